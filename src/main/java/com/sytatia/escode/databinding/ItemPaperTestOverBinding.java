/*
 * Binds a row under a LinearLayout root, keeping an image, a nested RelativeLayout and six text
 * views found by id. inflate creates the row and hands it to bind. bind does the lookups in a
 * fixed order and throws on the first missing id. The container field is not a lookup but the root
 * itself, so container and getRoot refer to the same LinearLayout.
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

public final class ItemPaperTestOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root, not by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivSmallMedal;

  @NonNull
  public final RelativeLayout rlPaperTestOver;

  @NonNull
  public final TextView tvJoinRank;

  @NonNull
  public final TextView tvLookTopic;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvUseTime;

  private ItemPaperTestOverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivSmallMedal, @NonNull RelativeLayout rlPaperTestOver,
      @NonNull TextView tvJoinRank, @NonNull TextView tvLookTopic, @NonNull TextView tvRightRate,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDate, @NonNull TextView tvUseTime) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperTestOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperTestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs layout params. The view is attached on the next lines only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paper_test_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperTestOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any missing child could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_small_medal;
      ImageView ivSmallMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallMedal == null) {
        break missingId;
      }

      id = R.id.rl_paper_test_over;
      // This nested layout is found by id like the others, but the text views below are still
      // searched from rootView, not from inside it.
      RelativeLayout rlPaperTestOver = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPaperTestOver == null) {
        break missingId;
      }

      id = R.id.tv_join_rank;
      TextView tvJoinRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRank == null) {
        break missingId;
      }

      id = R.id.tv_look_topic;
      TextView tvLookTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookTopic == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as container.
      return new ItemPaperTestOverBinding((LinearLayout) rootView, container, ivSmallMedal,
          rlPaperTestOver, tvJoinRank, tvLookTopic, tvRightRate, tvTitle, tvTitleDate, tvUseTime);
    }
    // id holds whichever of the eight lookups failed first. For example, a missing tv_right_rate
    // stops the block there, after the medal image, the nested layout and two text views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
