/*
 * ButterKnife binding for the result dialog. The constructor looks up each bound view id under a
 * root view and assigns it to the dialog's field. unbind nulls those fields and can run only once.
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
import com.sytatia.escode.R;

public class PowerUpTestResultDialog_ViewBinding implements Unbinder {
  private PowerUpTestResultDialog target;

  @UiThread
  public PowerUpTestResultDialog_ViewBinding(PowerUpTestResultDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerUpTestResultDialog_ViewBinding(PowerUpTestResultDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'mTvRightCount'", TextView.class);
    target.mTvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'mTvRightPercent'", TextView.class);
    target.mTvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'mTvUsedTime'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'mBtnLeft'", QMUIRoundButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", QMUIRoundButton.class);
    target.mIbClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'mIbClose'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUpTestResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    target.mTvScore = null;
    target.mTvRightCount = null;
    target.mTvRightPercent = null;
    target.mTvUsedTime = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mIbClose = null;
    target.mTvDesc = null;
  }
}
