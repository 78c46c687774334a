/*
 * Binds a layout holding three round buttons, an image view, a sliding tab layout, a state frame
 * layout, two text views and a view pager as typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each of the nine views by id in a
 * fixed order and constructs the binding only when every one is present. A missing view stops the
 * lookups and ends in an exception naming that view's resource, so a layout edit that drops or
 * renames one of these ids fails at bind time.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLast;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout slidingtablayout;

  @NonNull
  public final StateFrameLayout stateFramelayout;

  @NonNull
  public final TextView testVideo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private. bind is the only caller, and it passes only views it has already confirmed are
   * non-null.
   */
  private ActivitySkillExamBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnLast,
      @NonNull QMUIRoundButton btnNext, @NonNull QMUIRoundButton btnSubmit,
      @NonNull ImageView ivBack, @NonNull SlidingTabLayout slidingtablayout,
      @NonNull StateFrameLayout stateFramelayout, @NonNull TextView testVideo,
      @NonNull TextView tvScore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.slidingtablayout = slidingtablayout;
    this.stateFramelayout = stateFramelayout;
    this.testVideo = testVideo;
    this.tvScore = tvScore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent. parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_skill_exam, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillExamBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw after it can report which id was being looked
    // up when the break happened.
    int id;
    missingId: {
      // Order matters for the error message. If both btn_next and viewpager were absent, the break
      // at btn_next fires first and only that id is reported.
      id = R.id.btn_last;
      QMUIRoundButton btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      QMUIRoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.slidingtablayout;
      SlidingTabLayout slidingtablayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingtablayout == null) {
        break missingId;
      }

      id = R.id.state_framelayout;
      StateFrameLayout stateFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFramelayout == null) {
        break missingId;
      }

      id = R.id.test_video;
      TextView testVideo = ViewBindings.findChildViewById(rootView, id);
      if (testVideo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivitySkillExamBinding((LinearLayout) rootView, btnLast, btnNext, btnSubmit,
          ivBack, slidingtablayout, stateFramelayout, testVideo, tvScore, viewpager);
    }
    // getResourceName maps the integer id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
