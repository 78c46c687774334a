/*
 * Wraps an inflated row layout and exposes eleven of its child views as final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up every
 * required child by resource id in a fixed order, then either builds the instance or throws,
 * naming the first id it could not find. The root is kept privately and returned by getRoot, so
 * the binding and the view tree share the same view objects.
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

public final class ItemMycourseParentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlHasRecord;

  @NonNull
  public final RelativeLayout rlHasnotRecord;

  @NonNull
  public final TextView tvContinue;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored unchanged.
   */
  private ItemMycourseParentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivImage, @NonNull LinearLayout llItem, @NonNull RelativeLayout rlHasRecord,
      @NonNull RelativeLayout rlHasnotRecord, @NonNull TextView tvContinue,
      @NonNull TextView tvHourCount, @NonNull TextView tvProfile, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycourseParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycourseParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach lets the inflater build layout params suited to
    // that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_mycourse_parent, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycourseParentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the missing
    // view.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the exception below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      return new ItemMycourseParentBinding((LinearLayout) rootView, divider, ivImage, llItem,
          rlHasRecord, rlHasnotRecord, tvContinue, tvHourCount, tvProfile, tvRecordTime,
          tvRecordTitle, tvTitle);
    }
    // Turns the failing id into its resource name. For example, if tv_profile is absent, the
    // lookups stop there, this message names tv_profile, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
