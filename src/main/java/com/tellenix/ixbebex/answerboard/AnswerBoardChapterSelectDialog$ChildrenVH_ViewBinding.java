/*
 * Fills a chapter-list topic row holder with its title text, selection indicator and line
 * container, looked up by id in the row's inflated view, and clears them again on unbind.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AnswerBoardChapterSelectDialog$ChildrenVH_ViewBinding implements Unbinder {
  private AnswerBoardChapterSelectDialog.ChildrenVH target;

  @UiThread
  public AnswerBoardChapterSelectDialog$ChildrenVH_ViewBinding(
      AnswerBoardChapterSelectDialog.ChildrenVH target, View source) {
    this.target = target;

    // These lookups throw if the row layout lacks any of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardChapterSelectDialog.ChildrenVH target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIndicator = null;
    target.viewLine = null;
  }
}
