/*
 * Binds the chapter select dialog's list, status, header and title views by id, and routes the
 * close button's clicks to the dialog's no-argument onViewClicked. unbind clears all of them and
 * may run only once.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

public class AnswerBoardChapterSelectDialog_ViewBinding implements Unbinder {
  private AnswerBoardChapterSelectDialog target;

  private View closeButtonView;

  @UiThread
  public AnswerBoardChapterSelectDialog_ViewBinding(AnswerBoardChapterSelectDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerBoardChapterSelectDialog_ViewBinding(final AnswerBoardChapterSelectDialog target,
      View source) {
    this.target = target;

    target.changeFace = Utils.findRequiredViewAsType(source, R.id.change_face, "field 'changeFace'", ChangingFaces2.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'expandableListView'", ExpandableListView.class);
    target.tvUnselected = Utils.findRequiredViewAsType(source, R.id.tv_unselected, "field 'tvUnselected'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The close button has no dialog field and is kept here only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardChapterSelectDialog target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeFace = null;
    target.expandableListView = null;
    target.tvUnselected = null;
    target.tvTitle = null;

    // Removing the listener drops its captured reference to the dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
