/*
 * Applies a background to a view from a resource name: a drawable is tried first, then a color
 * resource of that name. An empty name does nothing, and a direct color value goes through
 * applyColor.
 */
package app.nightmode.attr;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import oblelio.android.nightmodel.attr.AttrType;

public class BackgroundAttr extends AttrType {

  public BackgroundAttr() {
    super("background");
  }

  @Override
  public void apply(View host, String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    Drawable drawable = getDrawable(host.getContext(), value);

    // A found drawable wins, and the color lookup below is skipped.
    if (drawable != null) {
      host.setBackgroundDrawable(drawable);
      return;
    }
    Resources resources = host.getResources();
    int resourceId = resources.getIdentifier(value,
        "color",
        host.getContext().getPackageName());
    // getIdentifier returns 0 when no color resource has that name, so the background stays
    // unchanged.
    if (resourceId == 0) {
      return;
    }
    ColorStateList colorStateList = resources.getColorStateList(resourceId);
    if (colorStateList != null) {
      // Only the default color of the state list is used, so colors for pressed or other states
      // are dropped.
      host.setBackgroundColor(colorStateList.getDefaultColor());
    }
  }

  @Override
  public void applyColor(View host, int color) {
    super.applyColor(host, color);
    host.setBackgroundColor(color);
  }

  @Override
  public String resourceName(String oldAttrValue, Resources resources) {
    return entryName(oldAttrValue, resources);
  }
}
