/*
 * Fills the five view fields of a SkillExamCardView from the card's own view tree and clears them
 * again in unbind. The one-argument constructor searches the card itself, so the card must already
 * have inflated its layout. Each lookup throws if an id is missing or the view has another type.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sytatia.escode.R;

public class SkillExamCardView_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, so a second unbind throws IllegalStateException.
   */
  private SkillExamCardView target;

  @UiThread
  public SkillExamCardView_ViewBinding(SkillExamCardView target) {
    this(target, target);
  }

  @UiThread
  public SkillExamCardView_ViewBinding(SkillExamCardView target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", QMUIRoundRelativeLayout.class);
    target.llDemo = Utils.findRequiredViewAsType(source, R.id.ll_demo, "field 'llDemo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillExamCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set here, so unbind only drops view references.
    target.tvText = null;
    target.tvUpload = null;
    target.tvTips = null;
    target.rlPlay = null;
    target.llDemo = null;
  }
}
