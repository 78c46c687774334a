/*
 * Binds view_test_paper_daily_top, a RelativeLayout root holding three TextViews and a plain View
 * found by id. bind searches them in order, fails fast with the name of the first missing id, and
 * otherwise returns a holder whose fields point at the found views.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTestPaperDailyTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvToLinechart;

  /**
   * Typed as plain View, so any view class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ViewTestPaperDailyTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvJoinNum, @NonNull TextView tvToLinechart,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAccuracy = tvAccuracy;
    this.tvJoinNum = tvJoinNum;
    this.tvToLinechart = tvToLinechart;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestPaperDailyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestPaperDailyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false is fixed here so the returned view is the layout root bind expects, whatever
    // the flag.
    View root = inflater.inflate(R.layout.view_test_paper_daily_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestPaperDailyTopBinding bind(@NonNull View rootView) {
    int id;
    // The block exits only by return or by break; a break skips construction entirely, so no
    // partly filled holder is made.
    missingId: {
      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      // e.g. with tv_accuracy and tv_join_num present but tv_to_linechart absent, id is
      // R.id.tv_to_linechart when the break fires.
      id = R.id.tv_to_linechart;
      TextView tvToLinechart = ViewBindings.findChildViewById(rootView, id);
      if (tvToLinechart == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewTestPaperDailyTopBinding((RelativeLayout) rootView, tvAccuracy, tvJoinNum,
          tvToLinechart, vLine);
    }
    // Thrown as NullPointerException, so callers catching that type also catch a layout missing
    // one of these four ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
