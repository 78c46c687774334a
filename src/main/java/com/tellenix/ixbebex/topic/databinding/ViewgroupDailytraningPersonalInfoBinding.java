/*
 * Binds a LinearLayout layout holding three anchor TextViews plus TextViews for right count, right
 * rate and test time. bind looks up each child ID in a fixed order inside a labeled block; the
 * first lookup that returns null breaks out, and the method throws with that ID's resource name.
 * llUserDetail is never looked up: it is the root itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewgroupDailytraningPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorLayout1;

  @NonNull
  public final TextView anchorLayout2;

  @NonNull
  public final TextView anchorLayout3;

  /**
   * This is the same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvTestTime;

  private ViewgroupDailytraningPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorLayout1, @NonNull TextView anchorLayout2,
      @NonNull TextView anchorLayout3, @NonNull LinearLayout llUserDetail,
      @NonNull TextView tvRightCount, @NonNull TextView tvRightRate, @NonNull TextView tvTestTime) {
    this.rootView = rootView;
    this.anchorLayout1 = anchorLayout1;
    this.anchorLayout2 = anchorLayout2;
    this.anchorLayout3 = anchorLayout3;
    this.llUserDetail = llUserDetail;
    this.tvRightCount = tvRightCount;
    this.tvRightRate = tvRightRate;
    this.tvTestTime = tvTestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupDailytraningPersonalInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.anchor_layout1;
      // findChildViewById returns null when the ID is not found beneath rootView, and that null
      // drives each break below.
      TextView anchorLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout1 == null) {
        break missingId;
      }

      id = R.id.anchor_layout2;
      TextView anchorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout2 == null) {
        break missingId;
      }

      id = R.id.anchor_layout3;
      TextView anchorLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout3 == null) {
        break missingId;
      }

      // The root is cast here, after the anchor lookups, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-ID error.
      LinearLayout userDetail = (LinearLayout) rootView;

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      return new ViewgroupDailytraningPersonalInfoBinding((LinearLayout) rootView, anchorLayout1,
          anchorLayout2, anchorLayout3, userDetail, tvRightCount, tvRightRate, tvTestTime);
    }
    // This is reached only by a break. getResourceName turns the int ID into its full resource
    // name; for example, if only tv_right_rate is absent, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewgroupDailytraningPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupDailytraningPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The view is inflated without attaching, so bind runs on the layout's own root, and root only
    // supplies layout parameters. root must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.viewgroup_dailytraning_personal_info, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }
}
