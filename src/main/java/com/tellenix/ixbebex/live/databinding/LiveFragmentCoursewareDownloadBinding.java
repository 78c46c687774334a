/*
 * Holds typed references to the four required children of the live_fragment_courseware_download
 * layout and to its FrameLayout root. Views reach bind either from inflate or from a caller that
 * inflated the layout itself; bind checks the children in declaration order and only then
 * constructs the instance.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveFragmentCoursewareDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView courseDownload;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final RecyclerView recyclerView;

  private LiveFragmentCoursewareDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull TextView courseDownload, @NonNull TextView filePath,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.courseDownload = courseDownload;
    this.filePath = filePath;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCoursewareDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCoursewareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it, so the returned view is
    // always the layout root that bind expects.
    View root = inflater.inflate(R.layout.live_fragment_courseware_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCoursewareDownloadBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its id.
    int id;
    missingId: {
      id = R.id.close;
      // Lookups run in the order close, course_download, file_path, recycler_view; when several
      // are absent, only the first one in that order is reported.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.course_download;
      TextView courseDownload = ViewBindings.findChildViewById(rootView, id);
      if (courseDownload == null) {
        break missingId;
      }

      id = R.id.file_path;
      TextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      // recycler_view is the same id name the courseware fragment layout uses; each binding only
      // searches under its own root, so the two do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a FrameLayout.
      return new LiveFragmentCoursewareDownloadBinding((FrameLayout) rootView, close, courseDownload,
          filePath, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
