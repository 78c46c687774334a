/*
 * Binds the reply bottom sheet layout: a HideInputMethodFrameLayout root holding a
 * CommentEditLayout, a RecyclerView and a StateFrameLayout. bind checks the three children in a
 * fixed order (comment_edit, recycler_view, state_layout) and stops at the first one that is
 * missing. The root is cast to its frame type and is also exposed as hideInputMethod. Callers get
 * an instance from inflate or bind and then read the public fields.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplyBottomDiaglogFragmentBinding implements ViewBinding {
  @NonNull
  private final HideInputMethodFrameLayout rootView;

  @NonNull
  public final CommentEditLayout commentEdit;

  /**
   * Same object that getRoot returns, because bind assigns the cast root to it instead of looking
   * it up by id.
   */
  @NonNull
  public final HideInputMethodFrameLayout hideInputMethod;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  private ReplyBottomDiaglogFragmentBinding(@NonNull HideInputMethodFrameLayout rootView,
      @NonNull CommentEditLayout commentEdit, @NonNull HideInputMethodFrameLayout hideInputMethod,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.hideInputMethod = hideInputMethod;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public HideInputMethodFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyBottomDiaglogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyBottomDiaglogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, so with attachToParent true a null parent fails at
    // addView on the next line.
    View root = inflater.inflate(R.layout.reply_bottom_diaglog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyBottomDiaglogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching so that, on break, the exception names the view that
    // failed. For example, a layout without recycler_view reports that id, and state_layout is
    // never checked.
    missingId: {
      id = R.id.comment_edit;
      CommentEditLayout commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // No lookup or null test is done for this field. If the root is not a
      // HideInputMethodFrameLayout, this cast throws ClassCastException before the remaining
      // children are checked.
      HideInputMethodFrameLayout hideInputMethod = (HideInputMethodFrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new ReplyBottomDiaglogFragmentBinding((HideInputMethodFrameLayout) rootView,
          commentEdit, hideInputMethod, recyclerView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
