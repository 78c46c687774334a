/*
 * Wires each view field of the answer-board detail header holder to its view, found by ID inside
 * the given root view, and clears those fields again on unbind. The constructor does all lookups
 * at once, so a layout lacking any listed ID, or holding the wrong widget type, fails right away
 * rather than leaving a null field. Unbind can run only once per binding object.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.ContentWebView;
import com.sytatia.escode.R;

public final class AnswerBoardDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private AnswerBoardDetailActivity.HeaderViewHolder target;

  @UiThread
  public AnswerBoardDetailActivity$HeaderViewHolder_ViewBinding(
      AnswerBoardDetailActivity.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the ID is absent or the view is not of the given class; the quoted field text
    // names the field in that error.
    target.ivHeadOwner = Utils.findRequiredViewAsType(source, R.id.iv_head_owner, "field 'ivHeadOwner'", CircleImageView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvCreateInfo = Utils.findRequiredViewAsType(source, R.id.tv_create_info, "field 'tvCreateInfo'", TextView.class);
    // No type check is needed here because the field is a plain View.
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_web_view, "field 'contentWebView'", ContentWebView.class);
    target.tvQuestionLocation = Utils.findRequiredViewAsType(source, R.id.tv_question_location, "field 'tvQuestionLocation'", TextView.class);
    target.tvQuestionReadCount = Utils.findRequiredViewAsType(source, R.id.tv_question_read_count, "field 'tvQuestionReadCount'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlAuthorInfo = Utils.findRequiredViewAsType(source, R.id.rl_author_info, "field 'rlAuthorInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnswerBoardDetailActivity.HeaderViewHolder target = this.target;
    // A second unbind lands here and throws, because the first unbind set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadOwner = null;
    target.tvOwnerName = null;
    target.tvCreateInfo = null;
    target.splitLine = null;
    target.contentWebView = null;
    target.tvQuestionLocation = null;
    target.tvQuestionReadCount = null;
    target.llTop = null;
    target.rlAuthorInfo = null;
  }
}
