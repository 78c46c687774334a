/*
 * Gives typed access to the content_downloading_fragment layout: four PressAlphaTextView buttons,
 * top and bottom LinearLayouts and a RecyclerView under a LinearLayout root. inflate builds the
 * tree, and bind looks up seven children by id in a fixed order. The first one not found stops the
 * search, and bind throws a NullPointerException carrying its resource name. The root is reused as
 * llContent, so a returned binding fills all eight public fields with non-null views and needs no
 * id for the root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentDownloadingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressAlphaTextView btnDelete;

  @NonNull
  public final PressAlphaTextView btnPauseall;

  @NonNull
  public final PressAlphaTextView btnSelectall;

  @NonNull
  public final PressAlphaTextView btnStartall;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the root view itself, so llContent and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  private ContentDownloadingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PressAlphaTextView btnDelete, @NonNull PressAlphaTextView btnPauseall,
      @NonNull PressAlphaTextView btnSelectall, @NonNull PressAlphaTextView btnStartall,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPauseall = btnPauseall;
    this.btnSelectall = btnSelectall;
    this.btnStartall = btnStartall;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at inflation. When attachToParent is true, the
    // view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.content_downloading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDownloadingFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The lookups run in this order, and the first null stops the rest. If btn_delete is
      // missing, no later id is checked.
      PressAlphaTextView btnDelete = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_pauseall;
      PressAlphaTextView btnPauseall = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPauseall == null) {
        break missingId;
      }

      id = R.id.btn_selectall;
      PressAlphaTextView btnSelectall = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectall == null) {
        break missingId;
      }

      id = R.id.btn_startall;
      PressAlphaTextView btnStartall = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStartall == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayout fails here with a
      // ClassCastException, and the missing-view path is not used.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as llContent.
      return new ContentDownloadingFragmentBinding((LinearLayout) rootView, btnDelete, btnPauseall,
          btnSelectall, btnStartall, llBottom, llContent, llTop, recyclerview);
    }
    // For example, if every view through ll_bottom is found but ll_top is not, id is R.id.ll_top,
    // and that entry's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
