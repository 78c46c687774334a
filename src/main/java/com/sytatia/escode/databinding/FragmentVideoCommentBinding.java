/*
 * Gives typed access to the fragment_video_comment layout: a LinearLayout root with four views
 * found by id beneath it, namely a StateFrameLayout, a CommentEditLayout, a RecyclerView and an
 * ESSwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind checks the four
 * ids in order and either returns a binding holding all of them or throws a NullPointerException
 * naming the first absent one.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  @NonNull
  public final CommentEditLayout commentEdit;

  @NonNull
  public final RecyclerView rcItemComment;

  @NonNull
  public final ESSwipeRefreshLayout swipeRefresh;

  private FragmentVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull CommentEditLayout commentEdit,
      @NonNull RecyclerView rcItemComment, @NonNull ESSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.commentEdit = commentEdit;
    this.rcItemComment = rcItemComment;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Attaching happens by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The order is changeFaces, comment_edit, rc_item_comment, swipe_refresh. If comment_edit
      // and swipe_refresh are both missing, the error names comment_edit.
      id = R.id.changeFaces;
      StateFrameLayout changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      CommentEditLayout commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.rc_item_comment;
      RecyclerView rcItemComment = ViewBindings.findChildViewById(rootView, id);
      if (rcItemComment == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // swipe_refresh is typed ESSwipeRefreshLayout here but MySwipyRefreshLayout in
      // fragment_teachcast. A view of a different type under this id throws ClassCastException at
      // this assignment.
      ESSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentVideoCommentBinding((LinearLayout) rootView, changeFaces, commentEdit,
          rcItemComment, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
