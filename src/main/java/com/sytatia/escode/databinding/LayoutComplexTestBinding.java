/*
 * Binds R.layout.layout_complex_test, whose root is a RelativeLayout, to three required child
 * views: inflate produces the tree, bind finds ivTips, llTipContainer and textView5 by id, and the
 * private constructor keeps them in final fields that callers read directly.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutComplexTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llTipContainer;

  @NonNull
  public final TextView textView5;

  private LayoutComplexTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTips,
      @NonNull LinearLayout llTipContainer, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llTipContainer = llTipContainer;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplexTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplexTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it, so root is the layout's own top view; the addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.layout_complex_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplexTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so these three ids must
      // belong to descendants of the root.
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_tip_container;
      LinearLayout llTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipContainer == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new LayoutComplexTestBinding((RelativeLayout) rootView, ivTips, llTipContainer,
          textView5);
    }
    // id still holds the id of the lookup that broke out, e.g. R.id.textView5 if the first two
    // were found; the NullPointerException names that one view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
