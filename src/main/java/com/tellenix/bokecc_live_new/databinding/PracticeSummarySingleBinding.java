/*
 * Binds the practice_summary_single layout, whose top view is a LinearLayout, to typed references
 * for two TextViews and two ProgressBars. The inflate overloads build the tree and delegate to
 * bind, which finds the four children by id in field order. It throws a NullPointerException
 * naming the first one missing. The root itself is kept only for getRoot.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class PracticeSummarySingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qsSummaryCount;

  @NonNull
  public final TextView qsSummaryOrder;

  @NonNull
  public final ProgressBar rightSummaryProgressBar;

  /**
   * A separate ProgressBar from rightSummaryProgressBar; bind requires both ids to be present.
   */
  @NonNull
  public final ProgressBar wrongSummaryProgressBar;

  private PracticeSummarySingleBinding(@NonNull LinearLayout rootView, @NonNull TextView qsSummaryCount,
      @NonNull TextView qsSummaryOrder, @NonNull ProgressBar rightSummaryProgressBar,
      @NonNull ProgressBar wrongSummaryProgressBar) {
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
    // Same as inflate(inflater, null, false): the view is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeSummarySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that bind always receives the layout's own top
    // view.
    View root = inflater.inflate(R.layout.practice_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeSummarySingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // On any break, id holds the id whose lookup returned null, e.g.
    // R.id.right_summary_progressBar if only that bar is absent.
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

      id = R.id.right_summary_progressBar;
      ProgressBar rightSummaryProgressBar = rootView.findViewById(id);
      if (rightSummaryProgressBar == null) {
        break missingId;
      }

      id = R.id.wrong_summary_progressBar;
      ProgressBar wrongSummaryProgressBar = rootView.findViewById(id);
      if (wrongSummaryProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout, even when all four
      // children were found.
      return new PracticeSummarySingleBinding((LinearLayout) rootView, qsSummaryCount,
          qsSummaryOrder, rightSummaryProgressBar, wrongSummaryProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
