/*
 * Binder for PowerUpFragment: the constructor takes its five required views from the inflated
 * layout, and unbind nulls them and the target. The fragment keeps it as the Unbinder returned by
 * ButterKnife.bind and calls unbind in onDestroyView; a second call throws.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

public class PowerUpFragment_ViewBinding implements Unbinder {
  private PowerUpFragment target;

  @UiThread
  public PowerUpFragment_ViewBinding(PowerUpFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or has another type, so
    // the fragment layout must contain all five views.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mPowerUpStage = Utils.findRequiredViewAsType(source, R.id.power_up_stage, "field 'mPowerUpStage'", PowerUpStageIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_frame_layout, "field 'stateFrameLayout'", StateFrameLayout.class);
    target.allPassedView = Utils.findRequiredViewAsType(source, R.id.all_passed_view, "field 'allPassedView'", PowerUpAllPassedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mPowerUpStage = null;
    // Nulling mViewpager here is what the fragment's onSaveInstanceState null check depends on.
    target.mViewpager = null;
    target.stateFrameLayout = null;
    target.allPassedView = null;
  }
}
