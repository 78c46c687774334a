/*
 * Binds the item_expand_parent layout's views to typed fields, so callers do not repeat id
 * lookups. An instance comes from inflate, which builds the layout and passes its root to bind, or
 * from bind on a root the caller already holds. bind finds every required child before the private
 * constructor runs, so a built instance has every field set. The root ConstraintLayout is also
 * exposed as clTopicGroup.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExpandParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopicGroup;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivGroupStatus;

  @NonNull
  public final ImageView ivLeftBottom;

  private ItemExpandParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopicGroup, @NonNull FrameLayout container,
      @NonNull ImageView ivGroupStatus, @NonNull ImageView ivLeftBottom) {
    this.rootView = rootView;
    this.clTopicGroup = clTopicGroup;
    this.container = container;
    this.ivGroupStatus = ivGroupStatus;
    this.ivLeftBottom = ivLeftBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params without adding the view. Attaching is done next, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_expand_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandParentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root itself is clTopicGroup, so no lookup is made. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout clTopicGroup = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so after a break id still names the child that was
      // not found.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_group_status;
      ImageView ivGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupStatus == null) {
        break missingId;
      }

      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      return new ItemExpandParentBinding((ConstraintLayout) rootView, clTopicGroup, container,
          ivGroupStatus, ivLeftBottom);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, such as one ending in id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
