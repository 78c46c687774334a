// Stand-in for the xzh address-wheel library (addresswheel_master, not served by the registry): the parsed
// address data file.
package xzh.com.addresswheel_master.model;

public class AddressModel {
  public AddressDtailsEntity Result;
}
