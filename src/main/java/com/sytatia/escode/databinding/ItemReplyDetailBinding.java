/*
 * Binds item_reply_detail: a RelativeLayout root with a CircleImageView, an inner RelativeLayout
 * and four TextViews. inflate produces the tree and hands it to bind. bind looks up six children
 * by id in a fixed order, takes rlItem from the root itself, and throws with the resource name of
 * the first id not found. The private constructor stores every view in a final field, so a binding
 * does not change after bind returns.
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

public final class ItemReplyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciUsericon;

  @NonNull
  public final RelativeLayout rlCommentContent;

  /**
   * Refers to the root RelativeLayout, the same object getRoot returns.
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
  public final TextView tvUsername;

  private ItemReplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciUsericon, @NonNull RelativeLayout rlCommentContent,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCommentsContent,
      @NonNull TextView tvCommentsLike, @NonNull TextView tvCommentsTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ciUsericon = ciUsericon;
    this.rlCommentContent = rlCommentContent;
    this.rlItem = rlItem;
    this.tvCommentsContent = tvCommentsContent;
    this.tvCommentsLike = tvCommentsLike;
    this.tvCommentsTime = tvCommentsTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which bind needs; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_reply_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ci_usericon;
      // Searches the descendants of rootView only, so an id carried by the root itself would not
      // be matched.
      CircleImageView ciUsericon = ViewBindings.findChildViewById(rootView, id);
      if (ciUsericon == null) {
        break missingId;
      }

      id = R.id.rl_comment_content;
      RelativeLayout rlCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentContent == null) {
        break missingId;
      }

      // rlItem is the root, so it needs no lookup and has no missing-id case. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_comments_content;
      TextView tvCommentsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsContent == null) {
        break missingId;
      }

      id = R.id.tv_comments_like;
      TextView tvCommentsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsLike == null) {
        break missingId;
      }

      id = R.id.tv_comments_time;
      TextView tvCommentsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      // This is the last lookup; if only the username view is absent, id holds R.id.tv_username
      // when the block is left.
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemReplyDetailBinding((RelativeLayout) rootView, ciUsericon, rlCommentContent,
          rlItem, tvCommentsContent, tvCommentsLike, tvCommentsTime, tvUsername);
    }
    // Example: if ci_usericon and rl_comment_content are found but tv_comments_content is not, the
    // break leaves id at R.id.tv_comments_content, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
