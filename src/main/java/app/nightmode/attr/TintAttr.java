/*
 * Tints an ImageView by applying a color filter made from a named color resource. Empty names and
 * unknown colors are ignored, and resourceName delegates to entryName.
 */
package app.nightmode.attr;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import oblelio.android.nightmodel.attr.AttrType;

public class TintAttr extends AttrType {

  public TintAttr() {
    super("tint");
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
    if (resourceId == 0) {
      return;
    }
    // The host must be an ImageView; other views fail this cast with ClassCastException.
    ImageView imageView = (ImageView) host;
    // getColor yields a single color, so no state-dependent tint is applied.
    imageView.setColorFilter(resources.getColor(resourceId));
  }

  @Override
  public String resourceName(String oldAttrValue, Resources resources) {
    return entryName(oldAttrValue, resources);
  }

}
