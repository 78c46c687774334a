/*
 * Binds the item_teachcast_2_list layout and gives callers direct fields for its children. The
 * layout's LinearLayout root holds a Space anchor, a CircleImageView icon, six text views and a
 * bottom view. inflate creates the tree and passes it to bind. bind looks up the anchor, takes the
 * root itself as llTeachContainer, then resolves the remaining children in order before the
 * private constructor stores them. An absent child stops bind with an exception naming its
 * resource. The root is cast twice, once for llTeachContainer and once for rootView.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTeachcast2ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx.legacy Space rather than android.widget.Space, so the layout's view with
   * this ID must be the legacy class or bind fails on assignment.
   */
  @NonNull
  public final Space anchor;

  /**
   * Refers to the same object as rootView rather than to a looked-up child, so changes through
   * either field affect the root.
   */
  @NonNull
  public final LinearLayout llTeachContainer;

  @NonNull
  public final CircleImageView teachIcon;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvTeachDay;

  @NonNull
  public final TextView tvTeachDesc;

  @NonNull
  public final TextView tvTeachRole;

  @NonNull
  public final TextView tvTeachState;

  @NonNull
  public final TextView tvTeachTitle;

  @NonNull
  public final View viewItemBottom;

  /**
   * Several adjacent parameters are TextViews, so swapping two arguments in the call from bind
   * would compile yet bind the wrong views.
   */
  private ItemTeachcast2ListBinding(@NonNull LinearLayout rootView, @NonNull Space anchor,
      @NonNull LinearLayout llTeachContainer, @NonNull CircleImageView teachIcon,
      @NonNull TextView tvOrderCount, @NonNull TextView tvTeachDay, @NonNull TextView tvTeachDesc,
      @NonNull TextView tvTeachRole, @NonNull TextView tvTeachState, @NonNull TextView tvTeachTitle,
      @NonNull View viewItemBottom) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.llTeachContainer = llTeachContainer;
    this.teachIcon = teachIcon;
    this.tvOrderCount = tvOrderCount;
    this.tvTeachDay = tvTeachDay;
    this.tvTeachDesc = tvTeachDesc;
    this.tvTeachRole = tvTeachRole;
    this.tvTeachState = tvTeachState;
    this.tvTeachTitle = tvTeachTitle;
    this.viewItemBottom = viewItemBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachcast2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachcast2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teachcast_2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachcast2ListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The anchor is looked up before the root is cast, so a missing anchor is reported by name
      // even when the root is not a LinearLayout.
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      // With the anchor found, a root of any other type throws ClassCastException here, before
      // teach_icon or any later child is looked up.
      LinearLayout llTeachContainer = (LinearLayout) rootView;

      id = R.id.teach_icon;
      // A view with this ID that is not a CircleImageView throws ClassCastException on this
      // assignment instead of reaching the missing-ID message.
      CircleImageView teachIcon = ViewBindings.findChildViewById(rootView, id);
      if (teachIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_teach_day;
      TextView tvTeachDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachDay == null) {
        break missingId;
      }

      id = R.id.tv_teach_desc;
      TextView tvTeachDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachDesc == null) {
        break missingId;
      }

      id = R.id.tv_teach_role;
      TextView tvTeachRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachRole == null) {
        break missingId;
      }

      id = R.id.tv_teach_state;
      TextView tvTeachState = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachState == null) {
        break missingId;
      }

      id = R.id.tv_teach_title;
      TextView tvTeachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachTitle == null) {
        break missingId;
      }

      id = R.id.view_item_bottom;
      View viewItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBottom == null) {
        break missingId;
      }

      return new ItemTeachcast2ListBinding((LinearLayout) rootView, anchor, llTeachContainer,
          teachIcon, tvOrderCount, tvTeachDay, tvTeachDesc, tvTeachRole, tvTeachState, tvTeachTitle,
          viewItemBottom);
    }
    // Example: if tv_teach_state is missing, id holds R.id.tv_teach_state here. tv_teach_title and
    // view_item_bottom are never looked up, and the message names tv_teach_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
