/*
 * Binds a comment row whose RelativeLayout root holds several children: a CircleImageView avatar,
 * a nested content RelativeLayout, and text views for content, like count, time, reply label,
 * reply count and user name. inflate reads R.layout.item_comment_detail and passes the root to
 * bind. bind resolves every child by id and throws if any is absent, so a returned binding has all
 * nine public references set. rlItem is the root itself, while rlCommentContent is a separate
 * child container.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciUsericon;

  /**
   * Found by id as a child of the root, unlike rlItem, so it is a distinct container inside the
   * row.
   */
  @NonNull
  public final RelativeLayout rlCommentContent;

  /**
   * Same object that getRoot returns, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCommentsContent;

  @NonNull
  public final TextView tvCommentsLike;

  @NonNull
  public final TextView tvCommentsTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvUsername;

  private ItemCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciUsericon, @NonNull RelativeLayout rlCommentContent,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCommentsContent,
      @NonNull TextView tvCommentsLike, @NonNull TextView tvCommentsTime, @NonNull TextView tvReply,
      @NonNull TextView tvReplyCount, @NonNull TextView tvUsername) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent supplies only layout parameters. Attachment happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes its id first, so on a break id names the earliest
    // missing child. For example, if both tv_reply and tv_username are absent, the message names
    // tv_reply.
    missingId: {
      id = R.id.ci_usericon;
      // A view with this id but of another type fails on the cast with ClassCastException rather
      // than with the missing-view message.
      CircleImageView ciUsericon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ciUsericon == null) {
        break missingId;
      }

      id = R.id.rl_comment_content;
      RelativeLayout rlCommentContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommentContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first two
      // lookups have already succeeded.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_comments_content;
      TextView tvCommentsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsContent == null) {
        break missingId;
      }

      id = R.id.tv_comments_like;
      TextView tvCommentsLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsLike == null) {
        break missingId;
      }

      id = R.id.tv_comments_time;
      TextView tvCommentsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsTime == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemCommentDetailBinding((RelativeLayout) rootView, ciUsericon, rlCommentContent,
          rlItem, tvCommentsContent, tvCommentsLike, tvCommentsTime, tvReply, tvReplyCount,
          tvUsername);
    }
    // Converts the numeric id to its resource name so the failure identifies which required child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
