/*
 * Applies a text appearance style to a TextView by looking up the named resource under the "style"
 * type; empty names and hosts that are not TextViews are ignored.
 */
package app.nightmode.attr;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import oblelio.android.nightmodel.attr.AttrType;

public class StyleAttr extends AttrType {

  public StyleAttr() {
    super("style");
  }

  @Override
  public void apply(View host, String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    if (host instanceof TextView) {
      Resources resources = host.getResources();
      int resourceId = resources.getIdentifier(value,
          "style",
          host.getContext().getPackageName());
      ((TextView) host).setTextAppearance(resourceId);
    }
  }

  @Override
  public String resourceName(String oldAttrValue, Resources resources) {
    // Drops the first character of the stored value; an empty string makes substring throw
    // StringIndexOutOfBoundsException.
    return oldAttrValue.substring(1);
  }

}
