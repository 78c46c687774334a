/*
 * Wraps the video_chapter_download_fragment layout under a LinearLayout root. It exposes a
 * start-download button, a check-all box, a close image, a RecyclerView and an offline-course text
 * view. Both inflate overloads end in bind, which resolves the five children by id in field order
 * and hands them to the private constructor together with the cast root. The first miss aborts the
 * lookup, so a returned binding always has all five fields set; otherwise bind throws.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoChapterDownloadFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStartDownload;

  @NonNull
  public final AppCompatCheckBox cbCheckAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PressAlphaTextView tvOfflineCourse;

  private VideoChapterDownloadFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnStartDownload, @NonNull AppCompatCheckBox cbCheckAll,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull PressAlphaTextView tvOfflineCourse) {
    this.rootView = rootView;
    this.btnStartDownload = btnStartDownload;
    this.cbCheckAll = cbCheckAll;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvOfflineCourse = tvOfflineCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChapterDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChapterDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. Attachment happens after inflation, so bind
    // sees the layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_chapter_download_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChapterDownloadFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start_download;
      QMUIRoundButton btnStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDownload == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      AppCompatCheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_offline_course;
      PressAlphaTextView tvOfflineCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineCourse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new VideoChapterDownloadFragmentBinding((LinearLayout) rootView, btnStartDownload,
          cbCheckAll, ivClose, recyclerView, tvOfflineCourse);
    }
    // If iv_close and recycler_view are both missing, id holds iv_close when the jump happens, so
    // the message names iv_close alone. getResourceName turns the int into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
