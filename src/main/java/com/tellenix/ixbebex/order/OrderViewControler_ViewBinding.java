/*
 * Connects an OrderViewControler to the views under a source view. The constructor looks up each
 * field's view by resource id, casts it to the field's type, and puts a debouncing click listener
 * on four views that calls the controller's onClick. unbind undoes this: it nulls every field and
 * detaches those four listeners. It may run only once, and a second call throws. The four saved
 * View fields exist so unbind can still reach those views after the controller's own fields are
 * nulled.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class OrderViewControler_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private OrderViewControler target;

  /**
   * Kept only so unbind can detach this view's click listener; the other three saved views serve
   * the same purpose.
   */
  private View viewReducePrice;

  private View viewPay;

  private View viewBondRetry;

  private View viewMailInfo;

  @UiThread
  public OrderViewControler_ViewBinding(final OrderViewControler target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbar'", Toolbar.class);
    // Views that also get a click handler are looked up once as a plain View and then cast, so one
    // reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_reduce_price, "field 'mRlReducePrice' and method 'onClick'");
    target.mRlReducePrice = Utils.castView(view, R.id.rl_reduce_price, "field 'mRlReducePrice'", RelativeLayout.class);
    viewReducePrice = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'mTvClassname'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mTvMailUsername = Utils.findRequiredViewAsType(source, R.id.tv_mail_username, "field 'mTvMailUsername'", TextView.class);
    target.mTvMailPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_mail_phonenum, "field 'mTvMailPhonenum'", TextView.class);
    target.mTvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'mTvMailAddress'", TextView.class);
    // The mail field is filled from rl_mail_info and cast to LinearLayout; the controller may
    // later replace the listener installed here.
    view = Utils.findRequiredView(source, R.id.rl_mail_info, "field 'mLlMainInfo' and method 'onClick'");
    target.mLlMainInfo = Utils.castView(view, R.id.rl_mail_info, "field 'mLlMainInfo'", LinearLayout.class);
    viewMailInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mIvLineColorful = Utils.findRequiredViewAsType(source, R.id.iv_line_colorful, "field 'mIvLineColorful'", ImageView.class);
    target.mTvMyBondReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_user_bond, "field 'mTvMyBondReducePrice'", TextView.class);
    target.mTvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'mTvPrefix'", TextView.class);
    target.mTvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'mTvPayCount'", TextView.class);
    target.mTvDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'mTvDiscountInfo'", TextView.class);
    target.mAlipayIcon = Utils.findRequiredViewAsType(source, R.id.alipay_icon, "field 'mAlipayIcon'", ImageView.class);
    target.mTvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onClick'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mCheckBoxRecucePrice = Utils.findRequiredViewAsType(source, R.id.cb_reduce_price_by_bond, "field 'mCheckBoxRecucePrice'", AppCompatCheckBox.class);
    target.mLlUserInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_userinfo_top, "field 'mLlUserInfoTop'", LinearLayout.class);
    // mLlRoot, mLlReductPrice, mTvReduceCount and mTvAddCount are declared as plain View, so no
    // cast is needed for them.
    target.mLlRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    // The retry button is wired the same way as the pay button; its taps reach the activity
    // through the controller's onClick.
    view = Utils.findRequiredView(source, R.id.btn_obtain_my_bond_retry, "field 'mBtnObtainMyBondRetry' and method 'onClick'");
    target.mBtnObtainMyBondRetry = Utils.castView(view, R.id.btn_obtain_my_bond_retry, "field 'mBtnObtainMyBondRetry'", Button.class);
    viewBondRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The remaining fields are plain lookups with no listener, so unbind needs no saved reference
    // for them.
    target.mRlRemindObtainMyBondError = Utils.findRequiredViewAsType(source, R.id.rl_remind_obtain_my_bond_error, "field 'mRlRemindObtainMyBondError'", RelativeLayout.class);
    target.mLlReductPrice = Utils.findRequiredView(source, R.id.ll_reduce_price, "field 'mLlReductPrice'");
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvReduceCount = Utils.findRequiredView(source, R.id.tv_reduce_count, "field 'mTvReduceCount'");
    target.mTvShowCount = Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'mTvShowCount'", TextView.class);
    target.mTvAddCount = Utils.findRequiredView(source, R.id.tv_add_count, "field 'mTvAddCount'");
    target.mTvBackDesc = Utils.findRequiredViewAsType(source, R.id.tv_back_desc, "field 'mTvBackDesc'", TextView.class);
    target.mTvRemindObtainMyBondError = Utils.findRequiredViewAsType(source, R.id.tv_remind_obtain_my_bond_error, "field 'mTvRemindObtainMyBondError'", TextView.class);
    target.mRlMultiBuy = Utils.findRequiredViewAsType(source, R.id.rl_multi_buy, "field 'mRlMultiBuy'", RelativeLayout.class);
    target.rlAlipayLayout = Utils.findRequiredViewAsType(source, R.id.rl_alipay_layout, "field 'rlAlipayLayout'", RelativeLayout.class);
    target.rlWechatLayout = Utils.findRequiredViewAsType(source, R.id.rl_wechat_layout, "field 'rlWechatLayout'", RelativeLayout.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAliPay'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderViewControler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the controller's references to the views; any use of them after
    // this point finds null.
    target.mToolbar = null;
    target.mRlReducePrice = null;
    target.mTvClassname = null;
    target.mOrderId = null;
    target.mTvMailUsername = null;
    target.mTvMailPhonenum = null;
    target.mTvMailAddress = null;
    target.mLlMainInfo = null;
    target.mIvLineColorful = null;
    target.mTvMyBondReducePrice = null;
    target.mTvPrefix = null;
    target.mTvPayCount = null;
    target.mTvDiscountInfo = null;
    target.mAlipayIcon = null;
    target.mTvAlipay = null;
    target.mBtnPay = null;
    target.mCheckBoxRecucePrice = null;
    target.mLlUserInfoTop = null;
    target.mLlRoot = null;
    target.mBtnObtainMyBondRetry = null;
    target.mRlRemindObtainMyBondError = null;
    target.mLlReductPrice = null;
    target.mIvGoods = null;
    target.mTvUnitPrice = null;
    target.mTvReduceCount = null;
    target.mTvShowCount = null;
    target.mTvAddCount = null;
    target.mTvBackDesc = null;
    target.mTvRemindObtainMyBondError = null;
    target.mRlMultiBuy = null;
    target.rlAlipayLayout = null;
    target.rlWechatLayout = null;
    target.rbAliPay = null;
    target.rbWechat = null;

    // Setting null removes whatever listener each view holds at this point, including ones set
    // after binding, such as the controller's own on the reduce-price and mail rows.
    viewReducePrice.setOnClickListener(null);
    viewReducePrice = null;
    viewMailInfo.setOnClickListener(null);
    viewMailInfo = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewBondRetry.setOnClickListener(null);
    viewBondRetry = null;
  }
}
