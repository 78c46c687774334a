/*
 * Holds the views of the course_video_downloaded_video_list_activity layout under a LinearLayout
 * root: a clean-all text, a page state view, a recycler view and a title bar. inflate creates the
 * tree, and bind resolves the four children by id in order, failing on the first absent one.
 * Callers then reach the views through the public fields and getRoot.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

public final class CourseVideoDownloadedVideoListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanAll;

  /**
   * Found as a child by id, so it is a distinct object from the root.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private CourseVideoDownloadedVideoListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cleanAll, @NonNull PageStateView pageState,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cleanAll = cleanAll;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoDownloadedVideoListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and the code after it runs only then, so a
    // successful bind always returns from inside.
    missingId: {
      id = R.id.clean_all;
      TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.page_state;
      // The view carrying page_state must be a PageStateView, and the view carrying title_bar must
      // be a TitleBar, or the implied cast throws ClassCastException.
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CourseVideoDownloadedVideoListActivityBinding((LinearLayout) rootView, cleanAll,
          pageState, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseVideoDownloadedVideoListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoDownloadedVideoListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.course_video_downloaded_video_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
