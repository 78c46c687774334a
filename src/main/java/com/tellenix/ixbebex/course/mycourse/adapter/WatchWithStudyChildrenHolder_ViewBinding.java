/*
 * Fills the two view fields of a WatchWithStudyChildrenHolder from a source view, and unbind sets
 * them back to null.
 */
package com.tellenix.ixbebex.course.mycourse.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class WatchWithStudyChildrenHolder_ViewBinding implements Unbinder {
  private WatchWithStudyChildrenHolder target;

  @UiThread
  public WatchWithStudyChildrenHolder_ViewBinding(WatchWithStudyChildrenHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or if the view has a different type,
    // and the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchWithStudyChildrenHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw.
    this.target = null;

    target.tvTitle = null;
    target.rlLayout = null;
  }
}
