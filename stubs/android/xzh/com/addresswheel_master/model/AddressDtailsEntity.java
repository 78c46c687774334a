// Stand-in for addresswheel_master (xzh.com.addresswheel_master, not served by the registry): the address data:
// the default province / city / area and the provinces, each with its cities, each with its areas. JSON shape:
// {"Province": "..", "City": "..", "Area": "..", "ProvinceItems": {"Province": [{"Name": "..", "City":
// [{"Name": "..", "Area": [{"Name": ".."}]}]}]}}
package xzh.com.addresswheel_master.model;

import java.util.List;

public class AddressDtailsEntity {
  public String Province;
  public String City;
  public String Area;
  public Data ProvinceItems;

  public static class Data {
    public List<ProvinceEntity> Province;
  }

  public static class ProvinceEntity {
    public String Name;
    public List<CityEntity> City;
  }

  public static class CityEntity {
    public String Name;
    public List<AreaEntity> Area;
  }

  public static class AreaEntity {
    public String Name;
  }
}
