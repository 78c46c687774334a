/*
 * Runs a checkout screen for one product, from order submission through Alipay payment. onCreate
 * fills its fields from the route extras through ARouter, wraps them in an OrderDoorBell inside an
 * OrderPurchaseState, binds that model to an OrderViewControler, picks the PayHandler registered
 * for the order type, loads the user's coupon count and fetches pay parameters. The pay button
 * checks login, audition account and mail address, calls the handler's onPaying, then submitOrder.
 * A successful submission starts payment, and Alipay's success callback reaches the handler's
 * onPaySuccess, which mostly confirms the order with the server and then announces it through a
 * dialog, EventBus and OrderManager. orderModel, viewController, payHandler and alipayConfig are
 * shared by all these steps, and the first three are set in onCreate before any click or callback
 * can use them.
 */
package com.tellenix.ixbebex.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.LoadingDialog;
import com.tellenix.bean.Code;
import com.tellenix.bean.PayParameters;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderManager;
import com.tellenix.func.shop.order.OrderMessage;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.activity.LoginPromptGuard;
import com.tellenix.ui.dialog.ServiceChatDialog;
import com.tellenix.util.DurationFormatter;
import com.tellenix.util.TextUtil;
import com.tellenix.util.LogUtils;
import com.tellenix.util.ParamDecoder;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.UmengEventHelper;
import com.tellenix.ixbebex.alipay.AlipayConfig;
import com.tellenix.ixbebex.alipay.AlipayPayTask;
import com.tellenix.ixbebex.alipay.PayOrder;
import com.tellenix.ixbebex.luckbuy.LuckBuyJoinStateActivity;
import com.sytatia.escode.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import checks.NullChecks;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.util.rx.SimpleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@Route(name = "支付页面", path = "/ixbebex_order/order")
public class OrderActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private static final String TAG = "OrderActivity";
    /**
     * Filled by the injector in onCreate. required=true here only leads to an error log when the
     * extra is missing; onCreate itself throws through Validate if productId or productName is
     * null.
     */
    @Autowired(name = "product_id", desc = "产品id", required = true)
    String productId;
    @Autowired(name = "product_name", desc = "产品名称", required = true)
    String productName;
    @Autowired(name = "price", desc = "原价,也是单价", required = true)
    double price;
    /**
     * An index into OrderType.values(), not an id: startOrderPage sends ordinal() and onCreate
     * maps it back, so reordering the enum changes what a given number means.
     */
    @Autowired(name = "order_type", desc = "订单类型", required = true)
    int orderType;
    @Autowired(name = "need_address", desc = "是否需要用户的收货地址", required = true)
    boolean needAddress;
    @Autowired(name = "privilege_price", desc = "优惠价", required = true)
    double privilegePrice;
    @Autowired(name = "privilege_desc", desc = "优惠描述", required = true)
    String privilegeDesc;
    /**
     * The default of 1 survives a missing extra, because the injector passes the current value as
     * its fallback.
     */
    @Autowired(name = "limit_count", desc = "最大的购买数量", required = false)
    int limitCount = 1;
    /**
     * Copied unchanged into the OrderMessage that showOrderSuccess posts.
     */
    @Autowired(name = "extra", desc = "额外的数据，会发送到支付成功的回调", required = false)
    String extra;
    /**
     * Holds the door bell, order id, prices, discount and mail data. It is created in onCreate, so
     * every handler and callback below assumes onCreate has already run.
     */
    private OrderPurchaseState orderModel;
    private OrderViewControler viewController;
    /**
     * Picked in onCreate from payHandlers by order type. The constructor's completeness check
     * ensures that every OrderType has a handler here.
     */
    private PayHandler payHandler;
    /**
     * Keyed by OrderType and filled once per instance in the constructor.
     */
    private final Map<OrderType, PayHandler> payHandlers = new HashMap<>();
    /**
     * Null until loadPayParameters succeeds or startAlipayPay builds one from the local static
     * config. submitOrder treats a null config or an empty appId as the signal to fetch parameters
     * instead of paying.
     */
    private AlipayConfig alipayConfig;
    /**
     * Per-order-type strategy. prepare runs at the end of onCreate, after the view controller is
     * bound. onPaying runs when pay is tapped, before submission. onPaySuccess runs from the
     * Alipay success callback.
     */
    private interface PayHandler {
        OrderType getOrderType();

        void prepare();

        void onPaySuccess();

        void onPaying();
    }

    /**
     * Registers one anonymous PayHandler per OrderType, each in its own block so the local name
     * payHandler can be reused; inside each block that local name hides the field of the same
     * name. The size check at the end makes a missing registration throw when the activity is
     * instantiated, instead of leaving a null handler for onCreate.
     */
    public OrderActivity() {
        {
            PayHandler payHandler = new PayHandler() {
                @Override
                public OrderType getOrderType() {
                    return OrderType.VideoCourse;
                }

                @Override
                public void prepare() {

                }

                @Override
                public void onPaySuccess() {
                    // Confirms the server order id of this purchase, then logs an analytics event.
                    // The event is sent without waiting for the confirmation result.
                    confirmCurrentOrder();
                    //购买视频课程的回调
                    UmengEventHelper.onEvent("LessonPayOff", new HashMap<>());
                }

                @Override
                public void onPaying() {
                    //购买视频课程的调用，但是没有回调
                    UmengEventHelper.onEvent("LessonPaying", new HashMap<>());
                }
            };
            payHandlers.put(payHandler.getOrderType(), payHandler);
        }


        {
            PayHandler payHandler = new PayHandler() {
                @Override
                public OrderType getOrderType() {
                    return OrderType.TopicLib;
                }

                @Override
                public void prepare() {

                }

                @Override
                public void onPaySuccess() {
                    confirmCurrentOrder();
                    //购买题库支付成功的回调
                    UmengEventHelper.onEvent("TikuPayOff", new HashMap<>());
                }

                @Override
                public void onPaying() {
                    //购买题库的调用，但是没有回调
                    UmengEventHelper.onEvent("TikuPaying", new HashMap<>());
                }
            };
            payHandlers.put(payHandler.getOrderType(), payHandler);
        }

        {
            PayHandler payHandler = new PayHandler() {
                @Override
                public OrderType getOrderType() {
                    return OrderType.Book;
                }

                @Override
                public void prepare() {

                }

                @Override
                public void onPaySuccess() {
                    confirmCurrentOrder();

                }

                @Override
                public void onPaying() {

                }
            };
            payHandlers.put(payHandler.getOrderType(), payHandler);
        }

        {
            PayHandler payHandler = new PayHandler() {
                @Override
                public OrderType getOrderType() {
                    return OrderType.LiveAudition;
                }

                @Override
                public void prepare() {

                }

                @Override
                public void onPaySuccess() {
                    confirmCurrentOrder();

                }

                @Override
                public void onPaying() {

                }
            };
            payHandlers.put(payHandler.getOrderType(), payHandler);
        }

        {
            PayHandler payHandler = new PayHandler() {
                @Override
                public OrderType getOrderType() {
                    return OrderType.LuckBuy;
                }

                @Override
                public void prepare() {
                    // Reads the optional luck_buy_double_times value from the door bell data. When
                    // it is positive, the back-description view is shown with an icon and a text
                    // built from TextUtil.formatNumber(times); for example, times 3 puts the
                    // formatted 3 into the format string.
                    JSONObject jsonObject = orderModel.getDoorBell().getData();
                    if (jsonObject != null) {
                        Object luckBuyDoubleTimesObject = jsonObject.opt("luck_buy_double_times");
                        if (luckBuyDoubleTimesObject != null) {

                            int times = (int) luckBuyDoubleTimesObject;
                            if (times > 0) {
                                TextView tvBackDesc = viewController.getBackDescView();
                                tvBackDesc.setVisibility(View.VISIBLE);
                                tvBackDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_back, 0, 0, 0);
                                tvBackDesc.setText(String.format("前%s次参与双倍返现金券", TextUtil.formatNumber(times)));
                            }
                        }
                    }
                }

                @Override
                public void onPaySuccess() {
                    // This handler confirms no order. It opens the join-state page when the door
                    // bell id and the data's stageId are both digit strings. For example, id "42"
                    // and stageId 7 (which String.valueOf turns into "7") start the page with 42,
                    // 7 and the current order id.
                    if (TextUtils.isDigitsOnly(orderModel.getDoorBell().getId())) {
                        JSONObject jsonObject = orderModel.getDoorBell().getData();
                        if (jsonObject != null) {
                            Object stageIdObject = jsonObject.opt("stageId");
                            if (stageIdObject != null) {
                                String stageIdString = String.valueOf(stageIdObject);
                                if (TextUtils.isDigitsOnly(stageIdString)) {
                                    int stadeId = Integer.parseInt(stageIdString);
                                    LuckBuyJoinStateActivity.start(activity, Integer.parseInt(orderModel.getDoorBell().getId()),
                                            stadeId, orderModel.getOrderId());
                                }
                            }
                        }
                    }
                    // Runs whether or not the join-state page was opened, so any successful
                    // LuckBuy payment closes this screen.
                    finish();

                }

                @Override
                public void onPaying() {

                }
            };
            payHandlers.put(payHandler.getOrderType(), payHandler);
        }

        {
            PayHandler payHandler = new PayHandler() {
                // Captured in prepare, so that onPaySuccess can confirm against the original
                // course id rather than the new order id.
                private String originalId;

                @Override
                public OrderType getOrderType() {
                    return OrderType.CourseUpdate;
                }

                @Override
                public void prepare() {
                    try {
                        // The data must carry this key as a String. A null data object fails at
                        // opt with a NullPointerException, which the catch turns into a
                        // RuntimeException thrown out of onCreate; the null check covers a missing
                        // key.
                        originalId = (String) orderModel.getDoorBell().getData().opt("UPDATE_CLASS_AND_Relted_ORIGINAL_ID");
                        NullChecks.checkNotNull(originalId);
                    } catch (NullPointerException e) {
                        throw new RuntimeException("你忘记加原始id这个参数了");
                    }
                }

                @Override
                public void onPaySuccess() {
                    // Among the handlers shown, this is the only one that confirms with an id
                    // other than orderModel.getOrderId().
                    confirmOrder(originalId);

                }

                @Override
                public void onPaying() {
                    //课程升级，点击去支付的回调
                    UmengEventHelper.onEvent("LessonUpgrade", new HashMap<>());
                }
            };
            payHandlers.put(payHandler.getOrderType(), payHandler);
        }

        {
            PayHandler payHandler = new PayHandler() {
                @Override
                public OrderType getOrderType() {
                    return OrderType.AccurateTopic;
                }

                @Override
                public void prepare() {

                }

                @Override
                public void onPaySuccess() {
                    confirmCurrentOrder();

                }

                @Override
                public void onPaying() {

                }
            };
            payHandlers.put(payHandler.getOrderType(), payHandler);
        }


        // The keys are OrderType values and a duplicate put replaces the earlier entry. So the
        // size equals the enum's count only when every type has a handler, and adding an OrderType
        // without registering a handler makes construction throw.
        if (payHandlers.size() != OrderType.values().length) {
            throw new RuntimeException("你没有注册全部的支付事件 " + OrderType.class.getSimpleName());
        }


    }


    /**
     * Starts a CheckOrderSuccessTask for the given id. A true result shows the success dialog and
     * broadcasts the order. A false result leaves the user with a dialog that cannot be cancelled
     * and offers a customer-service chat or a plain cancel.
     */
    private void confirmOrder(String originalId) {
        InfiniteAsyncTask<String, Integer, Boolean> infiniteAsyncTask = new CheckOrderSuccessTask(activity, originalId) {
            @Override
            protected void onResult(boolean result) {
                if (result) {
                    showOrderSuccess();

                } else {
                    //支付成功但是订单确认失败
                    new AlertDialog.Builder(activity)
                            .setCancelable(false)
                            .setTitle("确认订单失败")
                            .setMessage(StringUtils.colorize(getString(R.string.sorryPaySuccessButOrderConfirmError), Color.RED))
                            .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ServiceChatDialog.newInstance().showDialog(getSupportFragmentManager());

                                }

                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }

                            })
                            .show();
                }
            }

        }.startWork();
        // Added to the screen's destroy tasks, like the other async work in this class.
        getDestroyTasks().addCancelable(infiniteAsyncTask);
    }

    private void showOrderSuccess() {

        // The price double is concatenated directly, so a price of 99.0 shows as ￥99.0. This is
        // the route price, not orderModel's pay price.
        OrderSuccessDialogFgt.newInstance(productName, "￥" + price, orderModel.getDoorBell()).show(getSupportFragmentManager());
        ToastUtils.showToast("订单完成", true);

        // Takes the raw int orderType field, not the enum, together with the injected product id,
        // name and extra.
        OrderMessage orderMessage = new OrderMessage(orderModel.getOrderId(), orderType, productId, productName, extra);
        // The same message goes to in-process EventBus subscribers here and to OrderManager's
        // publish below.
        EventBus.getDefault().post(orderMessage);

        //对外发送消息
        OrderManager.getInstance(this).publish(orderMessage);

    }

    private void confirmCurrentOrder() {
        String orderId = orderModel.getOrderId();
        confirmOrder(orderId);
    }


    /**
     * Kept so that onDestroy can cancel a running payment. Each call to startAlipayPay replaces
     * it, retries included.
     */
    AlipayPayTask payTask;

    /**
     * Builds the order JSON and a PayOrder from orderModel, then starts an AlipayPayTask. Its
     * callbacks send success to the current payHandler and failure to a retry dialog or a
     * network-error dialog. It reuses orderModel's order id, so it expects submitOrder to have
     * succeeded first.
     */
    private void startAlipayPay() {
        UserInfoManager userInfoManager = UserInfoManager.getInstance(getApplicationContext());
        AppProduct product = AppProductManager.getCurrentProduct();
        String mOrderJson;
        try {
            mOrderJson = buildOrderJson(userInfoManager.getUsername(), orderModel.getDoorBell().getId(), product.getProductServerPort(), product.getProductType(), orderModel.getMailDoorBell());
        } catch (JSONException e) {
            ToastUtil.showToast(this, "生成订单错误");
            e.printStackTrace();
            return;
        }
        String mOrderId = orderModel.getOrderId();
        double fee = orderModel.getPayPrice();

        // An empty order id or a non-positive pay price stops here with the not-logged-in message.
        // For example, a price fully covered by coupons, 0.0, never reaches Alipay.
        if (TextUtils.isEmpty(mOrderId) || fee <= 0) {
            ToastUtils.showToastWithDuration(getString(R.string.pay_error_usedontlogin), Toast.LENGTH_LONG);
            LogUtils.error(TAG, "user haven't login");
            return;
        }
        IAppStaticConfig appStaticConfig = AppComponent.getInstance().getAppStaticConfig();
        // A test-payment config charges 0.01 whatever price was computed.
        if (appStaticConfig.isTestPayment()) {
            fee = 0.01;
        }
        // When the local config is used, it replaces any config that loadPayParameters fetched;
        // otherwise the fetched config stays in use.
        if(appStaticConfig.useLocalAlipayConfig()){
            IAppStaticConfig.ConfigInfo configInfo = appStaticConfig.getAlipayConfigInfo();
            alipayConfig = new AlipayConfig(configInfo.appId, configInfo.appKey, configInfo.debugFlag, configInfo.serverHost, configInfo.serverPath);
        }

        Log.e(TAG, "支付的商户Id---->" + alipayConfig.appId);
        // PayOrder takes a float, so the double fee is narrowed here; for example, 0.01 becomes
        // the nearest float value.
        PayOrder payOrder = new PayOrder(mOrderJson, orderModel.getOrderId(), (float) fee);
        payTask = new AlipayPayTask(this, alipayConfig, payOrder, new AlipayPayTask.PayCallback() {
            @Override
            public void onSuccess() {
                payHandler.onPaySuccess();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // Skipped while the activity is finishing, because a dialog needs a live window.
                if (!isFinishing()) {
                    new AlertDialog.Builder(OrderActivity.this)
                            .setCancelable(false)
                            .setTitle("支付失败")
                            .setMessage(errorMsg + "，再给一次机会我们一定会成功的！(●′ω`●)")
                            .setPositiveButton("再试一次", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A retry rebuilds the JSON and pays again under the same
                                    // order id; no new order is submitted.
                                    startAlipayPay();
                                }

                            })
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
            }

            @Override
            public void onNetworkError() {
                new AlertDialog.Builder(OrderActivity.this)
                        .setCancelable(false)
                        .setTitle("网络错误,请稍后重试")
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
        payTask.start();
    }

    /**
     * 提交订单，成功后按选择的支付方式发起支付
     */
    private void submitOrder() {

        // doOnTerminate dismisses this dialog on completion and on error alike.
        LoadingDialog loadingDialog = LoadingDialog.show(this, "提交订单中...");
        // The arguments are positional for the API method: key, order id, username, total and pay
        // price, order type code, platform, discount, selected channel name, a zero check code,
        // then the mail fields, with the mail name and address passed twice. retry(2) resubscribes
        // up to two more times on error before onError is reached.
        Subscription subscription = ApiFactory.getApiService().submitOrder(
                UserInfoManager.getInstance(getApplicationContext()).getKey(),
                orderModel.getOrderId(),
                UserInfoManager.getInstance(getApplicationContext()).getUsername(),
                orderModel.getTotalPrice(),
                orderModel.getPayPrice(),
                orderModel.getDoorBell().getOrderType().getType(),
                "android",
                orderModel.getDiscount(),
                viewController.getPayChannelName(),
                0,//checkCode
                orderModel.getMailDoorBell().getAddress(),
                orderModel.getMailDoorBell().getMailPhoneNum(),
                orderModel.getMailDoorBell().getMailUserName(),
                productId,
                orderModel.getMailDoorBell().getMailUserName(),
                orderModel.getMailDoorBell().getAddress(),
                "TODAY_TO_EDU"
        ).retry(2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.dismiss();
                    }
                }).subscribe(new SimpleSubscriber<Code>() {

                    private void showSubmitError() {
                        ToastUtils.showToastWithDuration("提交订单失败,请检查网络后重试", Toast.LENGTH_LONG);
                        Snackbar.make(viewController.getRootView(), "提交订单失败,请检查网络后重试", Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(Code code) {
                        // Payment starts only when the server reports success and alipayConfig has
                        // an appId. There, getPayType 1 selects Alipay and any other value selects
                        // WeChat, and the early return keeps the error message from showing.
                        if (code != null && code.isSuccess()) {
                            if (alipayConfig == null || TextUtils.isEmpty(alipayConfig.appId)) {
                                // 加载阿里支付的参数
                                loadPayParameters();
                            } else {
                                if (viewController.getPayType() == 1) {
                                    LogUtils.error("选择的支付方式" + "------》", "使用支付宝支付");
                                    startAlipayPay();
                                } else {
                                    LogUtils.error("选择的支付方式" + "------》", "使用微信支付");
                                    startWechatPay();
                                }
                                return;
                            }
                        }
                        showSubmitError();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showSubmitError();

                    }
                });
        // Added to the destroy tasks, like the other subscriptions in this class.
        getDestroyTasks().addSubscription(subscription);
    }

    /**
     * Repeats the Alipay path's JSON, order id, fee and test-payment steps, then reads the WeChat
     * app id from the static config and checks it with isWechatInstalled.
     */
    private void startWechatPay() {
        UserInfoManager userInfoManager = UserInfoManager.getInstance(getApplicationContext());
        AppProduct product = AppProductManager.getCurrentProduct();
        String mOrderJson;
        try {
            mOrderJson = buildOrderJson(userInfoManager.getUsername(), orderModel.getDoorBell().getId(), product.getProductServerPort(), product.getProductType(), orderModel.getMailDoorBell());
        } catch (JSONException e) {
            ToastUtil.showToast(this, "生成订单错误");
            e.printStackTrace();
            return;
        }
        String mOrderId = orderModel.getOrderId();
        double fee = orderModel.getPayPrice();

        if (TextUtils.isEmpty(mOrderId) || fee <= 0) {
            ToastUtils.showToastWithDuration(getString(R.string.pay_error_usedontlogin), Toast.LENGTH_LONG);
            LogUtils.error(TAG, "user haven't login");
            return;
        }
        IAppStaticConfig appStaticConfig = AppComponent.getInstance().getAppStaticConfig();
        if (appStaticConfig.isTestPayment()) {
            fee = 0.01;
        }
        String wechatAppId = AppComponent.obtain(this).getAppStaticConfig().getWechatAppId();
        LogUtils.error(TAG, "获取到的wechatAppId-----》" + wechatAppId);
        if (!isWechatInstalled(wechatAppId)) {
            ToastUtil.showToast(this, "抱歉，您尚未安装微信");
            return;
        }
    }

    private boolean isWechatInstalled(String mWxAppId) {
        return false;
    }

    /**
     * 将用户信息拼接成json字符串
     *
     * @param username         用户名
     * @param subjectId        商品id
     * @param productId        productid
     * @param productType      产品类型
     * @param storeInfo        收货地址信息
     * @return 用户订单的json信息
     * @throws JSONException 拼接json失败时抛出
     */
    static String buildOrderJson(String username,
                                 String subjectId,
                                 int productId,
                                 String productType,
                                 InputMailAddressActivity.OrderMailFgtDoorBell storeInfo) throws JSONException {
        // Country and street are joined with no separator; for example, "CN" and "Main St 1" give
        // "CNMain St 1". If either part is null, the value stays null, and JSONObject.put with a
        // null value removes the key, so mailAddress, like any null mail field, is left out of the
        // JSON. storeInfo itself must be non-null.
        String deliveryAddress = null;
        if (storeInfo.getMailAddressCountry() != null && storeInfo.getMailAddressStreet() != null) {
            deliveryAddress = storeInfo.getMailAddressCountry() + storeInfo.getMailAddressStreet();
        }

        return new JSONObject()
                .put("username", username)
                .put("goodsId", subjectId)
                .put("productType", productType)
                .put("productId", productId)
                .put("mailUsername", storeInfo.getMailUserName())
                .put("mailPhoneNumber", storeInfo.getMailPhoneNum())
                .put("mailAddress", deliveryAddress)
                .put("source", "ANDROID")
                .toString();
    }

    /**
     * Fetches Alipay parameters for this platform, product type and pay-config key, decodes each
     * field with ParamDecoder, and stores an AlipayConfig with the debug flag set. Errors are only
     * logged and leave alipayConfig unchanged, so submitOrder keeps taking its fetch branch until
     * a fetch succeeds. Both onCreate and submitOrder call it.
     */
    private void loadPayParameters() {
        Subscription subscription = ApiFactory.getApiService()
                .fetchPayParams("android", AppComponent.obtain(this).getAppInfoBridge().getProductInfo().getProductType(), AppComponent.obtain(this).getAppStaticConfig().getPayConfigKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayParameters>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.error(TAG, "动态获取支付参数报错--->" + e.getMessage());
                    }

                    @Override
                    public void onNext(PayParameters payParameters) {
                        // A null payload keeps whatever config was there before.
                        if (payParameters != null) {
                            alipayConfig = new AlipayConfig(
                                    // 商户id
                                    ParamDecoder.decode(payParameters.ali.appId),
                                    // 私钥
                                    ParamDecoder.decode(payParameters.ali.privateKey),
                                    // debug
                                    true,
                                    // 名字
                                    ParamDecoder.decode(payParameters.ali.name),
                                    // 通知地址
                                    ParamDecoder.decode(payParameters.ali.notifyurl)
                            );
                        }
                    }
                });
        // 将获取参数的任务添加至界面的销毁任务
        getDestroyTasks().addSubscription(subscription);
    }

    /**
     * 加载用户的点券数量
     */
    private void loadCouponCount() {
        // LuckBuy orders and logged-out users skip the request and are priced with zero coupons.
        // Neither case refreshes the view, which onCreate does right after this call.
        if (orderModel.getDoorBell().getOrderType() == OrderType.LuckBuy) {
            orderModel.setDiscountCount(0);
            orderModel.calculatePrice(true);
            return;
        }

        if (!UserInfoManager.getInstance(getApplicationContext()).isLoggedIn()) {
            orderModel.setDiscountCount(0);
            orderModel.calculatePrice(true);
            return;
        }

        // The request is retried once, and doOnTerminate closes the dialog on completion and on
        // error alike.
        final LoadingDialog loadingDialog = LoadingDialog.show(this);
        Subscription subscription = ApiFactory.getApiService().fetchRemainMoney(UserInfoManager.getInstance(getApplicationContext()).getUsername()).retry(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.dismiss();
                    }
                }).subscribe(new SimpleSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        LogUtils.debug(TAG, "username:" + UserInfoManager.getInstance(getApplicationContext()).getUsername() + "  点券数量:" + integer);
                        // A null count is stored as -1, the same value onError sets, which keeps
                        // it apart from 0 coupons.
                        if (integer == null) {
                            orderModel.setDiscountCount(-1);
                        } else {
                            orderModel.setDiscountCount(integer);
                        }
                        orderModel.calculatePrice(true);
                    }

                    @Override
                    public void onCompleted() {
                        // The price view is redrawn here, after onNext has recalculated; the error
                        // path does not redraw it.
                        viewController.updatePriceInfo(true, orderModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToastWithDuration("获取点券数量失败", Toast.LENGTH_LONG);
                        orderModel.setDiscountCount(-1);
                    }
                });
        getDestroyTasks().addSubscription(subscription);
    }

    /**
     * Sends the order type as its ordinal, matching the index that onCreate uses with
     * OrderType.values(). The AppComponent is looked up as a system service of the application
     * context, and both it and the navigator must be non-null. The door bell's data must also be
     * non-null, because its toString is passed.
     */
    public static void startOrderPage(Context context, OrderDoorBell orderDoorBell) {
        AppComponent appComponent = (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName());
        NullChecks.checkNotNull(appComponent);
        IPageNavigator pageNavigator = appComponent.getPageNavigator();
        NullChecks.checkNotNull(pageNavigator);
        pageNavigator.startOrderPage(context,
                orderDoorBell.getId(),
                orderDoorBell.getProductName(),
                orderDoorBell.getOrderType().ordinal(),
                orderDoorBell.getPrice(),
                orderDoorBell.getPrivilegePrice(),
                orderDoorBell.getPrivilegeDesc(),
                orderDoorBell.getBuyCountLimit(),
                orderDoorBell.isNeedUserMailAddress(),
                orderDoorBell.getData().toString());

    }

    /**
     * Stores the address in the model, then redraws the mail section from the model.
     */
    public void updateMailAddress(InputMailAddressActivity.OrderMailFgtDoorBell orderMailFgtDoorBell) {
        orderModel.setMailDoorBell(orderMailFgtDoorBell);
        viewController.updateMailInfo(orderModel);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200: 收货地址页面返回了填写的地址
        if (resultCode == 200) {
            // The address arrives as a Serializable under the key DATA1; requestCode is not
            // checked.
            InputMailAddressActivity.OrderMailFgtDoorBell mailFgtDoorBell = (InputMailAddressActivity.OrderMailFgtDoorBell) data.getSerializableExtra("DATA1");

            if (mailFgtDoorBell != null) {
                orderModel.setMailDoorBell(mailFgtDoorBell);
            }
            updateMailAddress(mailFgtDoorBell);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Injection must follow setContentView and super.onCreate, and must run before any of the
        // route fields below is read.
        ARouter.getInstance().inject(this);
        // Throws if productId or productName is null, so a route missing either fails at creation.
        org.apache.commons.lang3.Validate.noNullElements(Arrays.asList(productId, productName));
        limitCount = Math.min(limitCount, 1);
        orderModel = new OrderPurchaseState(this);
        // orderType is used as an array index, so a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        OrderDoorBell orderDoorBell = new OrderDoorBell(OrderType.values()[orderType], productId, productName, price, needAddress, privilegePrice, privilegeDesc, limitCount, extra);
        orderModel.initWithDoorBell(orderDoorBell);

        viewController = new OrderViewControler(this);
        viewController.bindOrder(orderModel);
        OrderType orderType = orderModel.getDoorBell().getOrderType();
        // Looked up with the model's type, which is the same enum built from the injected
        // orderType.
        payHandler = payHandlers.get(orderType);
        loadCouponCount();
        // Needed because loadCouponCount may return at once, for LuckBuy or logged-out users,
        // without redrawing the price.
        viewController.updatePriceInfo(true, orderModel);
        // Runs after bindOrder because LuckBuy's prepare writes to the controller's
        // back-description view. CourseUpdate's prepare can throw here if the original id is
        // missing.
        payHandler.prepare();

        // Parameters are fetched up front so that the first successful submission can go straight
        // to payment.
        loadPayParameters();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(false) asks the task to stop without forcing an interrupt.
        if (payTask != null) {
            payTask.cancel(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The coupon switch recomputes the price with or without the discount, then redraws the
        // price info with the same flag.
        orderModel.calculatePrice(isChecked);
        viewController.updatePriceInfo(isChecked, orderModel);
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.rl_mail_info) {
            //点击邮寄地址的类型
            InputMailAddressActivity.startForResult(this, orderModel.getMailDoorBell());
        } else if (id == R.id.rl_reduce_price
                || id == R.id.btn_obtain_my_bond_retry) {//获取我的点券
            // Both the price row and the retry button reload the coupon count, which recomputes
            // the price.
            loadCouponCount();
        } else if (id == R.id.btn_pay) {
            // The runnable runs only for a logged-in user. Audition accounts and orders that need
            // an address without one are stopped with a snackbar before anything is submitted.
            LoginPromptGuard.runIfLoggedIn(activity, new Runnable() {
                @Override
                public void run() {
                    if (UserInfoManager.getInstance(getApplicationContext()).getUserInfo().isAuditionAccount()) {
                        Snackbar.make(viewController.getRootView(), R.string.audition_account_can_buy_nothing, Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    if (orderModel.getDoorBell().isNeedUserMailAddress()) {
                        if (!orderModel.getMailDoorBell().userHasInputAddress()) {
                            //说明没有写地址
                            Snackbar.make(viewController.getRootView(), R.string.please_input_ur_address, Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // onPaying fires before submission, so its analytics events count pay taps,
                    // not completed orders.
                    payHandler.onPaying();
                    submitOrder();
                }
            });
        }

    }

}
