package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of daily_train_score_dialog_info. llTop and the root are the same LinearLayout.
 */
public final class DailyTrainScoreDialogInfoBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout llTop;

  @l0_2
  public final TextView tvRightCount;

  @l0_2
  public final TextView tvRightPercent;

  @l0_2
  public final TextView tvScore;

  @l0_2
  public final TextView tvUsedTime;

  private DailyTrainScoreDialogInfoBinding(@l0_2 LinearLayout rootView,
      @l0_2 LinearLayout llTop, @l0_2 TextView tvRightCount,
      @l0_2 TextView tvRightPercent, @l0_2 TextView tvScore, @l0_2 TextView tvUsedTime) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvRightCount = tvRightCount;
    this.tvRightPercent = tvRightPercent;
    this.tvScore = tvScore;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static DailyTrainScoreDialogInfoBinding inflate(@l0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its own layout
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static DailyTrainScoreDialogInfoBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_train_score_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static DailyTrainScoreDialogInfoBinding bind(@l0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // llTop is the root itself, so only the four text views can be missing. A root that is not a
      // LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tv_right_count;
      TextView tvRightCount = (TextView) c_2.a(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = (TextView) c_2.a(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) c_2.a(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = (TextView) c_2.a(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      return new DailyTrainScoreDialogInfoBinding((LinearLayout) rootView, llTop, tvRightCount,
          tvRightPercent, tvScore, tvUsedTime);
    }
    // The name comes back in full package:id/name form, for example <package>:id/tv_used_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
