/*
 * Connects the dialog's eight view fields to views found by id and clears them on unbind. The
 * one-argument constructor searches the dialog window's decor view, which holds the layout once
 * setContentView has run. Each lookup checks the view's class, and a missing or wrong view raises
 * an error naming the field. unbind can run once: it drops the target before nulling the fields,
 * so a later call throws IllegalStateException.
 */
package com.tellenix.ixbebex.topic.modes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.topic.R;

public class PowerUpScoreDialog_ViewBinding implements Unbinder {
  private PowerUpScoreDialog target;

  @UiThread
  public PowerUpScoreDialog_ViewBinding(PowerUpScoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerUpScoreDialog_ViewBinding(PowerUpScoreDialog target, View source) {
    this.target = target;

    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'tvRightPercent'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Both buttons are looked up as QMUIRoundButton, so the layout must use that class for these
    // ids.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", QMUIRoundButton.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", QMUIRoundButton.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUpScoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvRightCount = null;
    target.tvRightPercent = null;
    target.tvUsedTime = null;
    target.tvDesc = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.ibClose = null;
  }
}
