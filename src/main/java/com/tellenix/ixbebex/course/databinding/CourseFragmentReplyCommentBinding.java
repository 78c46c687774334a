/*
 * Keeps seventeen typed references into a layout rooted at a ConstraintLayout. They include two
 * nested ConstraintLayouts, a RecyclerView, two PressScaleImageButtons, image views, five
 * TextViews and a CollapsedTextView. inflate builds the tree from course_fragment_reply_comment
 * and hands it to bind. bind resolves the child ids in alphabetical order and throws on the first
 * absent one. Every lookup must succeed before the private constructor runs, so each public field
 * is non-null on any returned instance.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.view.CollapsedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseFragmentReplyCommentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, narrowed to ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressScaleImageButton btnCommentMore;

  /**
   * clMainComment and clTop are found among the root's descendants by id. They are therefore
   * distinct objects from the root, even though all three share the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout clMainComment;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final PressScaleImageButton ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final QMUIRoundRelativeLayout rlComment;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final CollapsedTextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Bound from R.id.tv_reply__all_count; the field name drops the doubled underscore, so searches
   * for the id must use its spelling.
   */
  @NonNull
  public final TextView tvReplyAllCount;

  @NonNull
  public final TextView tvReplyCount;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * checked for null.
   */
  private CourseFragmentReplyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressScaleImageButton btnCommentMore, @NonNull ConstraintLayout clMainComment,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flComment,
      @NonNull PressScaleImageButton ivClose, @NonNull ImageView ivLike, @NonNull ImageView ivReply,
      @NonNull CircleImageView ivUserIcon, @NonNull RecyclerView replyRecyclerView,
      @NonNull QMUIRoundRelativeLayout rlComment, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull CollapsedTextView tvComment, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentUserName, @NonNull TextView tvLikeCount,
      @NonNull TextView tvReplyAllCount, @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.btnCommentMore = btnCommentMore;
    this.clMainComment = clMainComment;
    this.clTop = clTop;
    this.flComment = flComment;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.ivUserIcon = ivUserIcon;
    this.replyRecyclerView = replyRecyclerView;
    this.rlComment = rlComment;
    this.stateFrameLayout = stateFrameLayout;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserName = tvCommentUserName;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyAllCount = tvReplyAllCount;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params while attachToRoot stays false. Attaching is done
    // next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentReplyCommentBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups share one exit: each sets id before searching, and a null result breaks
    // out with id naming that view. For example, suppose everything through iv_user_icon is found
    // but reply_recycler_view is missing. The message then ends with that id's resource name, and
    // the remaining eight ids are not searched.
    missingId: {
      id = R.id.btn_comment_more;
      PressScaleImageButton btnCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentMore == null) {
        break missingId;
      }

      id = R.id.cl_main_comment;
      ConstraintLayout clMainComment = ViewBindings.findChildViewById(rootView, id);
      if (clMainComment == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PressScaleImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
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

      id = R.id.tv_comment;
      // The lookup is typed as CollapsedTextView. A view of another class at tv_comment raises
      // ClassCastException at this assignment instead of the missing-id error.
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

      id = R.id.tv_reply__all_count;
      TextView tvReplyAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyAllCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. The
      // root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CourseFragmentReplyCommentBinding((ConstraintLayout) rootView, btnCommentMore,
          clMainComment, clTop, flComment, ivClose, ivLike, ivReply, ivUserIcon, replyRecyclerView,
          rlComment, stateFrameLayout, tvComment, tvCommentTime, tvCommentUserName, tvLikeCount,
          tvReplyAllCount, tvReplyCount);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName converts it to
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
