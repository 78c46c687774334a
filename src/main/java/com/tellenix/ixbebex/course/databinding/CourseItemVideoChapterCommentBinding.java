/*
 * Binds the course_item_video_chapter_comment layout, a comment row with its author, text, time,
 * like and reply controls, and two fixed reply slots each with content, name and time views. The
 * inflate overloads create the tree and pass its root to bind. bind searches for all twenty child
 * views in a fixed order and throws, naming the first one it cannot find. Only when every view is
 * present does it call the private constructor, so each public field is set and never null.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.view.CollapsedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemVideoChapterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressScaleImageButton btnCommentMore;

  /**
   * First of two reply containers; the matching tvReply1 fields hold the views for this slot.
   */
  @NonNull
  public final ConstraintLayout clReply1Layout;

  @NonNull
  public final ConstraintLayout clReply2Layout;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final QMUIAlphaTextView tvAllReply;

  /**
   * Typed as CollapsedTextView, so the layout's tv_comment must be that class for bind to succeed.
   */
  @NonNull
  public final CollapsedTextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final CollapsedTextView tvReply1Content;

  @NonNull
  public final TextView tvReply1Name;

  @NonNull
  public final TextView tvReply1Time;

  @NonNull
  public final CollapsedTextView tvReply2Content;

  @NonNull
  public final TextView tvReply2Name;

  @NonNull
  public final TextView tvReply2Time;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final View viewLine;

  /**
   * Private and reached only from bind; several parameters share the TextView type, so a reordered
   * argument list would still compile but bind views to the wrong fields.
   */
  private CourseItemVideoChapterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressScaleImageButton btnCommentMore, @NonNull ConstraintLayout clReply1Layout,
      @NonNull ConstraintLayout clReply2Layout, @NonNull ImageView ivLike,
      @NonNull ImageView ivReply, @NonNull CircleImageView ivUserIcon,
      @NonNull LinearLayout llReply, @NonNull QMUIAlphaTextView tvAllReply,
      @NonNull CollapsedTextView tvComment, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentUserName, @NonNull TextView tvLikeCount,
      @NonNull CollapsedTextView tvReply1Content, @NonNull TextView tvReply1Name,
      @NonNull TextView tvReply1Time, @NonNull CollapsedTextView tvReply2Content,
      @NonNull TextView tvReply2Name, @NonNull TextView tvReply2Time,
      @NonNull TextView tvReplyCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCommentMore = btnCommentMore;
    this.clReply1Layout = clReply1Layout;
    this.clReply2Layout = clReply2Layout;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.ivUserIcon = ivUserIcon;
    this.llReply = llReply;
    this.tvAllReply = tvAllReply;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserName = tvCommentUserName;
    this.tvLikeCount = tvLikeCount;
    this.tvReply1Content = tvReply1Content;
    this.tvReply1Name = tvReply1Name;
    this.tvReply1Time = tvReply1Time;
    this.tvReply2Content = tvReply2Content;
    this.tvReply2Name = tvReply2Name;
    this.tvReply2Time = tvReply2Time;
    this.tvReplyCount = tvReplyCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemVideoChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemVideoChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the explicit add below is the only attach;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.course_item_video_chapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemVideoChapterCommentBinding bind(@NonNull View rootView) {
    // Remembers the last looked-up id so a missing view can be named in the exception.
    int id;
    // Twenty lookups run in the order written; the first null one breaks out with id set to it,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.btn_comment_more;
      PressScaleImageButton btnCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentMore == null) {
        break missingId;
      }

      id = R.id.cl_reply_1_layout;
      ConstraintLayout clReply1Layout = ViewBindings.findChildViewById(rootView, id);
      if (clReply1Layout == null) {
        break missingId;
      }

      id = R.id.cl_reply_2_layout;
      ConstraintLayout clReply2Layout = ViewBindings.findChildViewById(rootView, id);
      if (clReply2Layout == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      // findChildViewById returns the requested type through a generic cast, so a view with this
      // id that is not a CircleImageView throws ClassCastException at this assignment.
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_all_reply;
      QMUIAlphaTextView tvAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReply == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      // The same typed lookup applies: tv_comment must be a CollapsedTextView, or this assignment
      // throws ClassCastException rather than reaching the missing-view exception.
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

      // All six reply views, for both slots, are required here, so a layout with only one reply
      // slot fails at the first view of the slot it lacks.
      id = R.id.tv_reply_1_content;
      CollapsedTextView tvReply1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvReply1Content == null) {
        break missingId;
      }

      id = R.id.tv_reply_1_name;
      TextView tvReply1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvReply1Name == null) {
        break missingId;
      }

      id = R.id.tv_reply_1_time;
      TextView tvReply1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvReply1Time == null) {
        break missingId;
      }

      id = R.id.tv_reply_2_content;
      CollapsedTextView tvReply2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvReply2Content == null) {
        break missingId;
      }

      id = R.id.tv_reply_2_name;
      TextView tvReply2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvReply2Name == null) {
        break missingId;
      }

      id = R.id.tv_reply_2_time;
      TextView tvReply2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvReply2Time == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed only as View, so any view class with id view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the root cast also requires a
      // ConstraintLayout root.
      return new CourseItemVideoChapterCommentBinding((ConstraintLayout) rootView, btnCommentMore,
          clReply1Layout, clReply2Layout, ivLike, ivReply, ivUserIcon, llReply, tvAllReply,
          tvComment, tvCommentTime, tvCommentUserName, tvLikeCount, tvReply1Content, tvReply1Name,
          tvReply1Time, tvReply2Content, tvReply2Name, tvReply2Time, tvReplyCount, viewLine);
    }
    // For example, with tv_like_count missing, id still holds R.id.tv_like_count and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
