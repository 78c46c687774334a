/*
 * Binds the live_more_setting_layout resource: a RelativeLayout root holding a LinearLayout and
 * two RecyclerViews. bind finds the three children by ID, reuses the root as
 * idPopupWindowOutsideView, and only then builds the instance, so all four fields are non-null.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LiveMoreSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Same object as the root; bind assigns it by cast.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final RecyclerView qualityRecyclerview;

  @NonNull
  public final RecyclerView sourceRecyclerview;

  private LiveMoreSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull RecyclerView qualityRecyclerview, @NonNull RecyclerView sourceRecyclerview) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.qualityRecyclerview = qualityRecyclerview;
    this.sourceRecyclerview = sourceRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static LiveMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root keeps no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the root itself, with LayoutParams made
    // for the parent.
    View root = inflater.inflate(R.layout.live_more_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMoreSettingLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, report its ID.
    int id;
    // A missing view breaks to the throw with id still set; the anim view is checked first, then
    // the quality and source lists, so that is the order of reporting.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.quality_recyclerview;
      RecyclerView qualityRecyclerview = rootView.findViewById(id);
      if (qualityRecyclerview == null) {
        break missingId;
      }

      id = R.id.source_recyclerview;
      RecyclerView sourceRecyclerview = rootView.findViewById(id);
      if (sourceRecyclerview == null) {
        break missingId;
      }

      return new LiveMoreSettingLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, qualityRecyclerview, sourceRecyclerview);
    }
    // Maps the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
