/*
 * Binds the live_item_coursware_index layout, whose root is a single TextView with no children to
 * look up. bind only checks for null and casts, so the root and tvCourseware are the same view.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;

public final class LiveItemCourswareIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCourseware;

  private LiveItemCourswareIndexBinding(@NonNull TextView rootView,
      @NonNull TextView tvCourseware) {
    this.rootView = rootView;
    this.tvCourseware = tvCourseware;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCourswareIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCourswareIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the TextView root that bind casts.
    View root = inflater.inflate(R.layout.live_item_coursware_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCourswareIndexBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure besides a null root is a root that is not a
    // TextView, which throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvCourseware = (TextView) rootView;

    return new LiveItemCourswareIndexBinding((TextView) rootView, tvCourseware);
  }
}
