/*
 * Replaces only the top compound drawable of a TextView and keeps the other three. If no drawable
 * is found, or the host is not a TextView, nothing happens.
 */
package app.nightmode.attr;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import oblelio.android.nightmodel.attr.AttrType;

public class DrawableTopAttr extends AttrType {

  public DrawableTopAttr() {
    super("drawableTop");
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
    // Index 1 of the left, top, right, bottom array is swapped, and intrinsic bounds are applied
    // to all four.
    Drawable[] drawables = textView.getCompoundDrawables();
    textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawable, drawables[2],
        drawables[3]);
  }
}
