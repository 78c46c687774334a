/*
 * Binds the sh_course_item_mycourse layout, whose LinearLayout root holds eleven required child
 * views, among them two RelativeLayout containers, a material TabLayout, a QMUIRoundButton and
 * five TextViews. inflate builds the layout and passes the root to bind. bind resolves the
 * children by id in declaration order and throws a NullPointerException naming the first absent
 * id, so callers never receive a partial binding. No field aliases the root; each public field is
 * a view found by id under it.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemMycourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * llItem is looked up by id like the other children, so it is a view separate from the
   * LinearLayout root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlHasRecord;

  @NonNull
  public final RelativeLayout rlHasnotRecord;

  /**
   * This is the material-components TabLayout, not the SlidingTabLayout used in
   * sh_course_fragment; bind casts to this exact type.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed QMUIRoundButton, so the cast in bind needs the view under tv_continue to be that class.
   */
  @NonNull
  public final QMUIRoundButton tvContinue;

  @NonNull
  public final TextView tvHourCount;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTitle;

  private ShCourseItemMycourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlHasRecord,
      @NonNull RelativeLayout rlHasnotRecord, @NonNull TabLayout tabLayout,
      @NonNull QMUIRoundButton tvContinue, @NonNull TextView tvHourCount,
      @NonNull TextView tvProfile, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.sh_course_item_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemMycourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Eleven lookups run in field order; the first absent id ends the block, and no id after it is
    // searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_has_record;
      RelativeLayout rlHasRecord = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHasRecord == null) {
        break missingId;
      }

      id = R.id.rl_hasnot_record;
      RelativeLayout rlHasnotRecord = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHasnotRecord == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      QMUIRoundButton tvContinue = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_hour_count;
      TextView tvHourCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourCount == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ShCourseItemMycourseBinding((LinearLayout) rootView, ivImage, llItem,
          rlHasRecord, rlHasnotRecord, tabLayout, tvContinue, tvHourCount, tvProfile, tvRecordTime,
          tvRecordTitle, tvTitle);
    }
    // For instance, a layout lacking rl_hasnot_record but containing everything else yields a
    // message ending in that id's package-qualified name, even though tab_layout and the later
    // views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
