/*
 * Renders one book order as a card: bindData sets the tap-through link, product image, title,
 * status, receiver details, a styled total price and the logistics block, in that order. The route
 * toggle appears only when the order has a logistic number and its first trace log holds entries.
 * Tapping the toggle flips its selected state, shows or hides the detail section and reports the
 * row position to the item listener. setRouteState has to be called on each bind so a recycled
 * holder shows the right expanded state, and tapping the logistics number copies it to the
 * clipboard.
 */
package com.tellenix.ixbebex.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.bean.StuffOrderBean;
import com.tellenix.bean.bookorder.TraceLogs;
import com.tellenix.bean.bookorder.Traces;
import com.tellenix.contract.AppComponent;
import com.tellenix.enumerate.OrderRouteStatus;
import com.tellenix.ui.activity.LegacyNavigator;
import com.tellenix.ui.viewholder.DataBindingHolder;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

import listener.ItemActionHandler;

public class BookOrderParentViewHolder extends DataBindingHolder<StuffOrderBean.BookOrderBean> {

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @BindView(R.id.tv_receive_detail)
    TextView mTvReceiveDetail;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.view_line2)
    View mViewLine2;
    @BindView(R.id.ctv_rounter)
    CheckedTextView mCtvRounter;
    @BindView(R.id.tv_logistics_name)
    TextView mTvLogisticsName;
    @BindView(R.id.tv_logistics_status)
    TextView mTvLogisticsStatus;
    @BindView(R.id.tv_logistics_number)
    TextView mTvLogisticsNumber;
    @BindView(R.id.ll_router_detail)
    LinearLayout mLlRouterDetail;
    @BindView(R.id.rl_order)
    RelativeLayout mRlOrder;

    /**
     * onClick uses it without a check, so setListener must run before the route toggle can be
     * tapped.
     */
    private ItemActionHandler<StuffOrderBean.BookOrderBean> listener;
    /**
     * Set by setRouteState and passed back through the listener so it can tell which row was
     * toggled.
     */
    private int position;
    private boolean routeExpanded;

    public BookOrderParentViewHolder(ViewGroup parent) {
        super(parent);
        ButterKnife.bind(this, getRootView());
        // The row starts non-clickable, and only a non-null listener set in bindData makes it
        // clickable.
        getRootView().setClickable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_stuff_order;
    }


    /**
     * The toggle's selected state doubles as the expanded flag, since onClick reads it to pick the
     * next state. The label switches between the expanded and collapsed text.
     */
    private void updateRouteDetail(boolean isShow){
        if (isShow){
            mCtvRounter.setSelected(true);
            mLlRouterDetail.setVisibility(View.VISIBLE);
            mCtvRounter.setText("物流信息");
        }else {
            mCtvRounter.setSelected(false);
            mLlRouterDetail.setVisibility(View.GONE);
            mCtvRounter.setText("查看物流");
        }
    }


    /**
     * Returns false for an empty logistic number. Otherwise any failure while walking to the first
     * trace log, such as a null response or an empty log list, is logged and counts as no trace.
     * True therefore means only that the first log's trace list is non-empty.
     */
    private boolean hasTrace() {
        if(TextUtils.isEmpty(data.getLogisticNo()))
            return false;
        Traces traces = null;
        try {
            TraceLogs debug = data.getKdTraceQueryRsp().getTraceLogs().get(0);
            traces = debug.getTraces();
        } catch (Exception e) {
            Log.e("获取快递消息异常了--->", e.getLocalizedMessage());
        }

        if (traces == null || CollectionUtils.isEmpty(traces.getTrace()))
            return false;
        else
            return true;
    }

    /**
     * Repeats the hasTrace lookup but ignores the logistic number, so the status text depends only
     * on whether the first log has trace entries.
     */
    private void bindLogistics() {
        Traces traces = null;
        try {
            TraceLogs debug = data.getKdTraceQueryRsp().getTraceLogs().get(0);
            traces = debug.getTraces();
        } catch (Exception e) {
            Log.e("获取快递消息异常了--->", e.getLocalizedMessage());
        }

        String logisticsDesc;
        if (traces == null || CollectionUtils.isEmpty(traces.getTrace())){
            logisticsDesc = "未查询到物流信息";
        }else {
            logisticsDesc = "在路上";
        }
        SpannableStringBuilder logisticsBuilder = SpannableStringBuilder.valueOf("物流状态：");
        SpannableString logisticsDescSpan = new SpannableString(logisticsDesc);
        // Only the status word is colored, and the prefix added above keeps the view's default
        // color.
        logisticsDescSpan.setSpan(new ForegroundColorSpan(getRootView().getResources().getColor(R.color.textColorBlue)),0,logisticsDescSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        logisticsBuilder.append(logisticsDescSpan);
        mTvLogisticsStatus.setText(logisticsBuilder);

        mTvLogisticsName.setText("承运来源：" + data.getLogisticName());
        mTvLogisticsNumber.setText("运单编号：" + data.getLogisticNo() + "  （长按可复制单号）");
    }

    @Override
    public void bindData(StuffOrderBean.BookOrderBean data) {
        // For an empty exchange URL a null listener is set, which also clears one left by a
        // previously bound order.
        rootView.setOnClickListener(StringUtils.isNotEmpty(data.getExchangeUrl())?new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LegacyNavigator.navigate(getRootView().getContext(), data.getExchangeUrl());
            }
        }:null);
        // Visibility and clickability come from the same check, so a hidden toggle cannot take
        // taps.
        mCtvRounter.setVisibility(hasTrace() ? View.VISIBLE : View.GONE);
        mCtvRounter.setClickable(hasTrace());

        // The config flag picks between the watermarked URL variant and the plain image URL. Both
        // loads use the same placeholder and error drawable.
        final RequestCreator loader = AppComponent.obtain(mIvImage.getContext()).getAppStaticConfig().isNotTellenixProduct()
                ? Picasso.with(mIvImage.getContext()).load(watermarkImageUrl(data.getExchangeImg()))
                : Picasso.with(mIvImage.getContext()).load(data.getExchangeImg());
        loader.placeholder(R.drawable.errloading_class).error(R.drawable.errloading_class).into(mIvImage);

        mTvTitle.setText(data.getExchangeName());

        OrderRouteStatus orderRouteStatus = data.getOrderRouteStatus();
        mTvStatusDesc.setText(orderRouteStatus.getDesc(rootView.getResources()));

        String payment = data.getPayment();
        // Null or empty payment and address both fall back to the same placeholder text before
        // they are formatted into the string resource.
        payment = TextUtils.isEmpty(payment)?"未知":payment;
        String paymentAddr = data.getPaymentAddr();
        paymentAddr = !TextUtils.isEmpty(paymentAddr)?paymentAddr:"未知";

        mTvReceiveDetail.setText(mTvReceiveDetail.getResources().getString(R.string.orderReceivieDetail,payment,paymentAddr));
        int textColor = rootView.getResources().getColor(R.color.textColorBlack);
        // The price text is three spans: the label and the freight note at 12dp in black, and the
        // amount at 15dp in red. The true flag makes the sizes density-independent. For a money
        // value of 25.00 the middle span is the six characters ￥25.00.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString hintText = new SpannableString("合计:");
        hintText.setSpan(new AbsoluteSizeSpan(12,true),0,hintText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintText.setSpan(new ForegroundColorSpan(textColor),0,hintText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(hintText);

        SpannableString money = new SpannableString("￥" + data.getMoney());
        money.setSpan(new AbsoluteSizeSpan(15,true),0,money.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        money.setSpan(new ForegroundColorSpan(Color.RED),0,money.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(money);

        SpannableString freight = new SpannableString("(含运费)");
        freight.setSpan(new AbsoluteSizeSpan(12,true),0,freight.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        freight.setSpan(new ForegroundColorSpan(textColor),0,freight.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(freight);

        mTvPrice.setText(builder);
        bindLogistics();
    }


    /**
     * Inserts a suffix before every .jpg or .png occurrence, so a/b.jpg becomes a/b_jinzhi.jpg.
     * Null yields null, and a URL with neither extension is returned unchanged.
     */
    public String watermarkImageUrl(String url) {
        if (url == null) {
            return null;
        }
        return url.replace(".jpg", "_jinzhi.jpg").replace(".png", "_jinzhi.png");
    }

    public  BookOrderParentViewHolder setListener(ItemActionHandler<StuffOrderBean.BookOrderBean> listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Stores the row position for the listener callback and applies the expanded state to the
     * views at once.
     */
    public void setRouteState(int position,boolean expanded){
        this.position = position;
        this.routeExpanded = expanded;
        updateRouteDetail(expanded);
    }

    /**
     * Only records the flag, since the views change only through setRouteState or a toggle tap.
     */
    public BookOrderParentViewHolder setExpanded(boolean routeExpanded){
        this.routeExpanded = routeExpanded;
        return this;
    }

    @OnClick({R.id.ctv_rounter, R.id.tv_logistics_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logistics_number:
                String logisticNo = data.getLogisticNo();
                // An empty number copies nothing and shows no toast.
                if(!TextUtils.isEmpty(logisticNo)){
                    ((ClipboardManager)view.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null,logisticNo));
                    ToastUtils.show("单号已经复制到剪切板",Toast.LENGTH_SHORT);
                }
                break;
            case R.id.ctv_rounter:
                // Expands when the toggle is not selected and collapses when it is.
                updateRouteDetail(!mCtvRounter.isSelected());
                // The views are updated here before the listener is told, using the position last
                // stored by setRouteState.
                listener.toggleGroupExpansion(data,position,0);
                break;
        }
    }
}
