package com.tellenix.ixbebex.order.speculate;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblelio.views.LoadingDialog;
import com.tellenix.bean.AccurateTopic;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderNavigator;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ToastUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购买精准押题（路由参数 id 为价格 id）：取当前科目的押题价格，打开订单页面
 */
@Route(path = "/ixbebex_order/buy_speculate", extras = 3)
public class BuySpeculateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String priceId = getIntent().getStringExtra("id");
        IAppInfoBridge appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        final LoadingDialog loadingDialog = LoadingDialog.show(this, "正在获取价格...");
        Subscription subscription = ApiFactory.getApiService()
                .fetchAccurateTopics(appInfoBridge.getProductInfo().getProductType(), appInfoBridge.getUserInfo().getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topic -> {
                    loadingDialog.dismiss();
                    AccurateTopic.PriceBean price = topic == null ? null : topic.getPrice();
                    if (price == null || !String.valueOf(price.getId()).equals(priceId)) {
                        ToastUtils.show("没有找到要购买的押题");
                    } else {
                        OrderNavigator.openOrder(this, new OrderDoorBell(OrderType.AccurateTopic, priceId,
                                price.getName(), price.getPrice(), false));
                    }
                    finish();
                }, throwable -> {
                    loadingDialog.dismiss();
                    ToastUtils.show("获取价格失败，请检查网络后重试");
                    finish();
                });
        getDestroyTasks().addSubscription(subscription);
    }
}
