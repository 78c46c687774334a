/*
 * Binds the sh_course_itm_book layout, a RelativeLayout root with a SpecialHeightImageView,
 * another image view and four text views. inflate creates the tree and passes it to bind, which
 * finds each child once and builds the instance. Callers then read the public fields and add
 * getRoot to their container.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItmBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibIshot;

  /**
   * Declared as SpecialHeightImageView, so the layout must use that class for iv_image; a view of
   * another class under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SpecialHeightImageView ivImage;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlItemVideoFgt;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvHowmuchpeopleLearn;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  private ShCourseItmBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibIshot,
      @NonNull SpecialHeightImageView ivImage, @NonNull RelativeLayout rlItemVideoFgt,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvHowmuchpeopleLearn,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibIshot = ibIshot;
    this.ivImage = ivImage;
    this.rlItemVideoFgt = rlItemVideoFgt;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvHowmuchpeopleLearn = tvHowmuchpeopleLearn;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItmBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItmBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.sh_course_itm_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order and breaks out of the labeled block at the first null, leaving
   * id set to the view that was missing.
   */
  @NonNull
  public static ShCourseItmBookBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_ishot;
      ImageView ibIshot = ViewBindings.findChildViewById(rootView, id);
      if (ibIshot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SpecialHeightImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because the search covers only
      // descendants; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlItemVideoFgt = (RelativeLayout) rootView;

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

      return new ShCourseItmBookBinding((RelativeLayout) rootView, ibIshot, ivImage, rlItemVideoFgt,
          tvCurrentPrice, tvHowmuchpeopleLearn, tvOriginPrice, tvTitle);
    }
    // Turns the numeric id into its package:type/name form for the message, so a missing tv_title
    // yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
