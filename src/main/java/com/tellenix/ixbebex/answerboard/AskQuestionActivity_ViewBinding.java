/*
 * Connects AskQuestionActivity's view fields to the layout and routes taps on submit, cancel and
 * chapter select to its onViewClicked. Each view is found by id under the source root and cast to
 * its field's type; a missing view or wrong type throws at once, naming the field. Clicks pass
 * through DebouncingOnClickListener, which ignores further clicks until the main thread has
 * handled the current one. unbind reverses the constructor by nulling the fields and removing the
 * three listeners, and may run only once.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AskQuestionActivity_ViewBinding implements Unbinder {
  private AskQuestionActivity target;

  private View viewSubmit;

  private View viewCancel;

  private View viewSelectClass;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; the
   * activity binds right after setContentView.
   */
  @UiThread
  public AskQuestionActivity_ViewBinding(AskQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskQuestionActivity_ViewBinding(final AskQuestionActivity target, View source) {
    this.target = target;

    // The same local holds each clickable view in turn; it is also kept in a field so unbind can
    // remove its listener.
    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'mTvSelectedClass' and method 'onViewClicked'");
    target.mTvSelectedClass = Utils.castView(view, R.id.tv_select_class, "field 'mTvSelectedClass'", TextView.class);
    viewSelectClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFrameSelectedClass = Utils.findRequiredViewAsType(source, R.id.frame_selected_class, "field 'mFrameSelectedClass'", FrameLayout.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTextCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mRvImages = null;
    target.mTvSubmit = null;
    target.mTvCancel = null;
    target.mTvSelectedClass = null;
    target.mFrameSelectedClass = null;
    target.mTextCount = null;

    // Clearing the listeners stops the views from holding references to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSelectClass.setOnClickListener(null);
    viewSelectClass = null;
  }
}
