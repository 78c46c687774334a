/*
 * Replaces only the right compound drawable of a TextView, keeping left, top and bottom. A missing
 * drawable or a host that is not a TextView leaves the view untouched.
 */
package app.nightmode.attr;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import oblelio.android.nightmodel.attr.AttrType;

public class DrawableRightAttr extends AttrType {

  public DrawableRightAttr() {
    super("drawableRight");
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
    // In the left, top, right, bottom array, index 2 is replaced; the others are passed back so
    // that they survive the update.
    Drawable[] drawables = textView.getCompoundDrawables();
    textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable,
        drawables[3]);
  }
}
