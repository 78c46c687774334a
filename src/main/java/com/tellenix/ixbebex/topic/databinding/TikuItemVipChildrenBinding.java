package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemVipChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tbLeftBottom;

  @NonNull
  public final ImageView tbLeftCenter;

  @NonNull
  public final ImageView tbLeftTop;

  @NonNull
  public final ImageView tbRight;

  @NonNull
  public final TextView tvCentre;

  /**
   * The constructor is private, so bind is the only way to create an instance, and all seven views
   * are non-null when it does.
   */
  private TikuItemVipChildrenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull ProgressBar progressBar, @NonNull ImageView tbLeftBottom,
      @NonNull ImageView tbLeftCenter, @NonNull ImageView tbLeftTop, @NonNull ImageView tbRight,
      @NonNull TextView tvCentre) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.progressBar = progressBar;
    this.tbLeftBottom = tbLeftBottom;
    this.tbLeftCenter = tbLeftCenter;
    this.tbLeftTop = tbLeftTop;
    this.tbRight = tbRight;
    this.tvCentre = tvCentre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuItemVipChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemVipChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params while returning
    // the root itself. It is added to the parent afterwards only on request.
    View root = inflater.inflate(R.layout.tiku_item_vip_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemVipChildrenBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it identifies
    // exactly the view that was null.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tb_left_bottom;
      ImageView tbLeftBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      ImageView tbLeftCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      // The order matters for errors: if both tb_left_top and tb_right are missing, id is
      // R.id.tb_left_top at the break and only that name is reported.
      id = R.id.tb_left_top;
      ImageView tbLeftTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root really is a LinearLayout.
      return new TikuItemVipChildrenBinding((LinearLayout) rootView, llLeft, progressBar,
          tbLeftBottom, tbLeftCenter, tbLeftTop, tbRight, tvCentre);
    }
    // This is reached only on a break; the resource name makes the message readable instead of a
    // bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
