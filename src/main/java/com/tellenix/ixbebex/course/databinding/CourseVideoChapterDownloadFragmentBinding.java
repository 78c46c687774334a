/*
 * Binds the chapter download fragment layout: inflate builds the view tree and bind resolves each
 * required child by ID into a public final field. No field aliases the root. The root must be a
 * LinearLayout, and it is cast only after every lookup succeeds.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder; callers get one only through bind or inflate.
 */
public final class CourseVideoChapterDownloadFragmentBinding implements ViewBinding {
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

  private CourseVideoChapterDownloadFragmentBinding(@NonNull LinearLayout rootView,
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
  public static CourseVideoChapterDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoChapterDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_video_chapter_download_fragment, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoChapterDownloadFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start_download;
      // Lookups run in this fixed order, so if several IDs are absent only the first, here
      // btn_start_download, is reported.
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

      // The LinearLayout cast comes last, so a layout that has every ID but a different root type
      // fails with ClassCastException rather than the missing-view error.
      return new CourseVideoChapterDownloadFragmentBinding((LinearLayout) rootView,
          btnStartDownload, cbCheckAll, ivClose, recyclerView, tvOfflineCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved resource name, so the failing ID reads as a
    // name instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
