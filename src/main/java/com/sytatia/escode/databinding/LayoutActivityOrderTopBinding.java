/*
 * Binds layout_activity_order_top, a LinearLayout root with an ImageView, two TextViews and an
 * android.widget.Space. inflate creates the tree without attaching it during inflation, adds it to
 * the parent only on request, and returns the result of bind. bind looks up the four ids in order
 * and throws a NullPointerException naming the first one that is absent. No field aliases the
 * root, which is reachable only through getRoot.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutActivityOrderTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final Space spaceCenterTop;

  @NonNull
  public final TextView tvClassname;

  private LayoutActivityOrderTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView orderId, @NonNull Space spaceCenterTop, @NonNull TextView tvClassname) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.orderId = orderId;
    this.spaceCenterTop = spaceCenterTop;
    this.tvClassname = tvClassname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent still shapes the root's layout params, but the caller
   * must add getRoot() itself. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static LayoutActivityOrderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_order_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityOrderTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // spaceCenterTop is required just like the visible views, so removing this Space from the
      // layout makes bind throw even though the Space only occupies room.
      id = R.id.space_center_top;
      Space spaceCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterTop == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      TextView tvClassname = ViewBindings.findChildViewById(rootView, id);
      if (tvClassname == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed. A root of another
      // type then throws ClassCastException rather than the missing-view exception.
      return new LayoutActivityOrderTopBinding((LinearLayout) rootView, ivGoods, orderId,
          spaceCenterTop, tvClassname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
