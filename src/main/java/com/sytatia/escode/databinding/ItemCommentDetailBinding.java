package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of item_comment_detail. The private constructor is reached only from bind, and
 * only after all eight lookups succeed.
 */
public final class ItemCommentDetailBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final CircleImageView ciUsericon;

  @l0_2
  public final RelativeLayout rlCommentContent;

  @l0_2
  public final RelativeLayout rlItem;

  @l0_2
  public final TextView tvCommentsContent;

  @l0_2
  public final TextView tvCommentsLike;

  @l0_2
  public final TextView tvCommentsTime;

  @l0_2
  public final TextView tvReply;

  @l0_2
  public final TextView tvReplyCount;

  @l0_2
  public final TextView tvUsername;

  private ItemCommentDetailBinding(@l0_2 RelativeLayout rootView,
      @l0_2 CircleImageView ciUsericon, @l0_2 RelativeLayout rlCommentContent,
      @l0_2 RelativeLayout rlItem, @l0_2 TextView tvCommentsContent,
      @l0_2 TextView tvCommentsLike, @l0_2 TextView tvCommentsTime, @l0_2 TextView tvReply,
      @l0_2 TextView tvReplyCount, @l0_2 TextView tvUsername) {
    this.rootView = rootView;
    this.ciUsericon = ciUsericon;
    this.rlCommentContent = rlCommentContent;
    this.rlItem = rlItem;
    this.tvCommentsContent = tvCommentsContent;
    this.tvCommentsLike = tvCommentsLike;
    this.tvCommentsTime = tvCommentsTime;
    this.tvReply = tvReply;
    this.tvReplyCount = tvReplyCount;
    this.tvUsername = tvUsername;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemCommentDetailBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemCommentDetailBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemCommentDetailBinding bind(@l0_2 View rootView) {
    int id;
    // Lookups follow the order written and stop at the first null. If both tv_reply and
    // tv_username are missing, only tv_reply is reported.
    missingId: {
      id = R.id.ci_usericon;
      CircleImageView ciUsericon = (CircleImageView) c_2.a(rootView, id);
      if (ciUsericon == null) {
        break missingId;
      }

      id = R.id.rl_comment_content;
      // This nested RelativeLayout is separate from the root, so the layout must give it the
      // rl_comment_content id.
      RelativeLayout rlCommentContent = (RelativeLayout) c_2.a(rootView, id);
      if (rlCommentContent == null) {
        break missingId;
      }

      // rlItem is the root itself. If the root type changes, this cast throws ClassCastException
      // rather than the missing-view exception.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_comments_content;
      TextView tvCommentsContent = (TextView) c_2.a(rootView, id);
      if (tvCommentsContent == null) {
        break missingId;
      }

      id = R.id.tv_comments_like;
      TextView tvCommentsLike = (TextView) c_2.a(rootView, id);
      if (tvCommentsLike == null) {
        break missingId;
      }

      id = R.id.tv_comments_time;
      TextView tvCommentsTime = (TextView) c_2.a(rootView, id);
      if (tvCommentsTime == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) c_2.a(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = (TextView) c_2.a(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) c_2.a(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemCommentDetailBinding((RelativeLayout) rootView, ciUsericon, rlCommentContent,
          rlItem, tvCommentsContent, tvCommentsLike, tvCommentsTime, tvReply, tvReplyCount,
          tvUsername);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
