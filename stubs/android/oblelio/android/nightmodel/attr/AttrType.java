// Stand-in for the night-mode library (oblelio.android.nightmodel.attr, not served by the registry): one view
// attribute (background, textColor, src ...) that can be set again from a resource
// name or a colour.
package oblelio.android.nightmodel.attr;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

public abstract class AttrType {
  protected final String attrName;

  public AttrType(String attrName) {
    this.attrName = attrName;
  }

  /** Sets the attribute on view from the resource with this entry name. */
  public abstract void apply(View view, String resName);

  /** Sets the attribute on view to a colour; subclasses that take colours override it. */
  public void applyColor(View view, int color) {
  }

  /** The drawable (or else mipmap) of the app with this entry name, or null. */
  protected Drawable getDrawable(Context context, String resName) {
    Resources resources = context.getResources();
    int id = resources.getIdentifier(resName, "drawable", context.getPackageName());
    if (id == 0) {
      id = resources.getIdentifier(resName, "mipmap", context.getPackageName());
    }
    return id == 0 ? null : ContextCompat.getDrawable(context, id);
  }

  /** The entry name of the resource a "@id" (or "?id") value points at; other values come back as given. */
  protected String entryName(String attrValue, Resources resources) {
    if (TextUtils.isEmpty(attrValue) || attrValue.length() < 2) {
      return attrValue;
    }
    String id = attrValue.substring(1);
    if ((attrValue.charAt(0) == '@' || attrValue.charAt(0) == '?') && TextUtils.isDigitsOnly(id)) {
      try {
        return resources.getResourceEntryName(Integer.parseInt(id));
      } catch (Resources.NotFoundException | NumberFormatException ex) {
        return attrValue;
      }
    }
    return attrValue;
  }

  /** The resource name to apply for an attribute value as written in a layout (e.g. "@2131034112"). */
  public String resourceName(String attrValue, Resources resources) {
    return entryName(attrValue, resources);
  }
}
