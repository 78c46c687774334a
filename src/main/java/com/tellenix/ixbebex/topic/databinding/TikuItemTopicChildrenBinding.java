package com.tellenix.ixbebex.topic.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import q.b_2;
import q.c_2;

/**
 * Binding for tiku_item_topic_children. The root must be a LinearLayout, and all seven child views
 * are required.
 */
public final class TikuItemTopicChildrenBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout llLeft;

  @l0_2
  public final ProgressBar progressBar;

  @l0_2
  public final ImageView tbLeftBottom;

  @l0_2
  public final ImageView tbLeftCenter;

  @l0_2
  public final ImageView tbLeftTop;

  @l0_2
  public final ImageView tbRight;

  @l0_2
  public final TextView tvCentre;

  private TikuItemTopicChildrenBinding(@l0_2 LinearLayout rootView,
      @l0_2 LinearLayout llLeft, @l0_2 ProgressBar progressBar,
      @l0_2 ImageView tbLeftBottom, @l0_2 ImageView tbLeftCenter,
      @l0_2 ImageView tbLeftTop, @l0_2 ImageView tbRight, @l0_2 TextView tvCentre) {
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
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuItemTopicChildrenBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuItemTopicChildrenBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent here is used only for layout params
    // and may be null when not attaching.
    View root = inflater.inflate(R.layout.tiku_item_topic_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static TikuItemTopicChildrenBinding bind(@l0_2 View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so the exception names only the
    // first absent view even if several are absent.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) c_2.a(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tb_left_bottom;
      ImageView tbLeftBottom = (ImageView) c_2.a(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      ImageView tbLeftCenter = (ImageView) c_2.a(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      ImageView tbLeftTop = (ImageView) c_2.a(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = (ImageView) c_2.a(rootView, id);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = (TextView) c_2.a(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws a ClassCastException instead of
      // the missing-view exception.
      return new TikuItemTopicChildrenBinding((LinearLayout) rootView, llLeft, progressBar,
          tbLeftBottom, tbLeftCenter, tbLeftTop, tbRight, tvCentre);
    }
    // id was overwritten before each lookup, so it now holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
