/*
 * Gives typed access to the views of the item_map_class_predict layout: a LinearLayout root, an
 * ImageView, a RelativeLayout and a PressAlphaTextView. Both inflate overloads end in bind, which
 * looks up each child once and keeps them in final fields. Callers that already hold an inflated
 * view can call bind directly.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMapClassPredictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final RelativeLayout rlExercise;

  @NonNull
  public final PressAlphaTextView tvTest;

  private ItemMapClassPredictBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudition,
      @NonNull RelativeLayout rlExercise, @NonNull PressAlphaTextView tvTest) {
    this.rootView = rootView;
    this.ivAudition = ivAudition;
    this.rlExercise = rlExercise;
    this.tvTest = tvTest;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapClassPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapClassPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true. The parent only
    // supplies layout params, and attaching is done by hand below. A true flag with a null parent
    // throws at parent.addView.
    View root = inflater.inflate(R.layout.item_map_class_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapClassPredictBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first missing view. If
    // iv_audition is found but rl_exercise is not, the message names rl_exercise.
    missingId: {
      id = R.id.iv_audition;
      ImageView ivAudition = ViewBindings.findChildViewById(rootView, id);
      if (ivAudition == null) {
        break missingId;
      }

      id = R.id.rl_exercise;
      RelativeLayout rlExercise = ViewBindings.findChildViewById(rootView, id);
      if (rlExercise == null) {
        break missingId;
      }

      id = R.id.tv_test;
      PressAlphaTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemMapClassPredictBinding((LinearLayout) rootView, ivAudition, rlExercise,
          tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
