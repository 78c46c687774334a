/*
 * Holds typed references to the views of the sh_course_item_update_course layout, which has a
 * RelativeLayout root with image, text and linear-layout children. Callers get an instance from
 * inflate, which builds the view tree and passes it to bind, or by calling bind on a tree that
 * already exists. bind resolves every child once, so later code reads the public fields instead of
 * repeating lookups. getRoot returns the top view for placing into a container.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are built only by bind, through the private constructor, so every field is non-null
 * once an instance exists.
 */
public final class ShCourseItemUpdateCourseBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; rlItemVideoFgt refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibIshot;

  @NonNull
  public final ImageView ivHasTeachcast;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSendToplic;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llVipReduce;

  /**
   * Same object as rootView: bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlItemVideoFgt;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvHowmuchpeopleLearn;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipReduce;

  /**
   * Only stores the views bind has already found and checks nothing itself, which is why it stays
   * private.
   */
  private ShCourseItemUpdateCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibIshot,
      @NonNull ImageView ivHasTeachcast, @NonNull ImageView ivImage, @NonNull ImageView ivSendToplic,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llVipReduce,
      @NonNull RelativeLayout rlItemVideoFgt, @NonNull TextView tvAudition,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvHowmuchpeopleLearn,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvTitle, @NonNull TextView tvVipReduce) {
    this.rootView = rootView;
    this.ibIshot = ibIshot;
    this.ivHasTeachcast = ivHasTeachcast;
    this.ivImage = ivImage;
    this.ivSendToplic = ivSendToplic;
    this.llMain = llMain;
    this.llVipReduce = llVipReduce;
    this.rlItemVideoFgt = rlItemVideoFgt;
    this.tvAudition = tvAudition;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvHowmuchpeopleLearn = tvHowmuchpeopleLearn;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
    this.tvVipReduce = tvVipReduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout params declared on the root in XML are not applied; use the
   * three-argument form when the view goes into a ViewGroup.
   */
  @NonNull
  public static ShCourseItemUpdateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemUpdateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; the add happens explicitly below.
    View root = inflater.inflate(R.layout.sh_course_item_update_course, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView by id in a fixed order and stops at the first
   * null. The break then leaves the labeled block and reaches the throw, with id still holding the
   * id that failed.
   */
  @NonNull
  public static ShCourseItemUpdateCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_ishot;
      ImageView ibIshot = ViewBindings.findChildViewById(rootView, id);
      if (ibIshot == null) {
        break missingId;
      }

      id = R.id.iv_has_teachcast;
      ImageView ivHasTeachcast = ViewBindings.findChildViewById(rootView, id);
      if (ivHasTeachcast == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_send_toplic;
      ImageView ivSendToplic = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToplic == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_vip_reduce;
      LinearLayout llVipReduce = ViewBindings.findChildViewById(rootView, id);
      if (llVipReduce == null) {
        break missingId;
      }

      // Taken without a lookup because findChildViewById searches only below rootView and this
      // field is the root itself; a root that is not a RelativeLayout throws ClassCastException
      // here, before the remaining lookups.
      RelativeLayout rlItemVideoFgt = (RelativeLayout) rootView;

      id = R.id.tv_audition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_howmuchpeople_learn;
      TextView tvHowmuchpeopleLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvHowmuchpeopleLearn == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_reduce;
      TextView tvVipReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipReduce == null) {
        break missingId;
      }

      return new ShCourseItemUpdateCourseBinding((RelativeLayout) rootView, ibIshot,
          ivHasTeachcast, ivImage, ivSendToplic, llMain, llVipReduce, rlItemVideoFgt, tvAudition,
          tvCurrentPrice, tvHowmuchpeopleLearn, tvOriginPrice, tvTitle, tvVipReduce);
    }
    // For example, if tv_audition is absent, the six earlier views were found, id equals
    // R.id.tv_audition, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
