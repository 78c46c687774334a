package com.tellenix.ixbebex.topic.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.topic.R;

import q.b_2;
import q.c_2;

/**
 * Binding for tiku_item_topic_parent. The root must be a ConstraintLayout, and all five child
 * views are required.
 */
public final class TikuItemTopicParentBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ImageView ivLeftBottom;

  @l0_2
  public final ImageView ivLeftTop;

  @l0_2
  public final ImageView ivRight;

  @l0_2
  public final LinearLayout llLeft;

  @l0_2
  public final TextView tvTitle;

  private TikuItemTopicParentBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ImageView ivLeftBottom, @l0_2 ImageView ivLeftTop, @l0_2 ImageView ivRight,
      @l0_2 LinearLayout llLeft, @l0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuItemTopicParentBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuItemTopicParentBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true the parent must be non-null, or addView below
    // throws.
    View root = inflater.inflate(R.layout.tiku_item_topic_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static TikuItemTopicParentBinding bind(@l0_2 View rootView) {
    int id;
    // Each lookup stores its id first; the first null result breaks out with that id still set.
    missingId: {
      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = (ImageView) c_2.a(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = (ImageView) c_2.a(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) c_2.a(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) c_2.a(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws a ClassCastException.
      return new TikuItemTopicParentBinding((ConstraintLayout) rootView, ivLeftBottom, ivLeftTop,
          ivRight, llLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
