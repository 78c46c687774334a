// Stand-in for the xzh address-wheel library (not served by the registry): the chosen province, city and area.
package xzh.com.addresswheel_master.view.listener;

public interface OnAddressChangeListener {
  void onAddressChange(String province, String city, String area);
}
