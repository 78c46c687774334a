/*
 * Wraps the comm_bottom_dialog_title_bar layout, a FrameLayout root holding a close_button
 * FrameLayout and a title TextView. inflate builds the bar and passes its root to bind. bind
 * resolves close_button and then title and stops at the first one missing, so a returned binding
 * always holds both.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommBottomDialogTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final FrameLayout closeButton;

  /**
   * title
   */
  @NonNull
  public final TextView title;

  private CommBottomDialogTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout closeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommBottomDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommBottomDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the method returns the bar's own root; attaching happens through
    // addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.comm_bottom_dialog_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommBottomDialogTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if close_button is found but title is not, the exception
    // message names title.
    missingId: {
      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new CommBottomDialogTitleBarBinding((FrameLayout) rootView, closeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
