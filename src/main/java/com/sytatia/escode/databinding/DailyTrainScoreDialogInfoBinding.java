/*
 * Binds the info block of the daily train score dialog: a LinearLayout root and four text views
 * looked up by ID. inflate creates the view tree and hands it to bind. bind returns the binding
 * only if all four children exist and otherwise throws with the name of the first absent ID.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyTrainScoreDialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind takes it from the root rather than finding it
   * by ID.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUsedTime;

  private DailyTrainScoreDialogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightPercent, @NonNull TextView tvScore, @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvRightCount = tvRightCount;
    this.tvRightPercent = tvRightPercent;
    this.tvScore = tvScore;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTrainScoreDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params taken from one; the caller adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTrainScoreDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_train_score_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTrainScoreDialogInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // ahead of the missing-view check.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tv_right_count;
      TextView tvRightCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      return new DailyTrainScoreDialogInfoBinding((LinearLayout) rootView, llTop, tvRightCount,
          tvRightPercent, tvScore, tvUsedTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, a missing score view is reported under the name tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
