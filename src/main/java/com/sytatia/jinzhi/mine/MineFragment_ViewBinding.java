/*
 * Connects MineFragment to its inflated layout. The constructor finds each required view by R.id,
 * casts it to the field's type and stores it on the fragment. For the six clickable rows it also
 * keeps the view and installs a listener that calls the fragment's handler. unbind reverses this:
 * it nulls every fragment field and removes those six listeners. ButterKnife.bind in
 * MineFragment.onCreateView creates this object, and onDestroyView calls unbind on it.
 */
package com.sytatia.jinzhi.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.jinzhi.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * This and the five fields below are kept only so unbind can clear each row's listener.
   */
  private View headerClickView;

  private View qqConsultClickView;

  private View orderListClickView;

  private View shareClickView;

  private View productUpdateClickView;

  private View agentClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws
    // IllegalStateException naming the quoted field.
    target.toolbarMime = Utils.findRequiredViewAsType(source, R.id.toolbar_mime, "field 'toolbarMime'", Toolbar.class);
    // The view is fetched untyped and then cast, because the same view is needed below to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'mRlHeader' and method 'onRlHearClick'");
    target.mRlHeader = Utils.castView(view, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    headerClickView = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // runs the reset posted after each click, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlHearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq_consult, "field 'mRlQqConsult' and method 'RlQqConsultClick'");
    target.mRlQqConsult = Utils.castView(view, R.id.rl_qq_consult, "field 'mRlQqConsult'", RelativeLayout.class);
    qqConsultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RlQqConsultClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_list, "field 'mRlOrderList' and method 'RlOrderListClick'");
    target.mRlOrderList = Utils.castView(view, R.id.rl_order_list, "field 'mRlOrderList'", RelativeLayout.class);
    orderListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RlOrderListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'RlShareClick'");
    target.mRlShare = Utils.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RlShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_update, "field 'mRlProductUpdate' and method 'RlProductUpdate'");
    target.mRlProductUpdate = Utils.castView(view, R.id.rl_product_update, "field 'mRlProductUpdate'", RelativeLayout.class);
    productUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RlProductUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agent, "field 'mRlAgent' and method 'RlAgentClick'");
    target.mRlAgent = Utils.castView(view, R.id.rl_agent, "field 'mRlAgent'", RelativeLayout.class);
    agentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RlAgentClick();
      }
    });
    // The remaining views get no listener, only a typed lookup.
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mIvUserIcon'", ImageView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
    target.mIvUpdateTips = Utils.findRequiredViewAsType(source, R.id.iv_update_tips, "field 'mIvUpdateTips'", ImageView.class);
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws; target is cleared before the rest so this check sees it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from referencing views of a destroyed hierarchy.
    target.toolbarMime = null;
    target.mRlHeader = null;
    target.mRlQqConsult = null;
    target.mRlOrderList = null;
    target.mRlShare = null;
    target.mRlProductUpdate = null;
    target.mRlAgent = null;
    target.mIvUserIcon = null;
    target.mTvAccount = null;
    target.mTvProfession = null;
    target.mIvUpdateTips = null;
    target.ivVipIcon = null;

      // Each anonymous listener references the fragment, so removing them breaks the
      // view-to-fragment link.
      this.headerClickView.setOnClickListener(null);
      this.headerClickView = null;
      this.qqConsultClickView.setOnClickListener(null);
      this.qqConsultClickView = null;
      this.orderListClickView.setOnClickListener(null);
      this.orderListClickView = null;
      this.shareClickView.setOnClickListener(null);
      this.shareClickView = null;
      this.productUpdateClickView.setOnClickListener(null);
      this.productUpdateClickView = null;
      this.agentClickView.setOnClickListener(null);
      this.agentClickView = null;
  }
}
