// Stand-in for the resource-compat helper the night-mode attribute types call (package compat, not served by the
// registry): a drawable by id, vector drawables included, through AppCompat.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class CompatResources {
  private CompatResources() {
  }

  public static Drawable getDrawable(Context context, int id) {
    return id == 0 ? null : AppCompatResources.getDrawable(context, id);
  }
}
