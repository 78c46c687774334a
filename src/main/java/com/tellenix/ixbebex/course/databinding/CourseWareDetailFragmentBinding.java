/*
 * Holds the views of the course_ware_detail_fragment layout: a close icon, a recycler view and a
 * title inside a ConstraintLayout root. inflate creates the tree, and bind finds the three
 * children in order. It constructs the binding only when every child is present, and otherwise
 * throws with the first missing id's resource name.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.course.R;

public final class CourseWareDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView, so any ImageView subclass under close passes bind's cast.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private CourseWareDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWareDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is looked up first, so a layout lacking every id reports close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root that is not a ConstraintLayout, with
      // all children present, throws ClassCastException only at this point.
      return new CourseWareDetailFragmentBinding((ConstraintLayout) rootView, close, recyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseWareDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWareDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning bind(root) rather than root lets both inflate overloads share bind's checks.
    View root = inflater.inflate(R.layout.course_ware_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
