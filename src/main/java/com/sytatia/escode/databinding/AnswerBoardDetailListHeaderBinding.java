package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.ContentWebView;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of answer_board_detail_list_header. Instances come only from bind, which throws
 * before construction if any view is missing, so no field is ever null.
 */
public final class AnswerBoardDetailListHeaderBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ContentWebView contentWebView;

  @l0_2
  public final CircleImageView ivHeadOwner;

  @l0_2
  public final LinearLayout llTop;

  @l0_2
  public final RelativeLayout rlAuthorInfo;

  @l0_2
  public final View splitLine;

  @l0_2
  public final TextView tvCreateInfo;

  @l0_2
  public final TextView tvOwnerName;

  @l0_2
  public final TextView tvQuestionLocation;

  @l0_2
  public final TextView tvQuestionReadCount;

  private AnswerBoardDetailListHeaderBinding(@l0_2 LinearLayout rootView,
      @l0_2 ContentWebView contentWebView, @l0_2 CircleImageView ivHeadOwner,
      @l0_2 LinearLayout llTop, @l0_2 RelativeLayout rlAuthorInfo,
      @l0_2 View splitLine, @l0_2 TextView tvCreateInfo, @l0_2 TextView tvOwnerName,
      @l0_2 TextView tvQuestionLocation, @l0_2 TextView tvQuestionReadCount) {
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
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static AnswerBoardDetailListHeaderBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static AnswerBoardDetailListHeaderBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. The returned
    // view stays the inflated root rather than the parent, and bind needs that root. Attaching is
    // done separately below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.answer_board_detail_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static AnswerBoardDetailListHeaderBinding bind(@l0_2 View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view in this order.
    missingId: {
      id = R.id.content_web_view;
      ContentWebView contentWebView = (ContentWebView) c_2.a(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.iv_head_owner;
      CircleImageView ivHeadOwner = (CircleImageView) c_2.a(rootView, id);
      if (ivHeadOwner == null) {
        break missingId;
      }

      // llTop is the root itself, not a child lookup, so llTop and getRoot() return the same
      // object. The layout's top element must be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rl_author_info;
      RelativeLayout rlAuthorInfo = (RelativeLayout) c_2.a(rootView, id);
      if (rlAuthorInfo == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = c_2.a(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_create_info;
      TextView tvCreateInfo = (TextView) c_2.a(rootView, id);
      if (tvCreateInfo == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = (TextView) c_2.a(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_question_location;
      TextView tvQuestionLocation = (TextView) c_2.a(rootView, id);
      if (tvQuestionLocation == null) {
        break missingId;
      }

      id = R.id.tv_question_read_count;
      TextView tvQuestionReadCount = (TextView) c_2.a(rootView, id);
      if (tvQuestionReadCount == null) {
        break missingId;
      }

      return new AnswerBoardDetailListHeaderBinding((LinearLayout) rootView, contentWebView,
          ivHeadOwner, llTop, rlAuthorInfo, splitLine, tvCreateInfo, tvOwnerName,
          tvQuestionLocation, tvQuestionReadCount);
    }
    // getResourceName gives a readable package:type/name string for the message, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
