/*
 * Holds the views of the course_ware_list_fragment layout, whose root PageStateView doubles as
 * pageState and contains a download LinearLayout and a recycler view. inflate builds the tree, and
 * bind checks the two children by id. It throws with the resource name of the first absent one.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

public final class CourseWareListFragmentBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final LinearLayout download;

  /**
   * The same object that getRoot returns, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  private CourseWareListFragmentBinding(@NonNull PageStateView rootView,
      @NonNull LinearLayout download, @NonNull PageStateView pageState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.download = download;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWareListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If download is absent, the recycler lookup is skipped and download is reported.
      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // This cast sits between the lookups but does not touch id, so a later break still reports
      // recycler_view.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CourseWareListFragmentBinding((PageStateView) rootView, download, pageState,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseWareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_ware_list_fragment, parent, false);
    // Only true adds the root to parent; with a null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
