/*
 * Sets an ImageView's image by resource name and picks the loading path from the drawable already
 * shown. If the current drawable's class name contains "vector", the name is resolved to a
 * drawable id and loaded through AppCompatResources. Otherwise the inherited getDrawable is used.
 * Empty names, unknown ids, null drawables and hosts that are not ImageViews leave the view
 * unchanged.
 */
package app.nightmode.attr;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import oblelio.android.nightmodel.attr.AttrType;

public class SrcCompatAttr extends AttrType {


  public SrcCompatAttr() {
    super("srcCompat");
  }

  @Override
  public void apply(View host, String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    if (host instanceof ImageView) {
      ImageView imageView = (ImageView) host;
      Drawable drawable;
      // vector drawables are resolved by resource id instead of by name
      if (imageView.getDrawable() != null&&imageView.getDrawable().getClass().getName().toLowerCase().contains("vector")){
           int resourceId=host.getResources().getIdentifier(value, "drawable", host.getContext().getPackageName());
           // A 0 id means no drawable of that name exists in the app package.
           if (resourceId == 0) {
             return;
           }
           drawable= AppCompatResources.getDrawable(host.getContext(),resourceId);
      }else {
         drawable=getDrawable(host.getContext(), value);
      }

      if (drawable == null) {
        return;
      }

      imageView.setImageDrawable(drawable);
    }
  }


  @Override
  public String resourceName(String oldAttrValue, Resources resources) {
    return entryName(oldAttrValue, resources);
  }

}
