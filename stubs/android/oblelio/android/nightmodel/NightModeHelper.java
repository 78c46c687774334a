// Stand-in for the night-mode library (oblelio.android.nightmodel, not served by the registry): keeps an
// activity's day / night choice in a caller's store and gives the activity the day or the night theme.
package oblelio.android.nightmodel;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public class NightModeHelper {
  private static final String KEY = "night_mode";

  /** Where the choice is kept between runs. */
  public interface Store {
    boolean load(Context context, @Nullable String key);

    void save(Context context, @Nullable String key, boolean nightMode);
  }

  private final Activity activity;
  private final int dayTheme;
  private final int nightTheme;
  private final Store store;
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
  }

  public boolean isNightMode() {
    return nightMode;
  }

  /** Stores the choice and sets its theme on the activity; theme attributes resolved afterwards follow it. */
  public void setNightMode(boolean nightMode) {
    this.nightMode = nightMode;
    store.save(activity, KEY, nightMode);
    activity.setTheme(nightMode ? nightTheme : dayTheme);
  }
}
