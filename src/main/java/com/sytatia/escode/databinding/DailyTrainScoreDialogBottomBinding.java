package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of daily_train_score_dialog_bottom. Its root LinearLayout also serves as
 * llBottom.
 */
public final class DailyTrainScoreDialogBottomBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout llBottom;

  @l0_2
  public final PressAlphaTextView tvLookWrongs;

  @l0_2
  public final TextView tvResultDesc;

  @l0_2
  public final TextView tvShare;

  private DailyTrainScoreDialogBottomBinding(@l0_2 LinearLayout rootView,
      @l0_2 LinearLayout llBottom, @l0_2 PressAlphaTextView tvLookWrongs,
      @l0_2 TextView tvResultDesc, @l0_2 TextView tvShare) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvLookWrongs = tvLookWrongs;
    this.tvResultDesc = tvResultDesc;
    this.tvShare = tvShare;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static DailyTrainScoreDialogBottomBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static DailyTrainScoreDialogBottomBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_train_score_dialog_bottom, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static DailyTrainScoreDialogBottomBinding bind(@l0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // llBottom is the root itself rather than a lookup, so it is never missing and getRoot
      // returns the same object. This cast runs before any lookup, so a root of another type fails
      // with ClassCastException before any missing view is reported.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tv_look_wrongs;
      PressAlphaTextView tvLookWrongs = (PressAlphaTextView) c_2.a(rootView, id);
      if (tvLookWrongs == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = (TextView) c_2.a(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) c_2.a(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new DailyTrainScoreDialogBottomBinding((LinearLayout) rootView, llBottom, tvLookWrongs,
          tvResultDesc, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
