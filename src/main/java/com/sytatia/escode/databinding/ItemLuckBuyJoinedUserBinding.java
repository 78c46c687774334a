/*
 * Gives typed access to the five required children of the item_luck_buy_joined_user layout, whose
 * root is a RelativeLayout. inflate creates the view tree and delegates to bind. bind resolves the
 * children in a fixed order and stops at the first one that is missing. A successful bind yields
 * an immutable holder whose getRoot returns the same RelativeLayout that was passed in.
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

public final class ItemLuckBuyJoinedUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvLuckCode;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Only bind calls this, after every child lookup has returned a non-null view.
   */
  private ItemLuckBuyJoinedUserBinding(@NonNull RelativeLayout rootView, @NonNull Space space,
      @NonNull AppCompatTextView tvDesc1, @NonNull AppCompatTextView tvLuckCode,
      @NonNull AppCompatTextView tvTitle1, @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.space = space;
    this.tvDesc1 = tvDesc1;
    this.tvLuckCode = tvLuckCode;
    this.tvTitle1 = tvTitle1;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckBuyJoinedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckBuyJoinedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view itself. The manual addView below
    // does that only when asked, and a null parent there would throw.
    View root = inflater.inflate(R.layout.item_luck_buy_joined_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckBuyJoinedUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run space, tv_desc1, tv_luck_code, tv_title1, user_icon. If tv_luck_code is
    // missing, id still holds that id when the block is left, and the later lookups never run.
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

      id = R.id.tv_luck_code;
      AppCompatTextView tvLuckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckCode == null) {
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

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ItemLuckBuyJoinedUserBinding((RelativeLayout) rootView, space, tvDesc1,
          tvLuckCode, tvTitle1, userIcon);
    }
    // Converts the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
