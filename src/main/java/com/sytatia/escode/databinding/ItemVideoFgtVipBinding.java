/*
 * Gives typed access to the two nested LinearLayout containers of the item_video_fgt_vip layout,
 * whose root is itself a LinearLayout. Inflating passes the new root to bind, and bind throws if
 * either container is missing.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoFgtVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChildernviewContainer;

  @NonNull
  public final LinearLayout llParentviewContainer;

  private ItemVideoFgtVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChildernviewContainer, @NonNull LinearLayout llParentviewContainer) {
    this.rootView = rootView;
    this.llChildernviewContainer = llChildernviewContainer;
    this.llParentviewContainer = llParentviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFgtVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFgtVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the view is added below only if attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_fgt_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFgtVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so if ll_childernview_container is found but
    // ll_parentview_container is not, the message names the latter.
    missingId: {
      id = R.id.ll_childernview_container;
      LinearLayout llChildernviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChildernviewContainer == null) {
        break missingId;
      }

      id = R.id.ll_parentview_container;
      LinearLayout llParentviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llParentviewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemVideoFgtVipBinding((LinearLayout) rootView, llChildernviewContainer,
          llParentviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
