/*
 * Wraps the item_luck_buy_live layout, a RelativeLayout holding four required children, in a
 * holder with one final field per child. The inflate overloads create the views and forward the
 * root to bind. bind verifies each child by id before it constructs anything, so a caller gets
 * either a fully populated instance or a NullPointerException that names the first absent view.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLuckBuyLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Private constructor; every argument has already been checked for null by bind.
   */
  private ItemLuckBuyLiveBinding(@NonNull RelativeLayout rootView, @NonNull Space space,
      @NonNull AppCompatTextView tvDesc1, @NonNull AppCompatTextView tvTitle1,
      @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.space = space;
    this.tvDesc1 = tvDesc1;
    this.tvTitle1 = tvTitle1;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckBuyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckBuyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_luck_buy_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckBuyLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block acts as a single exit: each null check breaks out with id set to the view
    // just looked up. If user_icon alone is missing, three lookups pass and the fourth breaks with
    // user_icon.
    missingId: {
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

      // Requires the layout root to be a RelativeLayout for the cast to succeed.
      return new ItemLuckBuyLiveBinding((RelativeLayout) rootView, space, tvDesc1, tvTitle1,
          userIcon);
    }
    // Only runs after a break; the resource name of the stored id becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
