package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of daily_train_score_dialog. The root must be a FrameLayout.
 */
public final class DailyTrainScoreDialogBinding implements b_2 {
  @l0_2
  private final FrameLayout rootView;

  @l0_2
  public final ImageView ibClose;

  @l0_2
  public final ImageView ivAnimator1;

  @l0_2
  public final ImageView ivAnimator2;

  @l0_2
  public final ImageView ivMedal;

  @l0_2
  public final LinearLayout llAnimator;

  private DailyTrainScoreDialogBinding(@l0_2 FrameLayout rootView, @l0_2 ImageView ibClose,
      @l0_2 ImageView ivAnimator1, @l0_2 ImageView ivAnimator2, @l0_2 ImageView ivMedal,
      @l0_2 LinearLayout llAnimator) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivAnimator1 = ivAnimator1;
    this.ivAnimator2 = ivAnimator2;
    this.ivMedal = ivMedal;
    this.llAnimator = llAnimator;
  }

  @Override
  @l0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static DailyTrainScoreDialogBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static DailyTrainScoreDialogBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root is added by hand below. A real parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.daily_train_score_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static DailyTrainScoreDialogBinding bind(@l0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in this order, so when several ids are missing only the first one is named,
    // starting with ib_close.
    missingId: {
      id = R.id.ib_close;
      ImageView ibClose = (ImageView) c_2.a(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_animator1;
      ImageView ivAnimator1 = (ImageView) c_2.a(rootView, id);
      if (ivAnimator1 == null) {
        break missingId;
      }

      id = R.id.iv_animator2;
      ImageView ivAnimator2 = (ImageView) c_2.a(rootView, id);
      if (ivAnimator2 == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = (ImageView) c_2.a(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ll_animator;
      LinearLayout llAnimator = (LinearLayout) c_2.a(rootView, id);
      if (llAnimator == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup. A missing child is therefore reported
      // before a wrong root type raises ClassCastException.
      return new DailyTrainScoreDialogBinding((FrameLayout) rootView, ibClose, ivAnimator1,
          ivAnimator2, ivMedal, llAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
