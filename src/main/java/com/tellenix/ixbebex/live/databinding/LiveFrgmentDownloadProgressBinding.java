/*
 * Exposes the cancel button, progress bar and two text views of the live_frgment_download_progress
 * layout, whose root is a FrameLayout. Both inflate overloads lead to bind, which resolves each
 * child by id, stops at the first missing one and otherwise builds the binding through the private
 * constructor.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveFrgmentDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFileSize;

  private LiveFrgmentDownloadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.title = title;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFrgmentDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFrgmentDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachToParent decides whether it is added to
    // parent afterwards.
    View root = inflater.inflate(R.layout.live_frgment_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFrgmentDownloadProgressBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Each lookup that returns null breaks out of the labelled block with id naming that view;
      // later lookups are skipped.
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LiveFrgmentDownloadProgressBinding((FrameLayout) rootView, btnCancel, progressBar,
          title, tvFileSize);
    }
    // The resource name, rather than the raw integer id, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
