/*
 * Binds the download screen's layout to typed fields. Inflation builds the tree from
 * R.layout.activity_video_download and hands the root to bind. bind finds the toolbar, the
 * free-space row and its text, the page indicator and the pager in a fixed order, then stores them
 * with the root cast to LinearLayout. A missing view makes bind throw, so a returned instance
 * never holds a null field.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.tellenix.ui.view.DownloadPagerIndicator;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mToobar;

  @NonNull
  public final RelativeLayout rlFreeSpace;

  @NonNull
  public final DownloadPagerIndicator tpIndicator;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final ViewPager viewpagerDownload;

  private ActivityVideoDownloadBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mToobar,
      @NonNull RelativeLayout rlFreeSpace, @NonNull DownloadPagerIndicator tpIndicator,
      @NonNull TextView tvFreeSpace, @NonNull ViewPager viewpagerDownload) {
    this.rootView = rootView;
    this.mToobar = mToobar;
    this.rlFreeSpace = rlFreeSpace;
    this.tpIndicator = tpIndicator;
    this.tvFreeSpace = tvFreeSpace;
    this.viewpagerDownload = viewpagerDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the view is created but not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, if given, only shapes the layout params. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing ID is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.mToobar;
      Toolbar mToobar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (mToobar == null) {
        break missingId;
      }

      id = R.id.rl_free_space;
      RelativeLayout rlFreeSpace = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFreeSpace == null) {
        break missingId;
      }

      id = R.id.tp_indicator;
      // If a view with this ID exists but is of another type, the cast throws ClassCastException
      // before the null check is reached.
      DownloadPagerIndicator tpIndicator =
          (DownloadPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tpIndicator == null) {
        break missingId;
      }

      id = R.id.tv_free_space;
      TextView tvFreeSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      id = R.id.viewpager_download;
      ViewPager viewpagerDownload = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDownload == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast fails after all the lookups have
      // succeeded.
      return new ActivityVideoDownloadBinding((LinearLayout) rootView, mToobar, rlFreeSpace,
          tpIndicator, tvFreeSpace, viewpagerDownload);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
