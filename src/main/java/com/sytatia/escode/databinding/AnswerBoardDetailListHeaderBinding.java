/*
 * Holds typed references to the views of the answer_board_detail_list_header layout: a
 * LinearLayout root with a content web view, an owner avatar, an author block and four text views.
 * Both inflate overloads end in bind, and callers can also pass an already inflated root straight
 * to bind. bind looks up each required child by id and builds the instance only when every one is
 * found, so all public fields are non-null after construction. A missing child stops the build
 * with an exception that names its resource.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.ContentWebView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardDetailListHeaderBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; llTop holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentWebView contentWebView;

  @NonNull
  public final CircleImageView ivHeadOwner;

  /**
   * Not a separate child: bind casts the root itself and stores it here.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAuthorInfo;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvCreateInfo;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvQuestionLocation;

  @NonNull
  public final TextView tvQuestionReadCount;

  private AnswerBoardDetailListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ContentWebView contentWebView, @NonNull CircleImageView ivHeadOwner,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAuthorInfo,
      @NonNull View splitLine, @NonNull TextView tvCreateInfo, @NonNull TextView tvOwnerName,
      @NonNull TextView tvQuestionLocation, @NonNull TextView tvQuestionReadCount) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.ivHeadOwner = ivHeadOwner;
    this.llTop = llTop;
    this.rlAuthorInfo = rlAuthorInfo;
    this.splitLine = splitLine;
    this.tvCreateInfo = tvCreateInfo;
    this.tvOwnerName = tvOwnerName;
    this.tvQuestionLocation = tvQuestionLocation;
    this.tvQuestionReadCount = tvQuestionReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams that
    // suit parent without adding it. The add happens below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_board_detail_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardDetailListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // child that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.content_web_view;
      // findChildViewById searches the views below rootView; the cast throws ClassCastException if
      // the view with this id has a different type.
      ContentWebView contentWebView = (ContentWebView) ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.iv_head_owner;
      CircleImageView ivHeadOwner = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOwner == null) {
        break missingId;
      }

      // No lookup is done here, so a root that is not a LinearLayout fails with ClassCastException
      // at this cast.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rl_author_info;
      RelativeLayout rlAuthorInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorInfo == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_create_info;
      TextView tvCreateInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInfo == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_question_location;
      TextView tvQuestionLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLocation == null) {
        break missingId;
      }

      id = R.id.tv_question_read_count;
      TextView tvQuestionReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReadCount == null) {
        break missingId;
      }

      return new AnswerBoardDetailListHeaderBinding((LinearLayout) rootView, contentWebView,
          ivHeadOwner, llTop, rlAuthorInfo, splitLine, tvCreateInfo, tvOwnerName,
          tvQuestionLocation, tvQuestionReadCount);
    }
    // Reached only through a break. For example, if iv_head_owner is absent, id still equals
    // R.id.iv_head_owner, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
