/*
 * Wraps the practice_summary_single layout, a LinearLayout root, in references to two TextViews
 * and two ProgressBars. inflate creates the tree and passes its root to bind. bind checks
 * qs_summary_count, qs_summary_order, right_summary_progressBar and wrong_summary_progressBar in
 * that order and throws on the first one missing, so a returned binding holds all four.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PracticeSummarySingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qsSummaryCount;

  @NonNull
  public final TextView qsSummaryOrder;

  /**
   * bind only finds the bars and sets no max or progress on them.
   */
  @NonNull
  public final ProgressBar rightSummaryProgressBar;

  @NonNull
  public final ProgressBar wrongSummaryProgressBar;

  private PracticeSummarySingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qsSummaryCount, @NonNull TextView qsSummaryOrder,
      @NonNull ProgressBar rightSummaryProgressBar, @NonNull ProgressBar wrongSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.rightSummaryProgressBar = rightSummaryProgressBar;
    this.wrongSummaryProgressBar = wrongSummaryProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeSummarySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeSummarySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout params, and addView then attaches
    // the root. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.practice_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeSummarySingleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.qs_summary_count;
      TextView qsSummaryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryCount == null) {
        break missingId;
      }

      id = R.id.qs_summary_order;
      TextView qsSummaryOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryOrder == null) {
        break missingId;
      }

      id = R.id.right_summary_progressBar;
      ProgressBar rightSummaryProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (rightSummaryProgressBar == null) {
        break missingId;
      }

      id = R.id.wrong_summary_progressBar;
      ProgressBar wrongSummaryProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (wrongSummaryProgressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws ClassCastException
      // even after all four children were found.
      return new PracticeSummarySingleBinding((LinearLayout) rootView, qsSummaryCount,
          qsSummaryOrder, rightSummaryProgressBar, wrongSummaryProgressBar);
    }
    // id holds the id whose lookup returned null, for example R.id.wrong_summary_progressBar when
    // only that bar is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
