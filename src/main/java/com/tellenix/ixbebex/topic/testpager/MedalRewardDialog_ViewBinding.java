/*
 * Connects MedalRewardDialog's four view fields to views in its layout by id and forwards clicks
 * on the close button to its onclick method. unbind clears the fields and the listener and may run
 * only once. Each lookup fails with the quoted field name when the id is missing or the view has
 * another type.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MedalRewardDialog_ViewBinding implements Unbinder {
  private MedalRewardDialog target;

  private View closeView;

  @UiThread
  public MedalRewardDialog_ViewBinding(final MedalRewardDialog target, View source) {
    this.target = target;

    View view;
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_close_dialog, "field 'mIbCloseDialog' and method 'onclick'");
    target.mIbCloseDialog = Utils.castView(view, R.id.ib_close_dialog, "field 'mIbCloseDialog'", ImageButton.class);
    closeView = view;
    // The debouncing listener drops rapid repeated taps, so the spin animation is not restarted by
    // quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick();
      }
    });
    target.mIvReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'mIvReward'", ImageView.class);
    target.mTvCongratulate = Utils.findRequiredViewAsType(source, R.id.tv_congratulate, "field 'mTvCongratulate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalRewardDialog target = this.target;
    // Clearing the target first makes a second unbind throw rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShare = null;
    target.mIbCloseDialog = null;
    target.mIvReward = null;
    target.mTvCongratulate = null;

    // The listener is removed so the button no longer refers back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
