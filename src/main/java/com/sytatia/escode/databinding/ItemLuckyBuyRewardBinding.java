/*
 * Exposes the four required children of the item_lucky_buy_reward layout, a LinearLayout root, as
 * final fields. inflate produces the view tree and hands it to bind, which resolves luckNum and
 * three text views by id. If any is absent, bind throws and names it. The returned holder keeps
 * the views for the life of the inflated item, and getRoot returns the same root view.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLuckyBuyRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its id as written in the layout, R.id.luckNum, unlike the underscore ids of the
   * other children.
   */
  @NonNull
  public final LinearLayout luckNum;

  @NonNull
  public final TextView tvGetRewardNum;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvNumberDesc;

  /**
   * Private constructor, fed only by bind once each lookup is non-null.
   */
  private ItemLuckyBuyRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout luckNum,
      @NonNull TextView tvGetRewardNum, @NonNull TextView tvJoinTime,
      @NonNull TextView tvNumberDesc) {
    this.rootView = rootView;
    this.luckNum = luckNum;
    this.tvGetRewardNum = tvGetRewardNum;
    this.tvJoinTime = tvJoinTime;
    this.tvNumberDesc = tvNumberDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyBuyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyBuyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the explicit addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lucky_buy_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyBuyRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Runs the lookups in field order; id records the current target, so a break reports exactly
    // the lookup that returned null, for example tv_join_time when the first two are found and
    // that one is not.
    missingId: {
      id = R.id.luckNum;
      LinearLayout luckNum = ViewBindings.findChildViewById(rootView, id);
      if (luckNum == null) {
        break missingId;
      }

      id = R.id.tv_get_reward_num;
      TextView tvGetRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_number_desc;
      TextView tvNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new ItemLuckyBuyRewardBinding((LinearLayout) rootView, luckNum, tvGetRewardNum,
          tvJoinTime, tvNumberDesc);
    }
    // Only reached on a break; the stored id is turned into its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
