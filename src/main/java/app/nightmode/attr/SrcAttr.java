package app.nightmode.attr;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import oblelio.android.nightmodel.attr.b_2;

public class SrcAttr extends b_2 {


  public SrcAttr() {
    super("src");
  }

  /**
   * Only ImageView hosts change. An empty value, another view type, or a value giving no drawable
   * leaves the view unchanged.
   */
  @Override
  public void a(View host, String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    if (host instanceof ImageView) {
      Drawable drawable = d(host.getContext(), value);
      if (drawable == null) {
        return;
      }
      ImageView imageView = (ImageView) host;
      imageView.setImageDrawable(drawable);
    }
  }


  @Override
  public String f(String oldAttrValue, Resources resources) {
    return e(oldAttrValue, resources);
  }

}
