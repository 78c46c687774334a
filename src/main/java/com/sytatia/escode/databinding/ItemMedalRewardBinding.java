/*
 * Binds the item_medal_reward layout: a RelativeLayout root with an ImageView and a TextView. Both
 * inflate paths finish in bind, which checks each child once and stores them as non-null final
 * fields.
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

public final class ItemMedalRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueIcon;

  @NonNull
  public final TextView tvSubs;

  private ItemMedalRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlueIcon,
      @NonNull TextView tvSubs) {
    this.rootView = rootView;
    this.ivBlueIcon = ivBlueIcon;
    this.tvSubs = tvSubs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the result is always the layout root and
    // is the view bind inspects. Attaching is then done by hand, which dereferences parent.
    View root = inflater.inflate(R.layout.item_medal_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. A break from this labeled block therefore carries the
    // id of the first absent child to the code that builds the message.
    missingId: {
      id = R.id.iv_blue_icon;
      ImageView ivBlueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueIcon == null) {
        break missingId;
      }

      id = R.id.tv_subs;
      TextView tvSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubs == null) {
        break missingId;
      }

      // Both children were found; the RelativeLayout cast now decides whether construction
      // succeeds.
      return new ItemMedalRewardBinding((RelativeLayout) rootView, ivBlueIcon, tvSubs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the resource name appended, for example
    // "Missing required view with ID: " followed by the name of tv_subs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
