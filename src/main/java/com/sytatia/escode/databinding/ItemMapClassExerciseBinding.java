/*
 * Gives typed access to the four required children of the item_map_class_exercise layout, whose
 * root is a LinearLayout: an image, a nested RelativeLayout and two PressAlphaTextView instances.
 * inflate builds the tree and passes the root to bind. bind resolves each child by id in a fixed
 * order and constructs the holder only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class ItemMapClassExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final RelativeLayout rlExercise;

  @NonNull
  public final PressAlphaTextView tvPractice;

  @NonNull
  public final PressAlphaTextView tvTest;

  /**
   * Reached only through bind, so every argument is non-null.
   */
  private ItemMapClassExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudition, @NonNull RelativeLayout rlExercise,
      @NonNull PressAlphaTextView tvPractice, @NonNull PressAlphaTextView tvTest) {
    this.rootView = rootView;
    this.ivAudition = ivAudition;
    this.rlExercise = rlExercise;
    this.tvPractice = tvPractice;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapClassExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapClassExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_map_class_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapClassExerciseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_audition, rl_exercise, tv_practice, tv_test. If rl_exercise is missing, id holds
    // rl_exercise when the block breaks, and neither text view is looked up.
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

      id = R.id.tv_practice;
      PressAlphaTextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_test;
      PressAlphaTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMapClassExerciseBinding((LinearLayout) rootView, ivAudition, rlExercise,
          tvPractice, tvTest);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
