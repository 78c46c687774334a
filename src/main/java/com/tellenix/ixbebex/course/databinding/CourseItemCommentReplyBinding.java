/*
 * Holds typed references to the views of a comment reply row from course_item_comment_reply.
 * inflate creates the view tree and hands it to bind; bind resolves every child id in a fixed
 * order and either returns a binding with all eight child fields set or throws, so callers never
 * receive a null field. The root must be a ConstraintLayout, checked only after all lookups
 * succeed.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.view.CollapsedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 评论回复的item
 */
public final class CourseItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressScaleImageButton btnReplyMore;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivUserIcon;

  /**
   * tvComment uses the module's own CollapsedTextView, so the view declared under tv_comment must
   * be that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CollapsedTextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Typed only as View, so any view class carrying the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private CourseItemCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressScaleImageButton btnReplyMore, @NonNull ImageView ivLike,
      @NonNull CircleImageView ivUserIcon, @NonNull CollapsedTextView tvComment,
      @NonNull TextView tvCommentTime, @NonNull TextView tvCommentUserName,
      @NonNull TextView tvLikeCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnReplyMore = btnReplyMore;
    this.ivLike = ivLike;
    this.ivUserIcon = ivUserIcon;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserName = tvCommentUserName;
    this.tvLikeCount = tvLikeCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to the parent is done separately and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, and the first null breaks out of this block, so only
    // the earliest absent view is reported; if both iv_like and tv_comment are absent, the message
    // names iv_like.
    missingId: {
      id = R.id.btn_reply_more;
      PressScaleImageButton btnReplyMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyMore == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CollapsedTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the ConstraintLayout cast comes last, so
      // a wrong root type surfaces as ClassCastException, not as a missing-view message.
      return new CourseItemCommentReplyBinding((ConstraintLayout) rootView, btnReplyMore, ivLike,
          ivUserIcon, tvComment, tvCommentTime, tvCommentUserName, tvLikeCount, viewLine);
    }
    // Resolves the failing int id to its resource name so the exception text identifies the view
    // in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
