/*
 * Binds the bottom part of the daily train score dialog: a LinearLayout root holding a pressable
 * text view and two plain text views. inflate builds the tree and calls bind. bind finds each
 * child by ID and returns the binding, or throws with the name of the first ID that is not found.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyTrainScoreDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a lookup by ID.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PressAlphaTextView tvLookWrongs;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvShare;

  private DailyTrainScoreDialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull PressAlphaTextView tvLookWrongs,
      @NonNull TextView tvResultDesc, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvLookWrongs = tvLookWrongs;
    this.tvResultDesc = tvResultDesc;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTrainScoreDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTrainScoreDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attachment, if wanted, goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.daily_train_score_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTrainScoreDialogBottomBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // No lookup is needed for llBottom, so id is first assigned at the next lookup, before any
      // break can reach the error path; a root that is not a LinearLayout fails at this cast ahead
      // of every lookup.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tv_look_wrongs;
      PressAlphaTextView tvLookWrongs = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookWrongs == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as llBottom.
      return new DailyTrainScoreDialogBottomBinding((LinearLayout) rootView, llBottom, tvLookWrongs,
          tvResultDesc, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
