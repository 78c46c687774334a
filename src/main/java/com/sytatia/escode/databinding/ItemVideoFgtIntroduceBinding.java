/*
 * Gives typed, non-null access to the item_video_fgt_introduce layout's four image views and its
 * text views for audition, prices, learner count and title. It is the course-upgrade holder
 * without the two LinearLayouts and the VIP-reduction text. Inflating creates the layout and
 * passes the root to bind, and bind may also be used on its own. bind checks nine child views in a
 * fixed order and throws at the first one that is missing. The root RelativeLayout appears both as
 * rootView, which getRoot returns, and as rlItemVideoFgt.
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

public final class ItemVideoFgtIntroduceBinding implements ViewBinding {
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

  /**
   * Private so that callers must go through bind, which makes sure no argument is null.
   */
  private ItemVideoFgtIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibIshot, @NonNull ImageView ivHasTeachcast, @NonNull ImageView ivImage,
      @NonNull ImageView ivSendToplic, @NonNull RelativeLayout rlItemVideoFgt,
      @NonNull TextView tvAudition, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvHowmuchpeopleLearn, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibIshot = ibIshot;
    this.ivHasTeachcast = ivHasTeachcast;
    this.ivImage = ivImage;
    this.ivSendToplic = ivSendToplic;
    this.rlItemVideoFgt = rlItemVideoFgt;
    this.tvAudition = tvAudition;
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
  public static ItemVideoFgtIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFgtIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view is added by hand below, and
    // parent must be non-null whenever attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_video_fgt_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFgtIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields, and each writes its id first, so a break leaves id
    // naming the first absent view. For example, with tv_audition missing, the four image lookups
    // succeed and the message names R.id.tv_audition.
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

      // The root is reused here without a lookup; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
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

      return new ItemVideoFgtIntroduceBinding((RelativeLayout) rootView, ibIshot, ivHasTeachcast,
          ivImage, ivSendToplic, rlItemVideoFgt, tvAudition, tvCurrentPrice,
          tvHowmuchpeopleLearn, tvOriginPrice, tvTitle);
    }
    // Only reached through a break; the exception message gives the resource name rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
