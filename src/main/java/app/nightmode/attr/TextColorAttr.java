/*
 * Sets a TextView's text color either from a named color resource or from a direct color int. The
 * resource path keeps the full ColorStateList, so state colors survive.
 */
package app.nightmode.attr;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import oblelio.android.nightmodel.attr.AttrType;

public class TextColorAttr extends AttrType {

  public TextColorAttr() {
    super("textColor");
  }

  @Override
  public void apply(View host, String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }

    Resources resources = host.getResources();
    int resourceId = resources.getIdentifier(value,
        "color",
        host.getContext().getPackageName());

    // No color of that name was found, so the current color is kept.
    if (resourceId == 0) {
      return;
    }
    ColorStateList colorStateList = resources.getColorStateList(resourceId);
    if (colorStateList == null) {
      return;
    }

    // Unlike applyColor, this cast is unchecked, so a non-TextView host throws ClassCastException
    // here.
    TextView textView = (TextView) host;
    textView.setTextColor(colorStateList);
  }

  @Override
  public void applyColor(View host, int color) {
    super.applyColor(host, color);
    // Only TextViews are recolored; other hosts get just the inherited applyColor behavior.
    if (host instanceof TextView) {
      ((TextView) host).setTextColor(color);
    }
  }

  @Override
  public String resourceName(String oldAttrValue, Resources resources) {
    return entryName(oldAttrValue, resources);
  }

}
