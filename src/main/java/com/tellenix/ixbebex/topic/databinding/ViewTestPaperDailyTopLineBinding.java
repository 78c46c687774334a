/*
 * Binds a layout whose single view, a LineView, is also its root, so getRoot and lineView return
 * the same object. inflate builds the view and hands it to bind, and bind can also wrap a view
 * that already exists.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.testpager.LineView;

import androidx.viewbinding.ViewBinding;

public final class ViewTestPaperDailyTopLineBinding implements ViewBinding {
  @NonNull
  private final LineView rootView;

  @NonNull
  public final LineView lineView;

  private ViewTestPaperDailyTopLineBinding(@NonNull LineView rootView, @NonNull LineView lineView) {
    this.rootView = rootView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestPaperDailyTopLineBinding bind(@NonNull View v) {
    // Null is rejected here because casting null succeeds in Java and would otherwise be stored. A
    // non-null view of another type fails the cast below with ClassCastException.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    LineView lineView = (LineView) v;
    return new ViewTestPaperDailyTopLineBinding((LineView) v, lineView);
  }

  @NonNull
  public static ViewTestPaperDailyTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestPaperDailyTopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and root only supplies layout parameters.
    // When attachToParent is true the view is added by hand, so root must then be non-null.
    View v = inflater.inflate(R.layout.view_test_paper_daily_top_line, root, false);
    if (attachToParent) {
      root.addView(v);
    }
    return bind(v);
  }
}
