/*
 * Binds the two TextViews, download and title, of the live_item_courseware_download layout under
 * its LinearLayout root. Callers get an instance from inflate or from bind on a view they
 * inflated; bind refuses to build it unless both children are present.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveItemCoursewareDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the views bind found; none is null.
   */
  private LiveItemCoursewareDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCoursewareDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCoursewareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the layout root itself, which bind needs; with
    // attachToParent set it is then added to parent.
    View root = inflater.inflate(R.layout.live_item_courseware_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCoursewareDownloadBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_download;
      // tv_download is checked before tv_title, so when both are absent only tv_download is
      // reported.
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveItemCoursewareDownloadBinding((LinearLayout) rootView, tvDownload, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
