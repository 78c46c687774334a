package com.tellenix.ixbebex.topic.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.topic.R;

import q.b_2;
import q.c_2;

/**
 * Binding for tiku_item_vip_parent. The root must be a ConstraintLayout, and all eight child views
 * are required.
 */
public final class TikuItemVipParentBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ImageView ivLeftBottom;

  @l0_2
  public final ImageView ivLeftTop;

  @l0_2
  public final ImageView ivRight;

  @l0_2
  public final LinearLayout llLeft;

  @l0_2
  public final TextView tvCentre;

  @l0_2
  public final TextView tvHardness;

  @l0_2
  public final TextView tvTotalScore;

  @l0_2
  public final View vBottom;

  private TikuItemVipParentBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ImageView ivLeftBottom, @l0_2 ImageView ivLeftTop, @l0_2 ImageView ivRight,
      @l0_2 LinearLayout llLeft, @l0_2 TextView tvCentre, @l0_2 TextView tvHardness,
      @l0_2 TextView tvTotalScore, @l0_2 View vBottom) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.tvCentre = tvCentre;
    this.tvHardness = tvHardness;
    this.tvTotalScore = tvTotalScore;
    this.vBottom = vBottom;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuItemVipParentBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuItemVipParentBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached by addView when asked. A null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.tiku_item_vip_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static TikuItemVipParentBinding bind(@l0_2 View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left early it identifies the view
    // that was not found.
    missingId: {
      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = (ImageView) c_2.a(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = (ImageView) c_2.a(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) c_2.a(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) c_2.a(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = (TextView) c_2.a(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_hardness;
      TextView tvHardness = (TextView) c_2.a(rootView, id);
      if (tvHardness == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = (TextView) c_2.a(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // vBottom is not cast, so a view of any type with this id is accepted.
      id = R.id.v_bottom;
      View vBottom = c_2.a(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new TikuItemVipParentBinding((ConstraintLayout) rootView, ivLeftBottom, ivLeftTop,
          ivRight, llLeft, tvCentre, tvHardness, tvTotalScore, vBottom);
    }
    // Reached only after a null lookup; the message uses the resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
