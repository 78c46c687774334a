package com.sytatia.jinzhi.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.jinzhi.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of sh_course_item_mycourse. All eleven children must exist in the layout, or
 * bind throws.
 */
public final class ShCourseItemMycourseBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView ivImage;

  @l0_2
  public final LinearLayout llItem;

  @l0_2
  public final RelativeLayout rlHasRecord;

  @l0_2
  public final RelativeLayout rlHasnotRecord;

  @l0_2
  public final TabLayout tabLayout;

  @l0_2
  public final QMUIRoundButton tvContinue;

  @l0_2
  public final TextView tvHourCount;

  @l0_2
  public final TextView tvProfile;

  @l0_2
  public final TextView tvRecordTime;

  @l0_2
  public final TextView tvRecordTitle;

  @l0_2
  public final TextView tvTitle;

  private ShCourseItemMycourseBinding(@l0_2 LinearLayout rootView, @l0_2 ImageView ivImage,
      @l0_2 LinearLayout llItem, @l0_2 RelativeLayout rlHasRecord,
      @l0_2 RelativeLayout rlHasnotRecord, @l0_2 TabLayout tabLayout,
      @l0_2 QMUIRoundButton tvContinue, @l0_2 TextView tvHourCount,
      @l0_2 TextView tvProfile, @l0_2 TextView tvRecordTime,
      @l0_2 TextView tvRecordTitle, @l0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llItem = llItem;
    this.rlHasRecord = rlHasRecord;
    this.rlHasnotRecord = rlHasnotRecord;
    this.tabLayout = tabLayout;
    this.tvContinue = tvContinue;
    this.tvHourCount = tvHourCount;
    this.tvProfile = tvProfile;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ShCourseItemMycourseBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ShCourseItemMycourseBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the view is added only by addView when asked. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sh_course_item_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ShCourseItemMycourseBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order. The exception names only the first null, since id holds its id
    // and no later view is checked.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) c_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) c_2.a(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Both rl_has_record and rl_hasnot_record are required, so the layout must contain both
      // views.
      id = R.id.rl_has_record;
      RelativeLayout rlHasRecord = (RelativeLayout) c_2.a(rootView, id);
      if (rlHasRecord == null) {
        break missingId;
      }

      id = R.id.rl_hasnot_record;
      RelativeLayout rlHasnotRecord = (RelativeLayout) c_2.a(rootView, id);
      if (rlHasnotRecord == null) {
        break missingId;
      }

      // This id is also used in sh_course_fragment, where it is cast to SlidingTabLayout. In this
      // layout it must be a TabLayout, or the cast throws.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      QMUIRoundButton tvContinue = (QMUIRoundButton) c_2.a(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_hour_count;
      TextView tvHourCount = (TextView) c_2.a(rootView, id);
      if (tvHourCount == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = (TextView) c_2.a(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = (TextView) c_2.a(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = (TextView) c_2.a(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ShCourseItemMycourseBinding((LinearLayout) rootView, ivImage, llItem,
          rlHasRecord, rlHasnotRecord, tabLayout, tvContinue, tvHourCount, tvProfile, tvRecordTime,
          tvRecordTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
