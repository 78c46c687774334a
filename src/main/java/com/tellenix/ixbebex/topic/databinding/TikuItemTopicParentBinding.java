package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemTopicParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvTitle;

  private TikuItemTopicParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop, @NonNull ImageView ivRight,
      @NonNull LinearLayout llLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuItemTopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemTopicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's root, not the parent. It is attached
    // afterwards only when attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.tiku_item_topic_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemTopicParentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the lookups; any null breaks out to the throw below with id left on
    // the missing view.
    missingId: {
      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      // If iv_left_bottom is found but iv_left_top is not, the break leaves id equal to
      // R.id.iv_left_top. The error then names that view, and later ids such as iv_right are never
      // checked.
      id = R.id.iv_left_top;
      ImageView ivLeftTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind gets a root of any
      // other class.
      return new TikuItemTopicParentBinding((ConstraintLayout) rootView, ivLeftBottom, ivLeftTop,
          ivRight, llLeft, tvTitle);
    }
    // The exception message is the fixed prefix joined with the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
