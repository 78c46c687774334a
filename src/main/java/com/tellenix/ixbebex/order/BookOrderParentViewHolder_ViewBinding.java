/*
 * Wires the parent order holder to its views: each id is looked up in the source view and assigned
 * to the matching field. The route toggle and the logistics number also get debounced click
 * listeners that forward to the holder's onClick. References to those two views are kept so unbind
 * can detach the listeners as well as null the fields.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class BookOrderParentViewHolder_ViewBinding implements Unbinder {
  private BookOrderParentViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View ctvRounterView;

  private View logisticsNumberView;

  @UiThread
  public BookOrderParentViewHolder_ViewBinding(final BookOrderParentViewHolder target,
      View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mTvStatusDesc'", TextView.class);
    target.mTvReceiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_receive_detail, "field 'mTvReceiveDetail'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    View view;
    // Both the field and the click method are named in the message used if this id is missing.
    view = Utils.findRequiredView(source, R.id.ctv_rounter, "field 'mCtvRounter' and method 'onClick'");
    // Fails if the found view is not a CheckedTextView.
    target.mCtvRounter = Utils.castView(view, R.id.ctv_rounter, "field 'mCtvRounter'", CheckedTextView.class);
    ctvRounterView = view;
    // ButterKnife's debouncing listener drops further clicks until a reset posted to the main
    // thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'mTvLogisticsName'", TextView.class);
    target.mTvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogisticsStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics_number, "field 'mTvLogisticsNumber' and method 'onClick'");
    target.mTvLogisticsNumber = Utils.castView(view, R.id.tv_logistics_number, "field 'mTvLogisticsNumber'", TextView.class);
    logisticsNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same onClick, which tells the two views apart by id.
        target.onClick(clickedView);
      }
    });
    target.mLlRouterDetail = Utils.findRequiredViewAsType(source, R.id.ll_router_detail, "field 'mLlRouterDetail'", LinearLayout.class);
    target.mRlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'mRlOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderParentViewHolder target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvStatusDesc = null;
    target.mTvReceiveDetail = null;
    target.mViewLine = null;
    target.mTvPrice = null;
    target.mViewLine2 = null;
    target.mCtvRounter = null;
    target.mTvLogisticsName = null;
    target.mTvLogisticsStatus = null;
    target.mTvLogisticsNumber = null;
    target.mLlRouterDetail = null;
    target.mRlOrder = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // holder after unbinding.
    ctvRounterView.setOnClickListener(null);
    ctvRounterView = null;
    logisticsNumberView.setOnClickListener(null);
    logisticsNumberView = null;
  }
}
