/*
 * Binds simple_download_dialog: a RelativeLayout root with an ImageView, two plain View fields,
 * two PressAlphaTextView fields and a TextView. bind looks up these six ids in the order of its
 * statements and stops at the first one that is missing, naming it in a NullPointerException. Both
 * inflate overloads delegate to bind after creating the view tree.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHope;

  /**
   * Typed as plain View, so any widget class under line1 passes the lookup, and only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View lineView;

  @NonNull
  public final PressAlphaTextView refuse;

  @NonNull
  public final PressAlphaTextView start;

  @NonNull
  public final TextView updateInfo;

  private SimpleDownloadDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHope,
      @NonNull View line1, @NonNull View lineView, @NonNull PressAlphaTextView refuse,
      @NonNull PressAlphaTextView start, @NonNull TextView updateInfo) {
    this.rootView = rootView;
    this.ivHope = ivHope;
    this.line1 = line1;
    this.lineView = lineView;
    this.refuse = refuse;
    this.start = start;
    this.updateInfo = updateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params, and the explicit addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.simple_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after the block report which view failed. For
    // example, if start is missing, iv_hope through refuse are found, the message names start, and
    // update_info is not searched.
    missingId: {
      id = R.id.iv_hope;
      ImageView ivHope = ViewBindings.findChildViewById(rootView, id);
      if (ivHope == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.refuse;
      PressAlphaTextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.start;
      PressAlphaTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, and the cast requires the root to be a
      // RelativeLayout.
      return new SimpleDownloadDialogBinding((RelativeLayout) rootView, ivHope, line1, lineView,
          refuse, start, updateInfo);
    }
    // The resource name of the failed id is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
