/*
 * Fills a chapter-list unit row holder with its title and expand indicator, found by id in the
 * row's view; unbind nulls both fields and may be called only once.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AnswerBoardChapterSelectDialog$ParentVH_ViewBinding implements Unbinder {
  private AnswerBoardChapterSelectDialog.ParentVH target;

  @UiThread
  public AnswerBoardChapterSelectDialog$ParentVH_ViewBinding(
      AnswerBoardChapterSelectDialog.ParentVH target, View source) {
    this.target = target;

    // Uses the same ids as the topic row binding, but looks them up in whichever group-row view is
    // passed as source.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardChapterSelectDialog.ParentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIndicator = null;
  }
}
