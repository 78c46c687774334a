/*
 * Holds the views of the view_skill_exam_card layout: a LinearLayout root, a demo container, a
 * rounded play layout from the QMUI library, and three text views. inflate builds the tree and
 * then calls bind. bind resolves the five children by id, in field order. It returns a holder only
 * after every lookup succeeds; otherwise it throws with the name of the first missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSkillExamCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDemo;

  @NonNull
  public final QMUIRoundRelativeLayout rlPlay;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpload;

  private ViewSkillExamCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDemo,
      @NonNull QMUIRoundRelativeLayout rlPlay, @NonNull TextView tvText, @NonNull TextView tvTips,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.llDemo = llDemo;
    this.rlPlay = rlPlay;
    this.tvText = tvText;
    this.tvTips = tvTips;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkillExamCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkillExamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with layout params from parent if one is given; attachment
    // follows only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_skill_exam_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkillExamCardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.ll_demo;
      LinearLayout llDemo = ViewBindings.findChildViewById(rootView, id);
      if (llDemo == null) {
        break missingId;
      }

      id = R.id.rl_play;
      // The found view is cast to QMUIRoundRelativeLayout on assignment, so an rl_play view of
      // another class throws ClassCastException here.
      QMUIRoundRelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must itself be a LinearLayout.
      return new ViewSkillExamCardBinding((LinearLayout) rootView, llDemo, rlPlay, tvText, tvTips,
          tvUpload);
    }
    // For example, if tv_text and tv_tips exist but tv_upload does not, id still holds tv_upload's
    // id, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
