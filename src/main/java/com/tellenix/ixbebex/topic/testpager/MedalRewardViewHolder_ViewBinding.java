/*
 * Assigns MedalRewardViewHolder's text field from the tv_subs view of its item layout and clears
 * it on unbind; a second unbind throws IllegalStateException.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MedalRewardViewHolder_ViewBinding implements Unbinder {
  private MedalRewardViewHolder target;

  @UiThread
  public MedalRewardViewHolder_ViewBinding(MedalRewardViewHolder target, View source) {
    this.target = target;

    // The lookup fails with the quoted field name if the layout has no tv_subs view or it is not a
    // TextView.
    target.tvSubs = Utils.findRequiredViewAsType(source, R.id.tv_subs, "field 'tvSubs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalRewardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubs = null;
  }
}
