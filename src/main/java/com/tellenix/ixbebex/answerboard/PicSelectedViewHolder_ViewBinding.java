/*
 * Connects PicSelectedViewHolder's image and delete views within one item view and routes taps on
 * both to its onViewClicked. Lookups fail at once with the field name if a view is missing or of
 * the wrong type. Clicks pass through DebouncingOnClickListener, so a repeat tap before the first
 * is handled is dropped. unbind nulls both fields and removes the listeners; calling it twice
 * throws IllegalStateException.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class PicSelectedViewHolder_ViewBinding implements Unbinder {
  private PicSelectedViewHolder target;

  private View viewSrc;

  private View viewDelete;

  @UiThread
  public PicSelectedViewHolder_ViewBinding(final PicSelectedViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_src, "field 'ivSrc' and method 'onViewClicked'");
    target.ivSrc = Utils.castView(view, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    viewSrc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PicSelectedViewHolder target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSrc = null;
    target.ivDelete = null;

    viewSrc.setOnClickListener(null);
    viewSrc = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
