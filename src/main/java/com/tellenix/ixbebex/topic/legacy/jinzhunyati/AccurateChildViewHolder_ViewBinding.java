/*
 * Connects an AccurateChildViewHolder to the views inside its row. The constructor looks up each
 * bound id under the source view and writes the result into the holder's matching field. unbind
 * clears those fields again. A lookup that finds no view, or a view of the wrong type, fails at
 * bind time with the field named in the message.
 */
package com.tellenix.ixbebex.topic.legacy.jinzhunyati;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AccurateChildViewHolder_ViewBinding implements Unbinder {
  private AccurateChildViewHolder target;

  @UiThread
  public AccurateChildViewHolder_ViewBinding(AccurateChildViewHolder target, View source) {
    this.target = target;

    target.mTbLeftTop = Utils.findRequiredViewAsType(source, R.id.tb_left_top, "field 'mTbLeftTop'", ImageView.class);
    target.mTbLeftCenter = Utils.findRequiredViewAsType(source, R.id.tb_left_center, "field 'mTbLeftCenter'", ImageView.class);
    target.mTbLeftBottom = Utils.findRequiredViewAsType(source, R.id.tb_left_bottom, "field 'mTbLeftBottom'", ImageView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgress'", ProgressBar.class);
    target.mTbRight = Utils.findRequiredViewAsType(source, R.id.tb_right, "field 'mTbRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccurateChildViewHolder target = this.target;
    // Unbinding works only once. The target is dropped on the first call, so a second call reaches
    // this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbLeftTop = null;
    target.mTbLeftCenter = null;
    target.mTbLeftBottom = null;
    target.mLlLeft = null;
    target.mTvCentre = null;
    target.mProgress = null;
    target.mTbRight = null;
  }
}
