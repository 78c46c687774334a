/*
 * Replaces only the left compound drawable of a TextView, keeping top, right and bottom. If no
 * drawable is found, or the host is not a TextView, nothing changes.
 */
package app.nightmode.attr;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import oblelio.android.nightmodel.attr.AttrType;

public class DrawableLeftAttr extends AttrType {

  public DrawableLeftAttr() {
    super("drawableLeft");
  }

  @Override
  public void apply(View host, String value) {
    Drawable drawable = getDrawable(host.getContext(), value);
    if (drawable == null) {
      return;
    }
    if (!(host instanceof TextView)) {
      return;
    }
    TextView textView = (TextView) host;
    // Array order is left, top, right, bottom, so slot 0 is swapped and bounds come from each
    // drawable's intrinsic size.
    Drawable[] drawables = textView.getCompoundDrawables();
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2],
        drawables[3]);
  }
}
