package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Binds qs_summary_single. It shares the count and order IDs with the practice summary row but has
 * only one progress bar.
 */
public final class QsSummarySingleBinding implements b_2 {
  @i0
  private final LinearLayout rootView;

  @i0
  public final TextView qsSummaryCount;

  @i0
  public final TextView qsSummaryOrder;

  @i0
  public final ProgressBar qsSummaryProgressBar;

  private QsSummarySingleBinding(@i0 LinearLayout rootView, @i0 TextView qsSummaryCount,
      @i0 TextView qsSummaryOrder, @i0 ProgressBar qsSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.qsSummaryProgressBar = qsSummaryProgressBar;
  }

  @Override
  @i0
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0
  public static QsSummarySingleBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0
  public static QsSummarySingleBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params; attaching, if requested, goes through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.qs_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0
  public static QsSummarySingleBinding bind(@i0 View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Stops at the first missing child. The checks run count, then order, then progress bar.
    missingId: {
      id = R.id.qs_summary_count;
      TextView qsSummaryCount = rootView.findViewById(id);
      if (qsSummaryCount == null) {
        break missingId;
      }

      id = R.id.qs_summary_order;
      TextView qsSummaryOrder = rootView.findViewById(id);
      if (qsSummaryOrder == null) {
        break missingId;
      }

      id = R.id.qs_summary_progressBar;
      ProgressBar qsSummaryProgressBar = rootView.findViewById(id);
      if (qsSummaryProgressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new QsSummarySingleBinding((LinearLayout) rootView, qsSummaryCount, qsSummaryOrder,
          qsSummaryProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
