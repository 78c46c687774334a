package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.ContentWebView;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the five child views of answer_board_detail_list_item. The constructor is private and bind
 * rejects missing views, so every field is non-null.
 */
public final class AnswerBoardDetailListItemBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final View dashLine;

  @l0_2
  public final CircleImageView ivUserIcon;

  @l0_2
  public final TextView tvAnswerTime;

  @l0_2
  public final TextView tvUserName;

  @l0_2
  public final ContentWebView webViewContent;

  private AnswerBoardDetailListItemBinding(@l0_2 LinearLayout rootView, @l0_2 View dashLine,
      @l0_2 CircleImageView ivUserIcon, @l0_2 TextView tvAnswerTime,
      @l0_2 TextView tvUserName, @l0_2 ContentWebView webViewContent) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.ivUserIcon = ivUserIcon;
    this.tvAnswerTime = tvAnswerTime;
    this.tvUserName = tvUserName;
    this.webViewContent = webViewContent;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static AnswerBoardDetailListItemBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static AnswerBoardDetailListItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so bind always receives the item's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.answer_board_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static AnswerBoardDetailListItemBinding bind(@l0_2 View rootView) {
    int id;
    // The checks run in field order. The id left in place when a break occurs identifies the
    // absent view.
    missingId: {
      id = R.id.dash_line;
      // dashLine is kept as a plain View, so any widget type carrying this ID satisfies the
      // lookup.
      View dashLine = c_2.a(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = (CircleImageView) c_2.a(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = (TextView) c_2.a(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) c_2.a(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.webView_content;
      ContentWebView webViewContent = (ContentWebView) c_2.a(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new AnswerBoardDetailListItemBinding((LinearLayout) rootView, dashLine, ivUserIcon,
          tvAnswerTime, tvUserName, webViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
