/*
 * Binds topic_powerup_stage_indicator_tab, a RelativeLayout root with two ImageViews, a TextView
 * and a QMUI round button. bind looks up the four children in declaration order, and the first one
 * not found aborts binding with a NullPointerException naming its id.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicPowerupStageIndicatorTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final QMUIRoundButton tvWaitUp;

  private TopicPowerupStageIndicatorTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivMark, @NonNull TextView tvNumber,
      @NonNull QMUIRoundButton tvWaitUp) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivMark = ivMark;
    this.tvNumber = tvNumber;
    this.tvWaitUp = tvWaitUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPowerupStageIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPowerupStageIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater set the root's layout params without adding it; addView
    // follows only when asked.
    View root = inflater.inflate(R.layout.topic_powerup_stage_indicator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPowerupStageIndicatorTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_arrow, iv_mark, tv_number, tv_wait_up; if arrow and mark exist but tv_number
    // does not, the break leaves id at R.id.tv_number and tv_wait_up is never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_wait_up;
      QMUIRoundButton tvWaitUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitUp == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only with all four children present.
      return new TopicPowerupStageIndicatorTabBinding((RelativeLayout) rootView, ivArrow, ivMark,
          tvNumber, tvWaitUp);
    }
    // Resolve the id to its resource name so the exception says which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
