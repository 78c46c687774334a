/*
 * Sets a ProgressBar's progress drawable from a resource name, skipping empty names and names that
 * yield no drawable; resourceName delegates to the inherited entryName.
 */
package app.nightmode.attr;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import oblelio.android.nightmodel.attr.AttrType;

public class ProgressDrawableAttr extends AttrType {


  public ProgressDrawableAttr() {
    super("progressDrawable");
  }

  @Override
  public void apply(View host, String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    Drawable drawable = getDrawable(host.getContext(), value);
    if (drawable == null) {
      return;
    }
    // The cast is unchecked, so the host must be a ProgressBar, or a ClassCastException is thrown.
    ProgressBar progressBar = (ProgressBar) host;
    progressBar.setProgressDrawable(drawable);
  }

  @Override
  public String resourceName(String oldAttrValue, Resources resources) {
    return entryName(oldAttrValue, resources);
  }
}
