// Stand-in for addresswheel_master (xzh.com.addresswheel_master, not served by the registry): the parsed address
// file ({"Result": {...}}).
package xzh.com.addresswheel_master.model;

public class AddressModel {
  public AddressDtailsEntity Result;
}
