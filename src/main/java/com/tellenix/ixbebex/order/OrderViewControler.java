/*
 * Drives the order screen of OrderActivity. Once bindOrder has attached the views, it fills in the
 * product name, order id, mail address, unit price and refund-agreement link, and wires the
 * quantity, points-discount and payment-method controls. All handlers read and write one
 * OrderPurchaseState. Every quantity change ends in refreshCount, which redraws the count and then
 * the price block through updatePriceInfo. The chosen payment method is held here as payType and
 * payChannelName for the activity to read.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import checks.NullChecks;

import com.tellenix.contract.AppComponent;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

public class OrderViewControler {

    @BindView(4103)
    Toolbar mToolbar;
    @BindView(3703)
    View mLlReductPrice;
    @BindView(3705)
    View mLlRoot;
    public View getRootView(){
        return mLlRoot;
    }
    @BindView(3910)
    RelativeLayout mRlRemindObtainMyBondError;
    @BindView(3378)
    Button mBtnObtainMyBondRetry;
    @BindView(3400)
    AppCompatCheckBox mCheckBoxRecucePrice;
    @BindView(3713)
    LinearLayout mLlUserInfoTop;
    @BindView(3322)
    ImageView mAlipayIcon;
    @BindView(4130)
    TextView mTvAlipay;
    @BindView(4188)
    TextView mTvDiscountInfo;
    @BindView(4364)
    TextView mTvUnitPrice;
    @BindView(4294)
    View mTvReduceCount;
    @BindView(4323)
    TextView mTvShowCount;
    @BindView(4127)
    View mTvAddCount;
    @BindView(4137)
    TextView mTvBackDesc;
    @BindView(4300)
    TextView mTvRemindObtainMyBondError;
    @BindView(3896)
    RelativeLayout mRlMultiBuy;
    @BindView(4272)
    TextView mTvPayCount;
    @BindView(3380)
    Button mBtnPay;
    @BindView(3626)
    ImageView mIvLineColorful;
    @BindView(4370)
    TextView mTvMyBondReducePrice;
    @BindView(4280)
    TextView mTvPrefix;
    @BindView(3609)
    ImageView mIvGoods;
    @BindView(4158)
    TextView mTvClassname;
    @BindView(3793)
    TextView mOrderId;
    @BindView(4246)
    TextView mTvMailUsername;
    @BindView(4245)
    TextView mTvMailPhonenum;
    @BindView(4244)
    TextView mTvMailAddress;
    @BindView(3895)
    LinearLayout mLlMainInfo;
    @BindView(3909)
    RelativeLayout mRlReducePrice; // 积分减免价钱，勾选此项积分会减免金额

    @BindView(3863)
    RelativeLayout rlAlipayLayout;//支付宝布局
    @BindView(3927)
    RelativeLayout rlWechatLayout;//微信支付布局
    @BindView(3830)
    RadioButton rbAliPay;//支付宝
    @BindView(3834)
    RadioButton rbWechat;//微信支付

    /**
     * 1 goes with the rbAliPay channel "alipay" and 2 with the rbWechat channel "WXPay"; the click
     * handlers in bindOrder always change payType and payChannelName together.
     */
    private int payType=1;//默认支付宝
    private String payChannelName="alipay";//支付通道 默认为支付宝


    /**
     * Owning screen: it supplies context, resources and click handling, and the constructor checks
     * that it is not null.
     */
    OrderActivity activity;

    OrderViewControler(@NonNull OrderActivity orderActivity) {
        this.activity = orderActivity;
        NullChecks.checkNotNull(this.activity);
    }
    /**
     * Tiles the decoded bitmap across the width and clamps it vertically, repeating its edge
     * pixels, so the stripe fills the whole image view.
     */
    private  void setupLineBackground(){
        Bitmap bitmapBG = BitmapFactory.decodeResource(activity.getResources(), R.drawable.line_colorful_order_aty);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(mIvLineColorful.getResources(), bitmapBG);
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        mIvLineColorful.setBackground(bitmapDrawable);
    }

    public TextView getBackDescView(){
        return mTvBackDesc;
    }

    //未开通微信支付不显示微信支付
    private void hideWechatPayIfUnsupported(){
        boolean wechatPaySupported = AppComponent.obtain(activity).getAppStaticConfig().isWechatPaySupported();
        if(!wechatPaySupported){
            // The row and its radio button are hidden together, so neither can be tapped to pick
            // this method.
            rlWechatLayout.setVisibility(View.GONE);
            rbWechat.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before any other method that touches views, since ButterKnife.bind fills the
     * fields from the activity's layout here. The listeners set below close over orderState, so
     * later changes must go through that same instance.
     */
    public void bindOrder(final OrderPurchaseState orderState) {
        ButterKnife.bind(this, activity);
        hideWechatPayIfUnsupported();
        // Replaces the click listener the binding put on this view; taps on the mail block now go
        // straight to the activity.
        mLlMainInfo.setOnClickListener(activity);
        OrderDoorBell orderBell = orderState.getDoorBell();
        mTvClassname.setText(orderBell.getProductName());
        mOrderId.setText(orderState.getOrderId());

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        setupLineBackground();

        // 积分减免
        mCheckBoxRecucePrice.setOnCheckedChangeListener(activity);
        // Replaces the binding's listener on this row, so a tap flips the checkbox, whose change
        // listener is the activity, instead of calling onClick.
        mRlReducePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBoxRecucePrice.setChecked(!mCheckBoxRecucePrice.isChecked());
            }
        });

        updateMailInfo(orderState);

        mRlMultiBuy.setVisibility(orderState.getDoorBell().isEnableMultiBuy() ? View.VISIBLE : View.GONE);
        // The unit price is appended in red after a ￥ sign, so a unit price of 12.5 shows as
        // 单价：￥12.5.
        mTvUnitPrice.setText(new SpannableStringBuilder("单价：").append(StringUtils.colorText("￥" + orderState.getUnitPrice(), 0xffff0000)));
        // 修改购买数量
        mTvAddCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // increaseCount returns false when the count cannot grow; the toast warns of the
                // limit, and the view is redrawn either way.
                if (!orderState.increaseCount())
                    ToastUtils.showToast("数量超过限制", Toast.LENGTH_LONG);
                refreshCount(orderState);
            }
        });
        mTvReduceCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The result of decreaseCount is ignored and no message is shown; the view is
                // simply redrawn from whatever count remains.
                orderState.decreaseCount();
                refreshCount(orderState);
            }
        });

        // Tapping the count itself opens the picker dialog instead of stepping by one.
        mTvShowCount.setOnClickListener(new BuyCountPickerListener(this, orderState));
        String privilegeDesc = orderState.getDoorBell().getPrivilegeDesc();
        // A null or empty description hides the text; any other value is shown as given.
        if (TextUtils.isEmpty(privilegeDesc)) {
            mTvBackDesc.setVisibility(View.GONE);
        } else {
            mTvBackDesc.setVisibility(View.VISIBLE);
            mTvBackDesc.setText(privilegeDesc);
        }

        //退款协议的显示
        TextView agreement_desc = activity.findViewById(R.id.agreement_desc);
        // fromHtml turns the font tag into a colored span, so only the agreement title is blue.
        agreement_desc.setText(Html.fromHtml("请阅读 <font color='#297be8'>退费协议</font>"));
        agreement_desc.setOnClickListener(OrderViewControler::openRefundAgreement);

        //支付方式点击事件
        rbAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A RadioButton tap only ever checks it, so the other button must be unchecked by
                // hand. A tap on the method already chosen returns early and changes nothing.
                if(payType==1){
                    return;
                }
                rbWechat.setChecked(false);
                payType=1;
                payChannelName="alipay";
            }
        });
        rbWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(payType==2){
                    return;
                }
                rbAliPay.setChecked(false);
                payType=2;
                payChannelName="WXPay";
            }
        });
        // A tap on the whole row does not reach the radio button, so the handler checks that
        // button itself and unchecks the other.
        rlAlipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(payType==1){
                    return;
                }
                rbAliPay.setChecked(true);
                rbWechat.setChecked(false);
                payType=1;
                payChannelName="alipay";
            }
        });
        rlWechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(payType==2){
                    return;
                }
                rbAliPay.setChecked(false);
                rbWechat.setChecked(true);
                payType=2;
                payChannelName="WXPay";
            }
        });
    }

    /**
     * Opens the fixed refund-agreement page through the app's page navigator, using the tapped
     * view's context.
     */
    private static void openRefundAgreement(View v){
        AppComponent.obtain(v.getContext()).getPageNavigator().openUrl(v.getContext(),"https://wxs.edu-shop.example/res/app/ztk_refund_agreement.html");
    }

    /**
     * Passes taps to the activity. bindOrder later sets its own listeners on rl_reduce_price and
     * rl_mail_info, so after binding only the pay and retry buttons keep this path.
     */
    @OnClick({R.id.btn_pay, R.id.rl_reduce_price, R.id.rl_mail_info, R.id.btn_obtain_my_bond_retry})
    public void onClick(View view) {
        activity.onClick(view);
    }

    /**
     * 刷新购买数量和价格信息
     */
    final void refreshCount(OrderPurchaseState orderState) {
        // Every count change ends here. The count is shown as plain text, so 3 shows as "3", and
        // the price block is then redrawn with the checkbox kept at the state's isUseDiscount
        // value.
        mTvShowCount.setText(String.valueOf(orderState.getCount()));
        updatePriceInfo(orderState.isUseDiscount(), orderState);
    }

    /** 更新邮寄信息 **/
    public void updateMailInfo(OrderPurchaseState orderState) {
        // The whole block is hidden when the order needs no mail address. Otherwise an empty phone
        // number counts as no address yet, and the hint string is shown in place of the address.
        if (orderState.getDoorBell().isNeedUserMailAddress()) {
            mLlMainInfo.setVisibility(View.VISIBLE);
            InputMailAddressActivity.OrderMailFgtDoorBell mail = orderState.getMailDoorBell();
            if (TextUtils.isEmpty(mail.getMailPhoneNum())) {
                // 未设置邮寄地址
                mLlUserInfoTop.setVisibility(View.GONE);
                mTvMailAddress.setText(R.string.hintFullInAddress);
            } else {
                mLlUserInfoTop.setVisibility(View.VISIBLE);
                mTvMailUsername.setText(mail.getMailUserName());
                mTvMailPhonenum.setText(mail.getMailPhoneNum());
                // Country and street are joined by one space, so country A and street B show as "A
                // B".
                mTvMailAddress.setText(mail.getMailAddressCountry() + " " + mail.getMailAddressStreet());
            }
        } else {
            mLlMainInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 1 or 2, as set by the payment handlers in bindOrder; 1 until the user picks the other
     * method.
     */
    public int getPayType() {
        return payType;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    //更新积分减免及价格的提示信息
    public void updatePriceInfo(boolean checkBoxState, OrderPurchaseState orderState) {

        // setChecked calls the checkbox's change listener, the activity, whenever the checked
        // state actually changes.
        mCheckBoxRecucePrice.setChecked(checkBoxState);
        // The format string receives the discount amount first and the discount count second.
        mTvMyBondReducePrice.setText(String.format(activity.getString(R.string.order_aty_use_bond),orderState.getDiscount(),orderState.getDiscountCount()));

        // Builds two lines, each a black label followed by a red amount. The discount is cast to
        // float, so a discount of 5 shows as ￥5.0.
        mTvDiscountInfo.setText(new SpannableStringBuilder()
                .append(StringUtils.colorText("原价:", mTvDiscountInfo.getResources().getColor(R.color.textColorBlack)))
                .append(StringUtils.colorText("￥" + orderState.getTotalPrice(), mTvDiscountInfo.getResources().getColor(R.color.textColorRed)))
                .append("\n")
                .append(StringUtils.colorText("优惠:", mTvDiscountInfo.getResources().getColor(R.color.textColorBlack)))
                .append(StringUtils.colorText("￥" + (float) orderState.getDiscount(), mTvDiscountInfo.getResources().getColor(R.color.textColorRed)))
        );

        // 商品积分信息
        mLlReductPrice.setVisibility(orderState.getDiscountCount() != 0 ? View.VISIBLE : View.GONE);
        //LuckBuy 类型的订单直接隐藏
        if(orderState.getDoorBell().getOrderType() == OrderType.LuckBuy){
            // This runs after the count-based visibility, so a LuckBuy order hides the row even
            // when the count is nonzero.
            mLlReductPrice.setVisibility(View.GONE);
        }

        // The discount line shows only for a positive discount; zero or less hides it.
        mTvDiscountInfo.setVisibility(orderState.getDiscount() > 0 ? View.VISIBLE : View.GONE);

        mTvPayCount.setText("￥" + orderState.getPayPrice());


        // For a count of -1 the discount row is hidden and the error notice with its retry button
        // is shown. A count of 0 keeps the row visible but dimmed to 40%, disabled and forced
        // unchecked. Any other count shows the row fully enabled.
        if (orderState.getDiscountCount() == -1) { // 失败状态
            mRlRemindObtainMyBondError.setVisibility(View.VISIBLE);
            mRlReducePrice.setVisibility(View.GONE);
        } else {
            if (orderState.getDiscountCount() == 0) {
                mRlReducePrice.setAlpha(0.4f);
                mRlReducePrice.setEnabled(false);
                // If the box was checked, this fires the activity's change listener once more.
                mCheckBoxRecucePrice.setChecked(false);
            } else {
                mRlReducePrice.setAlpha(1.0f);
                mRlReducePrice.setEnabled(true);
            }
            mRlRemindObtainMyBondError.setVisibility(View.GONE);
            mRlReducePrice.setVisibility(View.VISIBLE);
        }
    }

}
