/*
 * Binds the downloaded-videos fragment layout, whose root is a PageStateView that is also exposed
 * as pageState. inflate builds R.layout.course_video_downloaded_fragment, and bind looks up the
 * remaining children by ID inside that root. When a child is absent, bind throws with that ID's
 * name.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseVideoDownloadedFragmentBinding implements ViewBinding {
  /**
   * Same object as pageState; getRoot returns it typed as PageStateView.
   */
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final TextView cleanAll;

  @NonNull
  public final TextView info;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  private CourseVideoDownloadedFragmentBinding(@NonNull PageStateView rootView,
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
  public static CourseVideoDownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoDownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_video_downloaded_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoDownloadedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clean_all;
      TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // This field is the root itself, not a child, so rootView must be a PageStateView or the
      // cast throws ClassCastException. The cast runs only after clean_all and info have been
      // found.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CourseVideoDownloadedFragmentBinding((PageStateView) rootView, cleanAll, info,
          pageState, recyclerView);
    }
    // id still holds the last ID tried, which is the one not found; e.g. the message ends in
    // id/info if clean_all was present but info was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
