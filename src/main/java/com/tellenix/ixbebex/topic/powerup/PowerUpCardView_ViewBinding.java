/*
 * Binder for PowerUpCardView: the constructor looks up each required child in the source view and
 * stores it in the card's fields, and unbind nulls those fields. unbind works once; a second call
 * throws because target has already been cleared.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.topic.R;

public class PowerUpCardView_ViewBinding implements Unbinder {
  private PowerUpCardView target;

  @UiThread
  public PowerUpCardView_ViewBinding(PowerUpCardView target) {
    // The card serves as its own source view, matching ButterKnife.bind(this) in the card's
    // constructor.
    this(target, target);
  }

  @UiThread
  public PowerUpCardView_ViewBinding(PowerUpCardView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or has another
    // type, so the card layout must hold all seven views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightPercentage = Utils.findRequiredViewAsType(source, R.id.tv_right_percentage, "field 'mTvRightPercentage'", TextView.class);
    target.mTvPassNumberCount = Utils.findRequiredViewAsType(source, R.id.tv_pass_number_count, "field 'mTvPassNumberCount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'leftButton'", QMUIRoundButton.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'rightButton'", QMUIRoundButton.class);
    target.ivPassed = Utils.findRequiredViewAsType(source, R.id.iv_passed, "field 'ivPassed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUpCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRightPercentage = null;
    target.mTvPassNumberCount = null;
    target.mTvDesc = null;
    target.leftButton = null;
    target.rightButton = null;
    target.ivPassed = null;
  }
}
