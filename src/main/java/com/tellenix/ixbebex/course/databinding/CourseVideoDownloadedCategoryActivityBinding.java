/*
 * Binds the downloaded-category activity layout: inflate builds
 * R.layout.course_video_downloaded_category_activity, and bind resolves its children by ID into
 * final fields. bind throws on the first child that is absent. The LinearLayout root is reached
 * only through getRoot. The page-state view is a separate child here, whereas in the downloaded
 * fragment binding it is the root.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseVideoDownloadedCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanAll;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so every instance passes through bind's checks.
   */
  private CourseVideoDownloadedCategoryActivityBinding(@NonNull LinearLayout rootView,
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
  public static CourseVideoDownloadedCategoryActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoDownloadedCategoryActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the return value is always built from
    // the inflated root and never from parent.
    View root = inflater.inflate(R.layout.course_video_downloaded_category_activity, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoDownloadedCategoryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in the order clean_all, page_state, recycler_view, title_bar, and the
      // first absent one ends the block.
      id = R.id.clean_all;
      TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.page_state;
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

      // rootView must be a LinearLayout; the cast happens only after all four lookups succeed.
      return new CourseVideoDownloadedCategoryActivityBinding((LinearLayout) rootView, cleanAll,
          pageState, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource entry name, such as one ending in id/title_bar
    // when only the title bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
