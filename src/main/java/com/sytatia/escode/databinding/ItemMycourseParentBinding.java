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
 * Holds the views of item_mycourse_parent. bind throws before constructing an instance if any view
 * is missing, so every field is non-null once an instance exists.
 */
public final class ItemMycourseParentBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final View divider;

  @l0_2
  public final ImageView ivImage;

  @l0_2
  public final LinearLayout llItem;

  @l0_2
  public final RelativeLayout rlHasRecord;

  @l0_2
  public final RelativeLayout rlHasnotRecord;

  @l0_2
  public final TextView tvContinue;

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

  private ItemMycourseParentBinding(@l0_2 LinearLayout rootView, @l0_2 View divider,
      @l0_2 ImageView ivImage, @l0_2 LinearLayout llItem, @l0_2 RelativeLayout rlHasRecord,
      @l0_2 RelativeLayout rlHasnotRecord, @l0_2 TextView tvContinue,
      @l0_2 TextView tvHourCount, @l0_2 TextView tvProfile, @l0_2 TextView tvRecordTime,
      @l0_2 TextView tvRecordTitle, @l0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.llItem = llItem;
    this.rlHasRecord = rlHasRecord;
    this.rlHasnotRecord = rlHasnotRecord;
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
  public static ItemMycourseParentBinding inflate(@l0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemMycourseParentBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. The parent is still passed
    // so its layout params apply. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_mycourse_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemMycourseParentBinding bind(@l0_2 View rootView) {
    // Holds the ID last looked up so that the error below names the first missing view in lookup
    // order.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) c_2.a(rootView, id);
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

      // This cast requires the layout's top element to be a LinearLayout. Any other type throws
      // ClassCastException instead of the missing-ID error.
      return new ItemMycourseParentBinding((LinearLayout) rootView, divider, ivImage, llItem,
          rlHasRecord, rlHasnotRecord, tvContinue, tvHourCount, tvProfile, tvRecordTime,
          tvRecordTitle, tvTitle);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
