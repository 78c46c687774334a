/*
 * Resolves CourseGuideViewHolder's nine view fields from the inflated item view by resource id and
 * clears them on unbind. Each lookup checks the view's class and fails at binding time, naming the
 * field, if a view is missing or of the wrong type. unbind nulls the target and all nine fields,
 * so a second call throws IllegalStateException, and the holder's views must not be touched after
 * unbind.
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

public class CourseGuideViewHolder_ViewBinding implements Unbinder {
  private CourseGuideViewHolder target;

  @UiThread
  public CourseGuideViewHolder_ViewBinding(CourseGuideViewHolder target, View source) {
    this.target = target;

    // The order of lookups has no effect, but every id must exist in the layout that
    // CourseGuideViewHolder inflates, or binding fails here rather than later in bind.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", SpecialHeightImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mTvCurrentPrice'", TextView.class);
    target.mIvSendToplic = Utils.findRequiredViewAsType(source, R.id.iv_send_toplic, "field 'mIvSendToplic'", ImageView.class);
    target.mIbIsHot = Utils.findRequiredViewAsType(source, R.id.ib_ishot, "field 'mIbIsHot'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_video_fgt, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mIvHasTeachcast = Utils.findRequiredViewAsType(source, R.id.iv_has_teachcast, "field 'mIvHasTeachcast'", ImageView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGuideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail the check above instead of nulling
    // fields twice.
    this.target = null;

    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvOriginPrice = null;
    target.mTvCurrentPrice = null;
    target.mIvSendToplic = null;
    target.mIbIsHot = null;
    target.mRelativeLayout = null;
    target.mIvHasTeachcast = null;
    target.tvBuyNumber = null;
  }
}
