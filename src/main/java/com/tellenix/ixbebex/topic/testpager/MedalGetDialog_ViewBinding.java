/*
 * Connects MedalGetDialog's three view fields to views in its inflated layout by id, and routes
 * clicks on the close text to its onclick method. unbind undoes this and may run only once. Each
 * lookup fails with the quoted field name when the id is missing or the view has another type.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MedalGetDialog_ViewBinding implements Unbinder {
  private MedalGetDialog target;

  private View closeView;

  @UiThread
  public MedalGetDialog_ViewBinding(final MedalGetDialog target, View source) {
    this.target = target;

    View view;
    target.mIvGotoWall = Utils.findRequiredViewAsType(source, R.id.iv_goto_wall, "field 'mIvGotoWall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onclick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    closeView = view;
    // The debouncing listener drops rapid repeated clicks, so onclick does not open two reward
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick();
      }
    });
    target.mTvMedalGetCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_getCount, "field 'mTvMedalGetCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalGetDialog target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGotoWall = null;
    target.mTvClose = null;
    target.mTvMedalGetCount = null;

    // Removing the listener keeps the view from holding on to the dialog after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
