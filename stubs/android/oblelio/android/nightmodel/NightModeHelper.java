// Stand-in for the night-mode library (oblelio.android.nightmodel, not served by the registry): keeps an
// activity's day / night choice in a caller's store and gives the activity the day or the night theme. Views the
// activity inflates are noted with their attributes that name a theme attribute (android:textColor="?attr/x",
// background, src) and their text colour lists (res/color, which may name theme attributes); a switch applies the
// new theme to them and to the window background, so the page on screen changes at once.
package oblelio.android.nightmodel;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NightModeHelper {
  private static final String KEY = "night_mode";
  private static final List<String> ATTRS = Arrays.asList("background", "textColor", "src");
  private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

  /** Where the choice is kept between runs. */
  public interface Store {
    boolean load(Context context, @Nullable String key);

    void save(Context context, @Nullable String key, boolean nightMode);
  }

  /** One view attribute that names a theme attribute, or a text colour list (themeAttr 0, colorList its id). */
  private static final class ThemedAttr {
    final WeakReference<View> view;
    final String name;
    final int themeAttr;
    final int colorList;

    ThemedAttr(View view, String name, int themeAttr, int colorList) {
      this.view = new WeakReference<>(view);
      this.name = name;
      this.themeAttr = themeAttr;
      this.colorList = colorList;
    }
  }

  private final Activity activity;
  private final int dayTheme;
  private final int nightTheme;
  private final Store store;
  private final List<ThemedAttr> themedAttrs = new ArrayList<>();
  private boolean nightMode;

  public NightModeHelper(Activity activity, @StyleRes int dayTheme, @StyleRes int nightTheme, Store store) {
    this.activity = activity;
    this.dayTheme = dayTheme;
    this.nightTheme = nightTheme;
    this.store = store;
  }

  /** Reads the stored choice and sets its theme; call before the activity's views are made. */
  public void init() {
    nightMode = store.load(activity, KEY);
    activity.setTheme(nightMode ? nightTheme : dayTheme);
    LayoutInflater inflater = activity.getLayoutInflater();
    if (inflater.getFactory2() == null) {
      inflater.setFactory2(new Factory());
    }
  }

  public boolean isNightMode() {
    return nightMode;
  }

  /** Stores the choice, sets its theme on the activity and applies it to the views already shown. */
  public void setNightMode(boolean nightMode) {
    this.nightMode = nightMode;
    store.save(activity, KEY, nightMode);
    activity.setTheme(nightMode ? nightTheme : dayTheme);
    TypedValue value = new TypedValue();
    if (activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)) {
      activity.getWindow().setBackgroundDrawable(value.resourceId != 0
          ? ContextCompat.getDrawable(activity, value.resourceId) : new android.graphics.drawable.ColorDrawable(value.data));
    }
    for (ThemedAttr attr : new ArrayList<>(themedAttrs)) {
      View view = attr.view.get();
      if (view == null) {
        themedAttrs.remove(attr);
      } else if (attr.colorList != 0) {
        ((TextView) view).setTextColor(ContextCompat.getColorStateList(activity, attr.colorList));
      } else if (activity.getTheme().resolveAttribute(attr.themeAttr, value, true)) {
        apply(view, attr.name, value);
      }
    }
  }

  private void apply(View view, String name, TypedValue value) {
    boolean color = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    if (!color && value.resourceId == 0) {
      return;
    }
    if ("textColor".equals(name) && view instanceof TextView) {
      if (color) {
        ((TextView) view).setTextColor(value.data);
      } else {
        ((TextView) view).setTextColor(ContextCompat.getColorStateList(activity, value.resourceId));
      }
    } else if ("background".equals(name)) {
      if (color) {
        view.setBackgroundColor(value.data);
      } else {
        view.setBackground(ContextCompat.getDrawable(activity, value.resourceId));
      }
    } else if ("src".equals(name) && view instanceof ImageView && !color) {
      ((ImageView) view).setImageDrawable(ContextCompat.getDrawable(activity, value.resourceId));
    }
  }

  /** Makes the views (AppCompat's where it has one) and notes their theme-attribute values. */
  private final class Factory implements LayoutInflater.Factory2 {
    @Override
    public View onCreateView(@Nullable View parent, String name, Context context, AttributeSet attrs) {
      View view = activity instanceof AppCompatActivity
          ? ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs) : null;
      if (view == null && !"fragment".equals(name)) {
        view = create(name, context, attrs);
      }
      if (view != null) {
        note(view, attrs);
      }
      return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
      return onCreateView(null, name, context, attrs);
    }

    private View create(String name, Context context, AttributeSet attrs) {
      LayoutInflater inflater = LayoutInflater.from(context);
      for (String prefix : name.indexOf('.') < 0 ? PREFIXES : new String[] {null}) {
        try {
          return inflater.createView(context, name, prefix, attrs);
        } catch (ClassNotFoundException e) {
          // not in this package
        }
      }
      return null;
    }

    private void note(View view, AttributeSet attrs) {
      for (int i = 0; i < attrs.getAttributeCount(); i++) {
        String name = attrs.getAttributeName(i);
        String value = attrs.getAttributeValue(i);
        if (!ATTRS.contains(name) || value == null || value.length() < 2) {
          continue;
        }
        try {
          int id = Integer.parseInt(value.substring(1));
          if (value.startsWith("?")) {
            themedAttrs.add(new ThemedAttr(view, name, id, 0));
          } else if (value.startsWith("@") && "textColor".equals(name) && view instanceof TextView && isColorList(id)) {
            themedAttrs.add(new ThemedAttr(view, name, 0, id));
          }
        } catch (NumberFormatException e) {
          // written by name: not kept
        }
      }
    }

    /** Whether the colour resource is a list (a file under res/color) rather than one colour. */
    private boolean isColorList(int id) {
      TypedValue value = new TypedValue();
      try {
        activity.getResources().getValue(id, value, true);
      } catch (android.content.res.Resources.NotFoundException e) {
        return false;
      }
      return value.type == TypedValue.TYPE_STRING;
    }
  }
}
