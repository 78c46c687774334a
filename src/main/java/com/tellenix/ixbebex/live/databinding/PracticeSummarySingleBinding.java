package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binds practice_summary_single: two TextViews and two ProgressBars under a LinearLayout root.
 */
public final class PracticeSummarySingleBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final TextView qsSummaryCount;

  @l0_2
  public final TextView qsSummaryOrder;

  @l0_2
  public final ProgressBar rightSummaryProgressBar;

  @l0_2
  public final ProgressBar wrongSummaryProgressBar;

  private PracticeSummarySingleBinding(@l0_2 LinearLayout rootView,
      @l0_2 TextView qsSummaryCount, @l0_2 TextView qsSummaryOrder,
      @l0_2 ProgressBar rightSummaryProgressBar, @l0_2 ProgressBar wrongSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.rightSummaryProgressBar = rightSummaryProgressBar;
    this.wrongSummaryProgressBar = wrongSummaryProgressBar;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static PracticeSummarySingleBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static PracticeSummarySingleBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.practice_summary_single, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static PracticeSummarySingleBinding bind(@l0_2 View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checked in field order. The first absent view stops binding, so a layout missing both
    // progress bars reports only right_summary_progressBar.
    missingId: {
      id = R.id.qs_summary_count;
      TextView qsSummaryCount = (TextView) c_2.a(rootView, id);
      if (qsSummaryCount == null) {
        break missingId;
      }

      id = R.id.qs_summary_order;
      TextView qsSummaryOrder = (TextView) c_2.a(rootView, id);
      if (qsSummaryOrder == null) {
        break missingId;
      }

      id = R.id.right_summary_progressBar;
      ProgressBar rightSummaryProgressBar = (ProgressBar) c_2.a(rootView, id);
      if (rightSummaryProgressBar == null) {
        break missingId;
      }

      id = R.id.wrong_summary_progressBar;
      ProgressBar wrongSummaryProgressBar = (ProgressBar) c_2.a(rootView, id);
      if (wrongSummaryProgressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new PracticeSummarySingleBinding((LinearLayout) rootView, qsSummaryCount,
          qsSummaryOrder, rightSummaryProgressBar, wrongSummaryProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
