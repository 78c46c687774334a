package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of item_expand_child. bind builds it only after all five lookups return
 * non-null.
 */
public final class ItemExpandChildBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ConstraintLayout clItemChild;

  @l0_2
  public final FrameLayout container;

  @l0_2
  public final View divider;

  @l0_2
  public final ImageView ivLeftCenter;

  @l0_2
  public final View viewLineLeftBottom;

  @l0_2
  public final View viewLineLeftTop;

  private ItemExpandChildBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ConstraintLayout clItemChild, @l0_2 FrameLayout container,
      @l0_2 View divider, @l0_2 ImageView ivLeftCenter, @l0_2 View viewLineLeftBottom,
      @l0_2 View viewLineLeftTop) {
    this.rootView = rootView;
    this.clItemChild = clItemChild;
    this.container = container;
    this.divider = divider;
    this.ivLeftCenter = ivLeftCenter;
    this.viewLineLeftBottom = viewLineLeftBottom;
    this.viewLineLeftTop = viewLineLeftTop;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemExpandChildBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemExpandChildBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expand_child, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemExpandChildBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first set. A wrong root type throws ClassCastException
      // directly, and every break below comes after an id assignment.
      ConstraintLayout clItemChild = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = (FrameLayout) c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and both line views are kept as plain View, so only their presence is checked, not
      // their type.
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_left_center;
      ImageView ivLeftCenter = (ImageView) c_2.a(rootView, id);
      if (ivLeftCenter == null) {
        break missingId;
      }

      id = R.id.view_line_left_bottom;
      View viewLineLeftBottom = c_2.a(rootView, id);
      if (viewLineLeftBottom == null) {
        break missingId;
      }

      id = R.id.view_line_left_top;
      View viewLineLeftTop = c_2.a(rootView, id);
      if (viewLineLeftTop == null) {
        break missingId;
      }

      return new ItemExpandChildBinding((ConstraintLayout) rootView, clItemChild, container, divider,
          ivLeftCenter, viewLineLeftBottom, viewLineLeftTop);
    }
    // id holds the first lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
