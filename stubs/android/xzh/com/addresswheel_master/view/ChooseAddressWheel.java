// Stand-in for the xzh address-wheel library (not served by the registry): a bottom dialog with three wheels
// (province, city, area); confirming reports the shown three to the listener.
package xzh.com.addresswheel_master.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import xzh.com.addresswheel_master.model.AddressDtailsEntity;
import xzh.com.addresswheel_master.view.listener.OnAddressChangeListener;

public class ChooseAddressWheel extends Dialog {
  private final NumberPicker provinceWheel;
  private final NumberPicker cityWheel;
  private final NumberPicker areaWheel;
  private List<AddressDtailsEntity.ProvinceEntity> provinces = new ArrayList<>();
  private OnAddressChangeListener listener;

  public ChooseAddressWheel(Activity context) {
    super(context);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    LinearLayout wheels = new LinearLayout(context);
    provinceWheel = wheel(wheels);
    cityWheel = wheel(wheels);
    areaWheel = wheel(wheels);
    Button confirm = new Button(context);
    confirm.setText("确定");
    root.addView(wheels);
    root.addView(confirm);
    setContentView(root);
    if (getWindow() != null) {
      getWindow().setGravity(Gravity.BOTTOM);
    }
    provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(newVal, 0));
    cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showAreas(provinceWheel.getValue(), newVal, 0));
    confirm.setOnClickListener(v -> {
      if (listener != null && !provinces.isEmpty()) {
        listener.onAddressChange(shown(provinceWheel), shown(cityWheel), shown(areaWheel));
      }
      dismiss();
    });
  }

  private NumberPicker wheel(LinearLayout parent) {
    NumberPicker picker = new NumberPicker(getContext());
    picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    return picker;
  }

  public void setOnAddressChangeListener(OnAddressChangeListener listener) {
    this.listener = listener;
  }

  public void setProvince(List<AddressDtailsEntity.ProvinceEntity> provinces) {
    this.provinces = provinces == null ? new ArrayList<>() : provinces;
    List<String> names = new ArrayList<>();
    for (AddressDtailsEntity.ProvinceEntity p : this.provinces) {
      names.add(p.Name);
    }
    show(provinceWheel, names, 0);
    showCities(0, 0);
  }

  /** Turns the wheels to these names where they exist. */
  public void setDefaultValue(String province, String city, String area) {
    int p = Math.max(0, indexOf(names(provinces), province));
    provinceWheel.setValue(p);
    List<AddressDtailsEntity.CityEntity> cities = cities(p);
    int c = Math.max(0, indexOf(cityNames(cities), city));
    showCities(p, c);
    List<AddressDtailsEntity.AreaEntity> areas = c < cities.size() ? cities.get(c).Area : null;
    showAreas(p, c, Math.max(0, indexOf(areaNames(areas), area)));
  }

  private void showCities(int province, int selected) {
    show(cityWheel, cityNames(cities(province)), selected);
    showAreas(province, selected, 0);
  }

  private void showAreas(int province, int city, int selected) {
    List<AddressDtailsEntity.CityEntity> cities = cities(province);
    show(areaWheel, areaNames(city < cities.size() ? cities.get(city).Area : null), selected);
  }

  private List<AddressDtailsEntity.CityEntity> cities(int province) {
    if (province >= provinces.size() || provinces.get(province).City == null) {
      return new ArrayList<>();
    }
    return provinces.get(province).City;
  }

  private static void show(NumberPicker picker, List<String> names, int selected) {
    if (names.isEmpty()) {
      names.add("");
    }
    picker.setDisplayedValues(null);
    picker.setMinValue(0);
    picker.setMaxValue(names.size() - 1);
    picker.setDisplayedValues(names.toArray(new String[0]));
    picker.setValue(Math.min(selected, names.size() - 1));
  }

  private static String shown(NumberPicker picker) {
    String[] values = picker.getDisplayedValues();
    return values == null ? "" : values[picker.getValue()];
  }

  private static int indexOf(List<String> names, String name) {
    return name == null ? -1 : names.indexOf(name);
  }

  private static List<String> names(List<AddressDtailsEntity.ProvinceEntity> list) {
    List<String> out = new ArrayList<>();
    for (AddressDtailsEntity.ProvinceEntity e : list) {
      out.add(e.Name);
    }
    return out;
  }

  private static List<String> cityNames(List<AddressDtailsEntity.CityEntity> list) {
    List<String> out = new ArrayList<>();
    for (AddressDtailsEntity.CityEntity e : list) {
      out.add(e.Name);
    }
    return out;
  }

  private static List<String> areaNames(List<AddressDtailsEntity.AreaEntity> list) {
    List<String> out = new ArrayList<>();
    if (list != null) {
      for (AddressDtailsEntity.AreaEntity e : list) {
        out.add(e.Name);
      }
    }
    return out;
  }
}
