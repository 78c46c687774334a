/*
 * Binds a row layout with a LinearLayout root to five required children: an ImageView, a
 * RelativeLayout held as llItem, and three TextViews. It mirrors the other audition binding but
 * adds llItem and uses a different root type, so the two are not interchangeable. Both inflate
 * overloads funnel into bind, which resolves each id once, throws at the first one absent, and
 * otherwise builds the holder.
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

public final class ItemVideoFgtAudition2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageAudition;

  /**
   * Typed as RelativeLayout even though the root is a LinearLayout. It is a descendant found by
   * id, not the root itself.
   */
  @NonNull
  public final RelativeLayout llItem;

  /**
   * Bound from the id tv_coursename_; the trailing underscore is dropped in the field name, so
   * searching code for the field name will not find the id.
   */
  @NonNull
  public final TextView tvCoursename;

  @NonNull
  public final TextView tvTeacherAudition;

  /**
   * Bound from tv_title_audtion_; the field name keeps the id's spelling but drops the trailing
   * underscore.
   */
  @NonNull
  public final TextView tvTitleAudtion;

  private ItemVideoFgtAudition2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageAudition, @NonNull RelativeLayout llItem,
      @NonNull TextView tvCoursename, @NonNull TextView tvTeacherAudition,
      @NonNull TextView tvTitleAudtion) {
    this.rootView = rootView;
    this.ivImageAudition = ivImageAudition;
    this.llItem = llItem;
    this.tvCoursename = tvCoursename;
    this.tvTeacherAudition = tvTeacherAudition;
    this.tvTitleAudtion = tvTitleAudtion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFgtAudition2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFgtAudition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached; the flag below decides attachment, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_fgt_audition2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFgtAudition2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the error below.
    int id;
    // Fixed order, ending at the first gap. If ll_item is absent, only iv_image_audition has been
    // found, id stays at ll_item, and none of the three TextViews are searched.
    missingId: {
      id = R.id.iv_image_audition;
      ImageView ivImageAudition = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAudition == null) {
        break missingId;
      }

      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_coursename_;
      TextView tvCoursename = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursename == null) {
        break missingId;
      }

      id = R.id.tv_teacher_audition;
      TextView tvTeacherAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAudition == null) {
        break missingId;
      }

      id = R.id.tv_title_audtion_;
      TextView tvTitleAudtion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAudtion == null) {
        break missingId;
      }

      // The root cast is the last check; a root other than LinearLayout throws ClassCastException
      // even when every child exists.
      return new ItemVideoFgtAudition2Binding((LinearLayout) rootView, ivImageAudition, llItem,
          tvCoursename, tvTeacherAudition, tvTitleAudtion);
    }
    // The message names the resource of the id that failed, e.g. one ending in tv_coursename_ when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
