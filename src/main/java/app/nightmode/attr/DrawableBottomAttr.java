/*
 * Replaces only the bottom compound drawable of a TextView, keeping the other three. A name that
 * yields no drawable, or a host that is not a TextView, leaves the view unchanged.
 */
package app.nightmode.attr;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import oblelio.android.nightmodel.attr.AttrType;

public class DrawableBottomAttr extends AttrType {

  public DrawableBottomAttr() {
    super("drawableBottom");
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
    // getCompoundDrawables returns left, top, right, bottom in that order; index 3 is replaced and
    // the new set is sized to intrinsic bounds.
    Drawable[] drawables = textView.getCompoundDrawables();
    textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2],
        drawable);
  }
}
