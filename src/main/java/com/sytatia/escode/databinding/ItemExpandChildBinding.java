/*
 * Binds an expandable list child row with a ConstraintLayout root. It holds a FrameLayout
 * container, a divider, a left-centre image and two left line views named for bottom and top.
 * inflate reads R.layout.item_expand_child and passes the root to bind. bind casts the root first,
 * then resolves each child and throws with the name of the first missing id. clItemChild and the
 * private root hold the same ConstraintLayout.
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

public final class ItemExpandChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemChild;

  /**
   * Typed FrameLayout, so a view with this id of any other type fails the cast in bind.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Plain View fields such as this one accept any widget carrying the id, since bind does not cast
   * them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLeftCenter;

  @NonNull
  public final View viewLineLeftBottom;

  @NonNull
  public final View viewLineLeftTop;

  private ItemExpandChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemChild, @NonNull FrameLayout container,
      @NonNull View divider, @NonNull ImageView ivLeftCenter, @NonNull View viewLineLeftBottom,
      @NonNull View viewLineLeftTop) {
    this.rootView = rootView;
    this.clItemChild = clItemChild;
    this.container = container;
    this.divider = divider;
    this.ivLeftCenter = ivLeftCenter;
    this.viewLineLeftBottom = viewLineLeftBottom;
    this.viewLineLeftTop = viewLineLeftTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. The explicit addView attaches when asked and
    // fails with a null parent.
    View root = inflater.inflate(R.layout.item_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present. No break can happen before the first
      // lookup assigns id.
      ConstraintLayout clItemChild = (ConstraintLayout) rootView;

      // From here each lookup writes id first, so a break reports the earliest missing child. The
      // order is container, divider, image, bottom line, top line.
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_left_center;
      ImageView ivLeftCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCenter == null) {
        break missingId;
      }

      id = R.id.view_line_left_bottom;
      View viewLineLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeftBottom == null) {
        break missingId;
      }

      id = R.id.view_line_left_top;
      View viewLineLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeftTop == null) {
        break missingId;
      }

      return new ItemExpandChildBinding((ConstraintLayout) rootView, clItemChild, container, divider,
          ivLeftCenter, viewLineLeftBottom, viewLineLeftTop);
    }
    // getResourceName turns the recorded id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
