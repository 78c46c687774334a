/*
 * Gives typed access to the views of the comment_detail_fragment layout. inflate builds the view
 * tree and passes its root to bind, which finds each required child by id and hands them to the
 * private constructor. bind checks the views in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it, so a returned binding holds every view. The root
 * must be a HideInputMethodFrameLayout, and it also fills hideInputMethod, so that field and
 * getRoot return one object.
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
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final HideInputMethodFrameLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  @NonNull
  public final CommentEditLayout commentEdit;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final HideInputMethodFrameLayout hideInputMethod;

  @NonNull
  public final RecyclerView rcItemComment;

  @NonNull
  public final ESSwipeRefreshLayout swipeRefresh;

  private CommentDetailFragmentBinding(@NonNull HideInputMethodFrameLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull CommentEditLayout commentEdit,
      @NonNull HideInputMethodFrameLayout hideInputMethod, @NonNull RecyclerView rcItemComment,
      @NonNull ESSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.commentEdit = commentEdit;
    this.hideInputMethod = hideInputMethod;
    this.rcItemComment = rcItemComment;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public HideInputMethodFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root has no parent and no layout
    // params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params without
    // attaching, and addView below attaches only on request. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.comment_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.changeFaces;
      StateFrameLayout changeFaces = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      CommentEditLayout commentEdit = (CommentEditLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // This cast needs the root to be a HideInputMethodFrameLayout. Any other root type fails
      // here with a ClassCastException, not the missing-view error.
      HideInputMethodFrameLayout hideInputMethod = (HideInputMethodFrameLayout) rootView;

      id = R.id.rc_item_comment;
      RecyclerView rcItemComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcItemComment == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ESSwipeRefreshLayout swipeRefresh = (ESSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new CommentDetailFragmentBinding((HideInputMethodFrameLayout) rootView, changeFaces,
          commentEdit, hideInputMethod, rcItemComment, swipeRefresh);
    }
    // Reached only by a break. For example, if changeFaces is found but comment_edit is not, id
    // still holds R.id.comment_edit, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
