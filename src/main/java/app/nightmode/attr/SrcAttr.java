/*
 * Sets an ImageView's image from a drawable resource name; empty names, missing drawables and
 * hosts that are not ImageViews are ignored. resourceName delegates to the inherited entryName.
 */
package app.nightmode.attr;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import oblelio.android.nightmodel.attr.AttrType;

public class SrcAttr extends AttrType {


  public SrcAttr() {
    super("src");
  }

  @Override
  public void apply(View host, String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    // The type is checked before the drawable lookup, so other views cost no resource work.
    if (host instanceof ImageView) {
      Drawable drawable = getDrawable(host.getContext(), value);
      if (drawable == null) {
        return;
      }
      ImageView imageView = (ImageView) host;
      imageView.setImageDrawable(drawable);
    }
  }


  @Override
  public String resourceName(String oldAttrValue, Resources resources) {
    return entryName(oldAttrValue, resources);
  }

}
