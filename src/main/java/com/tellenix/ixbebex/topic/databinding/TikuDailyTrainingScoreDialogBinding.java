/*
 * Binds the tiku_daily_training_score_dialog layout to eight typed view fields, so callers fill in
 * and wire up its views through one object. Either inflate overload inflates the layout and hands
 * the resulting root to bind, which callers may also call directly on a view they inflated
 * themselves. bind fetches each child by ID in a fixed sequence and stops at the first one not
 * found, throwing a NullPointerException that carries that view's resource name. When all eight
 * are found, it returns an instance holding them and the LinearLayout root in final fields.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.ScoreBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, through the private constructor, and only once all eight lookups
 * returned non-null views.
 */
public final class TikuDailyTrainingScoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final TextView rightTotalNum;

  @NonNull
  public final ScoreBar scoreBar;

  @NonNull
  public final ScoreBar scoreBar2;

  @NonNull
  public final PressAlphaTextView scoreSureBtn;

  @NonNull
  public final TextView tvLookWrong;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView usedtime;

  private TikuDailyTrainingScoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWrong, @NonNull TextView rightTotalNum, @NonNull ScoreBar scoreBar,
      @NonNull ScoreBar scoreBar2, @NonNull PressAlphaTextView scoreSureBtn,
      @NonNull TextView tvLookWrong, @NonNull TextView tvWrongCount, @NonNull TextView usedtime) {
    this.rootView = rootView;
    this.llWrong = llWrong;
    this.rightTotalNum = rightTotalNum;
    this.scoreBar = scoreBar;
    this.scoreBar2 = scoreBar2;
    this.scoreSureBtn = scoreSureBtn;
    this.tvLookWrong = tvLookWrong;
    this.tvWrongCount = tvWrongCount;
    this.usedtime = usedtime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuDailyTrainingScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching. The root then
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuDailyTrainingScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent rather than the
    // dialog's root, and bind would then cast and search the parent.
    View root = inflater.inflate(R.layout.tiku_daily_training_score_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuDailyTrainingScoreDialogBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both ll_wrong and usedtime are absent, id still holds
      // ll_wrong when the block is left, so only that first missing view is reported.
      id = R.id.ll_wrong;
      LinearLayout llWrong = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.right_total_num;
      TextView rightTotalNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTotalNum == null) {
        break missingId;
      }

      id = R.id.scoreBar;
      // The two score bars are looked up under separate IDs. A different class declared under
      // either ID fails this cast with ClassCastException instead of reaching the missing-view
      // report.
      ScoreBar scoreBar = (ScoreBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.scoreBar2;
      ScoreBar scoreBar2 = (ScoreBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreBar2 == null) {
        break missingId;
      }

      id = R.id.score_sure_btn;
      // The cast requires the score_sure_btn element to be a PressAlphaTextView or a subclass of
      // it.
      PressAlphaTextView scoreSureBtn = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreSureBtn == null) {
        break missingId;
      }

      id = R.id.tv_look_wrong;
      TextView tvLookWrong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.usedtime;
      TextView usedtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedtime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the dialog layout's top element must be a
      // LinearLayout, or this throws ClassCastException.
      return new TikuDailyTrainingScoreDialogBinding((LinearLayout) rootView, llWrong,
          rightTotalNum, scoreBar, scoreBar2, scoreSureBtn, tvLookWrong, tvWrongCount, usedtime);
    }
    // Runs only after a break. getResourceName gives the full package:type/name of the ID, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
