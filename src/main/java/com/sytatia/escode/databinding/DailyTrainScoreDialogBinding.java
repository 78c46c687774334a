/*
 * Binds the score dialog layout, whose root is a FrameLayout, to typed fields for several images
 * and one linear container. Both inflate overloads create the view tree and pass it to bind. bind
 * fetches each child by ID in a fixed order and builds the binding only when all five are present;
 * otherwise it throws with the name of the ID that was absent.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyTrainScoreDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ivAnimator1;

  @NonNull
  public final ImageView ivAnimator2;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llAnimator;

  private DailyTrainScoreDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ibClose,
      @NonNull ImageView ivAnimator1, @NonNull ImageView ivAnimator2, @NonNull ImageView ivMedal,
      @NonNull LinearLayout llAnimator) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivAnimator1 = ivAnimator1;
    this.ivAnimator2 = ivAnimator2;
    this.ivMedal = ivMedal;
    this.llAnimator = llAnimator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTrainScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root takes no layout params from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTrainScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent can still
    // supply layout params; attachment happens just below, and only when asked for. With
    // attachToParent true and a null parent, the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.daily_train_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTrainScoreDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageView ibClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_animator1;
      ImageView ivAnimator1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimator1 == null) {
        break missingId;
      }

      id = R.id.iv_animator2;
      ImageView ivAnimator2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimator2 == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ll_animator;
      LinearLayout llAnimator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnimator == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, and only after all
      // five child lookups have passed.
      return new DailyTrainScoreDialogBinding((FrameLayout) rootView, ibClose, ivAnimator1,
          ivAnimator2, ivMedal, llAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
