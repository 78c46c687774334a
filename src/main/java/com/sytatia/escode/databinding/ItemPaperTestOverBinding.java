package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binding for item_paper_test_over. container is the root view itself, and the other views are
 * looked up beneath it.
 */
public final class ItemPaperTestOverBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout container;

  @l0_2
  public final ImageView ivSmallMedal;

  @l0_2
  public final RelativeLayout rlPaperTestOver;

  @l0_2
  public final TextView tvJoinRank;

  @l0_2
  public final TextView tvLookTopic;

  @l0_2
  public final TextView tvRightRate;

  @l0_2
  public final TextView tvTitle;

  @l0_2
  public final TextView tvTitleDate;

  @l0_2
  public final TextView tvUseTime;

  private ItemPaperTestOverBinding(@l0_2 LinearLayout rootView, @l0_2 LinearLayout container,
      @l0_2 ImageView ivSmallMedal, @l0_2 RelativeLayout rlPaperTestOver,
      @l0_2 TextView tvJoinRank, @l0_2 TextView tvLookTopic, @l0_2 TextView tvRightRate,
      @l0_2 TextView tvTitle, @l0_2 TextView tvTitleDate, @l0_2 TextView tvUseTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivSmallMedal = ivSmallMedal;
    this.rlPaperTestOver = rlPaperTestOver;
    this.tvJoinRank = tvJoinRank;
    this.tvLookTopic = tvLookTopic;
    this.tvRightRate = tvRightRate;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemPaperTestOverBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemPaperTestOverBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_paper_test_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemPaperTestOverBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException before any missing-ID check, and the break paths below always
      // follow an assignment to id.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_small_medal;
      ImageView ivSmallMedal = (ImageView) c_2.a(rootView, id);
      if (ivSmallMedal == null) {
        break missingId;
      }

      id = R.id.rl_paper_test_over;
      RelativeLayout rlPaperTestOver = (RelativeLayout) c_2.a(rootView, id);
      if (rlPaperTestOver == null) {
        break missingId;
      }

      id = R.id.tv_join_rank;
      TextView tvJoinRank = (TextView) c_2.a(rootView, id);
      if (tvJoinRank == null) {
        break missingId;
      }

      id = R.id.tv_look_topic;
      TextView tvLookTopic = (TextView) c_2.a(rootView, id);
      if (tvLookTopic == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = (TextView) c_2.a(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = (TextView) c_2.a(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = (TextView) c_2.a(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // container and the root argument are the same object, so both fields refer to one view.
      return new ItemPaperTestOverBinding((LinearLayout) rootView, container, ivSmallMedal,
          rlPaperTestOver, tvJoinRank, tvLookTopic, tvRightRate, tvTitle, tvTitleDate, tvUseTime);
    }
    // Reached only after a null lookup, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
