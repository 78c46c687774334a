/*
 * Binds a layout rooted at a ConstraintLayout, exposing a FrameLayout, a RecyclerView, an
 * ESSwipeRefreshLayout, a QMUIRoundRelativeLayout and a StateFrameLayout. inflate creates the tree
 * from course_fragment_chapter_comment and delegates to bind, which also serves views inflated
 * elsewhere. bind resolves five ids in a fixed order. It either returns a fully populated holder
 * or throws a NullPointerException naming the first absent id.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseFragmentChapterCommentBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ESSwipeRefreshLayout refreshLayout;

  @NonNull
  public final QMUIRoundRelativeLayout rlComment;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  private CourseFragmentChapterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flComment, @NonNull RecyclerView recyclerView,
      @NonNull ESSwipeRefreshLayout refreshLayout, @NonNull QMUIRoundRelativeLayout rlComment,
      @NonNull StateFrameLayout stateFrameLayout) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.stateFrameLayout = stateFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CourseFragmentChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the inflater takes layout params from parent
    // but does not add the view. If attachToParent is true, the branch below calls addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.course_fragment_chapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentChapterCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it names the view that failed. A
    // layout without refresh_layout ends here with id equal to R.id.refresh_layout, and rl_comment
    // is never searched.
    missingId: {
      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ESSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      QMUIRoundRelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      return new CourseFragmentChapterCommentBinding((ConstraintLayout) rootView, flComment,
          recyclerView, refreshLayout, rlComment, stateFrameLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
