/*
 * Turns OrderMessage values into OrderInfo events and broadcasts them to subscribers through one
 * process-wide PublishSubject. The constructor attaches two internal subscribers before anyone
 * else can observe: one upgrades the user to topic VIP for topic-library orders, the other does
 * the same for course orders when the user is not already a VIP. publish wraps a message in an
 * OrderEvent and pushes it with onNext, so the internal handlers run synchronously on the caller's
 * thread. Subscribers obtained through observeOrderInfo only see events published after they
 * subscribe.
 */
package com.tellenix.func.shop.order;

import androidx.annotation.NonNull;

import android.content.Context;
import android.util.Log;

import app.order.OrderSource;

import checks.NullChecks;

import com.tellenix.global.UserInfoManager;

import java.util.Arrays;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class OrderManager implements OrderSource {
    public static final String TAG = "AppOrderManager";
    private final Context appContext;
    private final PublishSubject<OrderInfo> orderSubject = PublishSubject.create();
    /**
     * Created lazily by getInstance, checked once outside and once inside the class lock.
     */
    private static OrderManager instance;

    public static OrderManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OrderManager.class) {
                if (instance == null) {
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    instance = new OrderManager(context);
                }
            }
        }
        return instance;
    }

    private OrderManager(Context context) {
        NullChecks.checkNotNull(context);
        // The application context is kept so the singleton does not hold on to an Activity.
        appContext = context.getApplicationContext();
        registerSubscriptions();
    }

    private void registerSubscriptions() {
        orderSubject.filter(new Func1<OrderInfo, Boolean>() {
            @Override
            public Boolean call(OrderInfo orderInfo) {
                return orderInfo.getStatus() == OrderType.TopicLib.getType();
            }
        }).subscribe(new Action1<OrderInfo>() {
            @Override
            public void call(OrderInfo orderInfo) {
                UserInfoManager.getInstance(appContext).upgradeToTopicVip();
                Log.i(TAG, "题库VIP本地开通成功");

            }
        });

        // Course orders also grant topic VIP, but upgradeToTopicVip is skipped when isTopicVip()
        // already reports true.
        orderSubject.filter(new Func1<OrderInfo, Boolean>() {
            @Override
            public Boolean call(OrderInfo orderInfo) {
                return Arrays.asList(
                        OrderType.CourseUpdate.getType(),
                        OrderType.VideoCourse.getType()
                ).contains(orderInfo.getStatus());
            }
        }).subscribe(new Action1<OrderInfo>() {
            @Override
            public void call(OrderInfo orderInfo) {
                if (!UserInfoManager.getInstance(appContext).isTopicVip()) {
                    UserInfoManager.getInstance(appContext).upgradeToTopicVip();
                    Log.i(TAG, "买课程送题库");
                }
            }
        });
    }

    @Override
    public Observable<OrderInfo> observeOrderInfo() {
        return orderSubject;
    }


    public void publish(@NonNull OrderMessage message){
        NullChecks.checkNotNull(message);
        // Each call creates a new event; a PublishSubject with no subscribers drops it.
        orderSubject.onNext(new OrderEvent(message));
    }
    /**
     * Adapts an OrderMessage to the OrderInfo interface that observers receive.
     */
    private static class OrderEvent implements OrderInfo {
        private final OrderMessage orderMessage;

        private OrderEvent(OrderMessage orderMessage) {
            NullChecks.checkNotNull(orderMessage);
            this.orderMessage = orderMessage;
        }

        @Override
        public int getStatus() {
            // Status is the order type's ordinal, the number the filters in registerSubscriptions
            // test.
            return orderMessage.getOrderType().ordinal();
        }

        @Override
        public String getOrderNo() {
            // The order-number slot carries the message's extra as JSON text, e.g. "{}" when extra
            // is null or malformed, rather than the orderId.
            return orderMessage.getData().toString();
        }

        @Override
        public String getPayChannel() {
            // No payment channel is known at this layer, so observers get null.
            return null;
        }

        @Override
        public String getTradeNo() {
            // The trade-number slot is filled with the product id.
            return orderMessage.getProduceId();
        }

        @Override
        public String getProductName() {
            return orderMessage.getProductName();
        }
    }

}
