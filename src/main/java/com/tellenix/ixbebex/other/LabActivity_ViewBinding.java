/*
 * Assigns LabActivity's seven annotated fields from views found under the source view, and fails
 * if any id is missing. No click handlers are bound, so it keeps no views of its own, and unbind
 * only nulls the target's fields. A second call to unbind throws.
 */
package com.tellenix.ixbebex.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class LabActivity_ViewBinding implements Unbinder {
  private LabActivity target;

  @UiThread
  public LabActivity_ViewBinding(LabActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabActivity_ViewBinding(LabActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvHttpDnsTitle = Utils.findRequiredViewAsType(source, R.id.tv_http_dns_title, "field 'mTvHttpDnsTitle'", TextView.class);
    target.mRlHttpDns = Utils.findRequiredViewAsType(source, R.id.rl_http_dns, "field 'mRlHttpDns'", RelativeLayout.class);
    target.mCardViewHttpDns = Utils.findRequiredViewAsType(source, R.id.card_view_http_dns, "field 'mCardViewHttpDns'", CardView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.rlDev = Utils.findRequiredViewAsType(source, R.id.rl_dev, "field 'rlDev'", RelativeLayout.class);
    target.devSwitch = Utils.findRequiredViewAsType(source, R.id.dev_switch, "field 'devSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabActivity target = this.target;
    // Guards against a second unbind; this.target is cleared next so the check trips on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvHttpDnsTitle = null;
    target.mRlHttpDns = null;
    target.mCardViewHttpDns = null;
    target.mLlMain = null;
    target.rlDev = null;
    target.devSwitch = null;
  }
}
