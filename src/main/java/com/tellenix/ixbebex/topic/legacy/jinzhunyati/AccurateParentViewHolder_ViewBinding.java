/*
 * Connects an AccurateParentViewHolder to the views inside its row. Each bound id is looked up
 * under the source view and written into the holder's matching field, and the lookup throws if the
 * view is absent or of the wrong type. unbind reverses this by setting every field back to null.
 */
package com.tellenix.ixbebex.topic.legacy.jinzhunyati;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AccurateParentViewHolder_ViewBinding implements Unbinder {
  private AccurateParentViewHolder target;

  @UiThread
  public AccurateParentViewHolder_ViewBinding(AccurateParentViewHolder target, View source) {
    this.target = target;

    target.mIvLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_left_top, "field 'mIvLeftTop'", ImageView.class);
    target.mIvLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_left_bottom, "field 'mIvLeftBottom'", ImageView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
    target.mTvHardness = Utils.findRequiredViewAsType(source, R.id.tv_hardness, "field 'mTvHardness'", TextView.class);
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    target.mTbRight = Utils.findRequiredViewAsType(source, R.id.tb_right, "field 'mTbRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccurateParentViewHolder target = this.target;
    // A cleared target means unbind has already run, so a second call throws rather than touching
    // fields of a holder it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftTop = null;
    target.mIvLeftBottom = null;
    target.mLlLeft = null;
    target.mTvCentre = null;
    target.mTvHardness = null;
    target.mTvTotalScore = null;
    target.mTbRight = null;
  }
}
