/*
 * Wraps the bottom_dialog layout: a FrameLayout root holding a background view and two nested
 * FrameLayouts, content_container and round_content_container. inflate produces the tree, and bind
 * resolves the three children in that order, throwing on the first one it cannot find, so every
 * field of a returned binding is non-null.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 外部背景
   */
  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * 圆角内容容器
   */
  @NonNull
  public final FrameLayout roundContentContainer;

  private BottomDialogBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout roundContentContainer) {
    this.rootView = rootView;
    this.background = background;
    this.contentContainer = contentContainer;
    this.roundContentContainer = roundContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the exception below
    // names the first missing one, for example round_content_container when the other two exist.
    missingId: {
      id = R.id.background;
      // background is typed as a plain View, so a widget of any type carrying the background id
      // satisfies this lookup.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.round_content_container;
      FrameLayout roundContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundContentContainer == null) {
        break missingId;
      }

      return new BottomDialogBinding((FrameLayout) rootView, background, contentContainer,
          roundContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
