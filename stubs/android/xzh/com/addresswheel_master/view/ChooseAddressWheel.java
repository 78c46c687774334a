// Stand-in for addresswheel_master (xzh.com.addresswheel_master, not served by the registry): a bottom dialog
// with three wheels (province, city, area; NumberPickers) and a confirm button that reports the three names.
package xzh.com.addresswheel_master.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import xzh.com.addresswheel_master.model.AddressDtailsEntity.AreaEntity;
import xzh.com.addresswheel_master.model.AddressDtailsEntity.CityEntity;
import xzh.com.addresswheel_master.model.AddressDtailsEntity.ProvinceEntity;
import xzh.com.addresswheel_master.view.listener.OnAddressChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseAddressWheel extends Dialog {
  private final NumberPicker provinceWheel;
  private final NumberPicker cityWheel;
  private final NumberPicker areaWheel;
  private List<ProvinceEntity> provinces = Collections.emptyList();
  private OnAddressChangeListener listener;

  public ChooseAddressWheel(Activity context) {
    super(context);
    LinearLayout wheels = new LinearLayout(context);
    provinceWheel = addWheel(wheels);
    cityWheel = addWheel(wheels);
    areaWheel = addWheel(wheels);
    provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(0));
    cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showAreas(0));
    Button confirm = new Button(context);
    confirm.setText("确定");
    confirm.setOnClickListener(v -> {
      if (listener != null && !provinces.isEmpty()) {
        listener.onAddressChange(selected(provinceWheel), selected(cityWheel), selected(areaWheel));
      }
      dismiss();
    });
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, 0));
    root.addView(wheels);
    setContentView(root);
    if (getWindow() != null) {
      getWindow().setGravity(Gravity.BOTTOM);
    }
  }

  private static NumberPicker addWheel(LinearLayout parent) {
    NumberPicker wheel = new NumberPicker(parent.getContext());
    wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    wheel.setWrapSelectorWheel(false);
    parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    return wheel;
  }

  public void setOnAddressChangeListener(OnAddressChangeListener listener) {
    this.listener = listener;
  }

  public void setProvince(List<ProvinceEntity> provinces) {
    this.provinces = provinces == null ? Collections.<ProvinceEntity>emptyList() : provinces;
    List<String> names = new ArrayList<>();
    for (ProvinceEntity province : this.provinces) {
      names.add(province.Name);
    }
    fill(provinceWheel, names, 0);
    showCities(0);
  }

  /** Selects these names where they are found (else the first of each wheel). */
  public void setDefaultValue(String province, String city, String area) {
    provinceWheel.setValue(indexOf(provinceWheel, province));
    showCities(0);
    cityWheel.setValue(indexOf(cityWheel, city));
    showAreas(0);
    areaWheel.setValue(indexOf(areaWheel, area));
  }

  private void showCities(int selection) {
    ProvinceEntity province = provinces.isEmpty() ? null : provinces.get(provinceWheel.getValue());
    List<String> names = new ArrayList<>();
    if (province != null && province.City != null) {
      for (CityEntity city : province.City) {
        names.add(city.Name);
      }
    }
    fill(cityWheel, names, selection);
    showAreas(0);
  }

  private void showAreas(int selection) {
    ProvinceEntity province = provinces.isEmpty() ? null : provinces.get(provinceWheel.getValue());
    List<String> names = new ArrayList<>();
    if (province != null && province.City != null && !province.City.isEmpty()) {
      CityEntity city = province.City.get(cityWheel.getValue());
      if (city.Area != null) {
        for (AreaEntity area : city.Area) {
          names.add(area.Name);
        }
      }
    }
    fill(areaWheel, names, selection);
  }

  private static void fill(NumberPicker wheel, List<String> names, int selection) {
    String[] values = names.isEmpty() ? new String[] {""} : names.toArray(new String[0]);
    wheel.setDisplayedValues(null);
    wheel.setMinValue(0);
    wheel.setMaxValue(values.length - 1);
    wheel.setDisplayedValues(values);
    wheel.setValue(Math.max(0, Math.min(selection, values.length - 1)));
  }

  private static List<String> names(NumberPicker wheel) {
    List<String> names = new ArrayList<>();
    String[] values = wheel.getDisplayedValues();
    if (values != null) {
      Collections.addAll(names, values);
    }
    return names;
  }

  private static int indexOf(NumberPicker wheel, String name) {
    return Math.max(0, names(wheel).indexOf(name));
  }

  private static String selected(NumberPicker wheel) {
    String[] values = wheel.getDisplayedValues();
    return values == null ? "" : values[wheel.getValue()];
  }
}
