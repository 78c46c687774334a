/*
 * Binds a video list row with a RelativeLayout root, a status image and a centre text. inflate
 * reads R.layout.item_course_shopping_video_list and passes the root to bind. bind resolves the
 * two children and otherwise fails with the missing id. llVideoListItem is the root view itself,
 * typed as RelativeLayout.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseShoppingVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds the root, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llVideoListItem;

  @NonNull
  public final TextView tvCentre;

  private ItemCourseShoppingVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout llVideoListItem,
      @NonNull TextView tvCentre) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llVideoListItem = llVideoListItem;
    this.tvCentre = tvCentre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseShoppingVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseShoppingVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_shopping_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseShoppingVideoListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception names whichever of iv_status or tv_centre
    // is not found first.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after iv_status has
      // already been found.
      RelativeLayout llVideoListItem = (RelativeLayout) rootView;

      id = R.id.tv_centre;
      TextView tvCentre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      return new ItemCourseShoppingVideoListBinding((RelativeLayout) rootView, ivStatus,
          llVideoListItem, tvCentre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
