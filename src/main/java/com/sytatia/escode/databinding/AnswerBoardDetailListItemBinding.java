/*
 * Wraps the answer_board_detail_list_item layout, a LinearLayout holding a divider, a user icon,
 * two text views and a content web view, and exposes each as a typed field. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves all five children in a fixed order
 * and returns a binding only when all exist. If one is missing, it throws an exception that names
 * the missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.ContentWebView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardDetailListItemBinding implements ViewBinding {
  /**
   * Root of the item layout; the constructor receives it already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dashLine;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ContentWebView webViewContent;

  private AnswerBoardDetailListItemBinding(@NonNull LinearLayout rootView, @NonNull View dashLine,
      @NonNull CircleImageView ivUserIcon, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvUserName, @NonNull ContentWebView webViewContent) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.ivUserIcon = ivUserIcon;
    this.tvAnswerTime = tvAnswerTime;
    this.tvUserName = tvUserName;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent only for its LayoutParams and is added to parent only when
    // attachToParent is true. In that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.answer_board_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported: if both dash_line and tv_user_name are absent,
    // the message names dash_line, because it is checked first.
    missingId: {
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.webView_content;
      // This id is spelled in mixed case, unlike the others; the lookup uses it exactly as
      // written.
      ContentWebView webViewContent = (ContentWebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      return new AnswerBoardDetailListItemBinding((LinearLayout) rootView, dashLine, ivUserIcon,
          tvAnswerTime, tvUserName, webViewContent);
    }
    // The name comes from the same id that caused the break, so the message always names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
