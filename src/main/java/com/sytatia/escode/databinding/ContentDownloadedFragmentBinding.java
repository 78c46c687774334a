/*
 * Gives typed access to the content_downloaded_fragment layout: two PressAlphaTextView buttons, a
 * bottom LinearLayout and a RecyclerView inside a LinearLayout root. inflate creates the tree and
 * bind checks each id in order, throwing a NullPointerException that names the first missing view.
 * The root doubles as llContent, so four lookups fill five public fields.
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

public final class ContentDownloadedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressAlphaTextView btnDelete;

  @NonNull
  public final PressAlphaTextView btnSelectall;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The same object as rootView, since bind assigns the root here instead of searching for an id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerview;

  private ContentDownloadedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PressAlphaTextView btnDelete, @NonNull PressAlphaTextView btnSelectall,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectall = btnSelectall;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens below via addView when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.content_downloaded_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDownloadedFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      PressAlphaTextView btnDelete = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_selectall;
      PressAlphaTextView btnSelectall = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectall == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup and no break here. id still holds R.id.ll_bottom, but a failure cannot happen at
      // this step, so the error never names it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a LinearLayout for
      // this cast and the one above.
      return new ContentDownloadedFragmentBinding((LinearLayout) rootView, btnDelete, btnSelectall,
          llBottom, llContent, recyclerview);
    }
    // For example, with recyclerview absent but the others present, id is R.id.recyclerview, and
    // the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
