/*
 * Holds typed references to the views of the live_evaluate_portarit_layout layout, whose root is a
 * FrameLayout. Both inflate methods end in bind, which looks up each required child by id and
 * builds the instance through the private constructor, so bind is the only way to get an instance.
 * The root and idPopupWindowOutsideView are one and the same view.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveEvaluatePortaritLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  @NonNull
  public final FrameLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivTeacherIcon;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Stores the views as given; bind has already found every one, so no field is null.
   */
  private LiveEvaluatePortaritLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout idPopupWindowAnimView, @NonNull FrameLayout idPopupWindowOutsideView,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivTeacherIcon, @NonNull TextView tvOne,
      @NonNull TextView tvTeacherName, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivClose = ivClose;
    this.ivTeacherIcon = ivTeacherIcon;
    this.tvOne = tvOne;
    this.tvTeacherName = tvTeacherName;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEvaluatePortaritLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEvaluatePortaritLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below so that the
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.live_evaluate_portarit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEvaluatePortaritLayoutBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its id.
    int id;
    missingId: {
      id = R.id.id_popup_window_anim_view;
      // findChildViewById searches below the root and returns null for an absent id; the first
      // null breaks out with id still naming that view. Example: if iv_close is absent, id is
      // R.id.iv_close when the block exits, so the message names iv_close.
      LinearLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Not looked up: the outside view is the root itself, and a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout idPopupWindowOutsideView = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_teacher_icon;
      CircleImageView ivTeacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded.
      return new LiveEvaluatePortaritLayoutBinding((FrameLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivClose, ivTeacherIcon, tvOne, tvTeacherName, tvThree, tvTwo);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
