// Stand-in for addresswheel_master (xzh.com.addresswheel_master, not served by the registry): the address picked.
package xzh.com.addresswheel_master.view.listener;

public interface OnAddressChangeListener {
  void onAddressChange(String province, String city, String area);
}
