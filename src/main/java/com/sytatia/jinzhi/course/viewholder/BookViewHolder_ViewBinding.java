/*
 * Resolves the BookViewHolder's view fields from the inflated item view by resource id and clears
 * them again on unbind. The constructor looks up each required view and checks its class, failing
 * at binding time with the field named in the message if a view is missing or of the wrong type.
 * unbind nulls the target and every field, so a second call throws IllegalStateException, and the
 * holder's views must not be used after unbind.
 */
package com.sytatia.jinzhi.course.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.sytatia.jinzhi.R;

public class BookViewHolder_ViewBinding implements Unbinder {
  private BookViewHolder target;

  @UiThread
  public BookViewHolder_ViewBinding(BookViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy, so the layout inflated by BookViewHolder
    // must contain every one of these ids.
    target.ivImageview = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImageview'", SpecialHeightImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHowmuchpeopleLearn = Utils.findRequiredViewAsType(source, R.id.tv_howmuchpeople_learn, "field 'tvHowmuchpeopleLearn'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.rlItemVideoFgt = Utils.findRequiredViewAsType(source, R.id.rl_item_video_fgt, "field 'rlItemVideoFgt'", RelativeLayout.class);
    target.mIbIsHot = Utils.findRequiredViewAsType(source, R.id.ib_ishot, "field 'mIbIsHot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the already-cleared
    // check.
    this.target = null;

    target.ivImageview = null;
    target.tvTitle = null;
    target.tvHowmuchpeopleLearn = null;
    target.tvCurrentPrice = null;
    target.tvOriginPrice = null;
    target.rlItemVideoFgt = null;
    target.mIbIsHot = null;
  }
}
