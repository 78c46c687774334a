/*
 * Holds the views of the course_video_downloading_fragment layout, whose root is a PageStateView
 * that also serves as pageState. inflate builds the tree, and bind looks up clean_all, info and
 * recycler_view in that order. It throws with the resource name of the first one not found.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

public final class CourseVideoDownloadingFragmentBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final TextView cleanAll;

  @NonNull
  public final TextView info;

  /**
   * Refers to the root view, so getRoot and pageState return the same PageStateView.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  private CourseVideoDownloadingFragmentBinding(@NonNull PageStateView rootView,
      @NonNull TextView cleanAll, @NonNull TextView info, @NonNull PageStateView pageState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cleanAll = cleanAll;
    this.info = info;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoDownloadingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clean_all;
      TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both info and recycler_view are absent, the
      // message names info.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Casting the root cannot yield null, so there is no check, but a root of another type
      // throws ClassCastException here.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CourseVideoDownloadingFragmentBinding((PageStateView) rootView, cleanAll, info,
          pageState, recyclerView);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseVideoDownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoDownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.course_video_downloading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
