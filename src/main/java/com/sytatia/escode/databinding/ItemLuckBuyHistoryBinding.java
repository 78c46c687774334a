/*
 * Binds the item_luck_buy_history layout to typed fields, so callers reach its seven child views
 * without looking each one up again. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each required child by id and builds the instance through the private
 * constructor. The root must be a LinearLayout and every child must be present, or bind throws
 * before any instance exists. The fields never change after construction, so a holder can keep one
 * instance for each inflated item.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLuckBuyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final TextView tvOpenGameTime;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemLuckBuyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull Space space, @NonNull AppCompatTextView tvDesc1,
      @NonNull TextView tvOpenGameTime, @NonNull TextView tvStage,
      @NonNull AppCompatTextView tvTitle1, @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.space = space;
    this.tvDesc1 = tvDesc1;
    this.tvOpenGameTime = tvOpenGameTime;
    this.tvStage = tvStage;
    this.tvTitle1 = tvTitle1;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and the
    // returned view is the inflated root, not the parent. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_luck_buy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckBuyHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if tv_stage is absent, the first four lookups succeed and the message names
    // tv_stage.
    missingId: {
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_open_game_time;
      TextView tvOpenGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGameTime == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout; any other type raises ClassCastException
      // here instead of the exception below.
      return new ItemLuckBuyHistoryBinding((LinearLayout) rootView, rlBottom, space, tvDesc1,
          tvOpenGameTime, tvStage, tvTitle1, userIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
