/*
 * Binds the sh_course_item_divider layout, exposing its LinearLayout root plus two required
 * children, llDivider and tvItemVideoFgtDivider. Instances come only from inflate or bind. bind
 * checks the two children in that order and throws a NullPointerException naming the first missing
 * id, so a returned binding never holds null views.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final TextView tvItemVideoFgtDivider;

  private ShCourseItemDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDivider, @NonNull TextView tvItemVideoFgtDivider) {
    this.rootView = rootView;
    this.llDivider = llDivider;
    this.tvItemVideoFgtDivider = tvItemVideoFgtDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.sh_course_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // llDivider is found by id under the root, so it is a separate view from the LinearLayout
      // root even though both are LinearLayouts.
      id = R.id.ll_divider;
      LinearLayout llDivider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.tv_item_video_fgt_divider;
      TextView tvItemVideoFgtDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoFgtDivider == null) {
        break missingId;
      }

      // If the root is any view type other than LinearLayout, this cast throws ClassCastException.
      return new ShCourseItemDividerBinding((LinearLayout) rootView, llDivider,
          tvItemVideoFgtDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
