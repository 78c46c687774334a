/*
 * Drives the live-lesson list: it loads a timetable for a week window, reserves lessons and checks
 * trial access. loadData computes the window from weekOffset, cancels any running list request,
 * flattens the pages of the response into items and passes them to the view. onStart sets up three
 * reload triggers: a five-minute timer, changes of user or product, and order updates. The list
 * request is kept in its own field rather than with the other subscriptions, so onStop can cancel
 * it and each reload can replace it.
 */
package com.sytatia.jinzhi.live;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import network.api.LiveService;
import network.api.NewsService;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.entity.HttpResult;
import com.tellenix.shell_basic.bean.AskLiveLessonRoleResponse;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.tellenix.shell_basic.bean.LiveReservation;

import app.order.OrderSource;

import com.tellenix.contract.rxjava1.ESSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class LivePresenter extends LiveContract.AbsLivePresenter {
    private static final String TAG = "LivePresenter";
    /**
     * 当前周的偏移
     */
    int weekOffset = 0;

    /**
     * Supplies the current user name and product type for each request, plus the user/product and
     * order streams that onStart observes.
     */
    @Inject
    IAppInfoBridge appInfoBridge;
    @Inject
    NewsService courseRepository;
    /**
     * Holds only the latest list request; loadData overwrites it after cancelling the previous
     * one, so a slower older response cannot replace newer data.
     */
    private Subscription subscription;

    /**
     * Backs the timetable, reservation and role-validation calls.
     */
    @Inject
    LiveService reservationRepository;

    @Inject
    LivePresenter(Context context, LiveContract.LiveView view) {
        super(context, view);
    }

    /**
     * Returns Monday 00:00:00.000 of the week that is offset weeks from now, paired with a later
     * Monday, as epoch-millisecond strings. Offset 0 spans three weeks and any other offset spans
     * one. For example, on a Wednesday with offset 0, the range runs from this week's Monday
     * midnight to the Monday midnight three weeks later. With offset -1 it runs from last week's
     * Monday to this week's Monday.
     */
    private static Pair<String, String> weekRange(int offset) {
        Calendar calendar = Calendar.getInstance();
        // With Monday as the first day, setting DAY_OF_WEEK to Monday stays within the current
        // week. A Sunday therefore resolves to the Monday six days earlier, not the following day.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.add(Calendar.WEEK_OF_YEAR, offset);
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        // 将小时至0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // 将分钟至0
        calendar.set(Calendar.MINUTE, 0);
        // 将秒至0
        calendar.set(Calendar.SECOND, 0);
        // 将毫秒至0
        calendar.set(Calendar.MILLISECOND, 0);
        String beginTime = String.valueOf(calendar.getTimeInMillis());

        if (offset == 0) {
            //显示三周的
            calendar.add(Calendar.WEEK_OF_YEAR, 3);
        } else {
            //显示一周的
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
        }

        String endTime = String.valueOf(calendar.getTimeInMillis());

        return new Pair<>(beginTime, endTime);
    }

    /**
     * Changes items in place before they are shown: a non-empty URL supplies a query parameter
     * saved as the item's recommend price id. Every item, with or without a URL, then gets
     * ensureTeachCastStatus, which sets the status the view holder switches on. A null list is
     * ignored.
     */
    private void prepareItems(List<LivePageBean.LiveItemBean> bodies) {
        if (bodies == null) return;


        for (final LivePageBean.LiveItemBean item : bodies) {
            final String url = item.getUrl();
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(url)) {
                final String recommendEverstarPriceId = Uri.parse(url).getQueryParameter("");
                item.setRecommendEverstarPriceId(recommendEverstarPriceId);
            }
            item.ensureTeachCastStatus();
        }
    }

    /**
     * Cancels only the list request; subscriptions added through addSubscription are not affected
     * here.
     */
    private void unsubscribeRefresh() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onStop(LifecycleOwner source) {
        super.onStop(source);

        // Stops a pending list load so it does not update the view while the screen is stopped.
        unsubscribeRefresh();

    }

    @Override
    protected void onStart(LifecycleOwner source) {
        super.onStart(source);

        // Reloads the list every five minutes while started; the first tick comes five minutes
        // after onStart, not immediately.
        addSubscription(Observable.interval(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Log.i(TAG, "直播列表定时刷新,间隔为5分钟");
                        loadData();
                    }
                })
        );

        // A change of user or product reloads the list for the new product type and shows the
        // product name.
        addSubscription(appInfoBridge.observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<androidx.core.util.Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo>>() {
                    @Override
                    public void call(final androidx.core.util.Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo> pair) {
                        loadData();
                        getView().showProductName(pair.second.getProductName());
                    }
                })
        );

        addSubscription(appInfoBridge.observeOrderInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderSource.OrderInfo>() {
                    @Override
                    public void call(OrderSource.OrderInfo orderInfo) {

                        // Order status 0 or 5 reloads the list and status 3 shows the
                        // payment-success view; any other status is ignored.
                        if (Arrays.asList(0, 5).contains(orderInfo.getStatus())) {
                            loadData();
                        } else if (orderInfo.getStatus() == 3) {
                            getView().showPaySuccess(orderInfo);
                        }

                    }
                }));

    }

    /**
     * Checks whether the user may join the lesson, sending a null phone number as an empty string.
     * The loading indicator shows on subscribe and is hidden when the request ends or is
     * cancelled. A response opens the trial dialog, and an error shows an error message after the
     * base subscriber handles it.
     */
    @Override
    public void submitPhone(final LivePageBean.LiveItemBean teachCastPageBean, @Nullable String phoneNumber) {
        final String productType = appInfoBridge.getProductInfo().getProductType();
        addSubscription(reservationRepository.validateLiveRole(appInfoBridge.getUserInfo().getUsername(), String.valueOf(teachCastPageBean.getId()),
                org.apache.commons.lang3.ObjectUtils.defaultIfNull(phoneNumber, ""), productType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading(null);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().hideLoading();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().hideLoading();
                    }
                })
                .subscribe(new ESSubscriber<AskLiveLessonRoleResponse>() {
                    @Override
                    public void onNext(AskLiveLessonRoleResponse askLiveLessonRoleResponse) {
                        getView().showTrialDialog(teachCastPageBean, askLiveLessonRoleResponse);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().showError("");
                    }
                }));


    }

    @Override
    public int getCurrentWeek() {
        return weekOffset;
    }

    /**
     * Reserves the lesson for the current user and shows loading around the request, as
     * submitPhone does. The response's ret code is compared with the first element of each known
     * code/message pair. Success reloads the list and confirms the reservation, and need-to-buy
     * opens the purchase dialog. Already-reserved and need-to-share show their paired message, and
     * any other code shows the network-error message.
     */
    @Override
    public void orderLive(final LivePageBean.LiveItemBean teachCastPageBean) {
        addSubscription(reservationRepository.insertReservation(appInfoBridge.getUserInfo().getUsername(), String.valueOf(teachCastPageBean.getId()),
                org.apache.commons.lang3.ObjectUtils.defaultIfNull(null, ""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading(null);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().hideLoading();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().hideLoading();
                    }
                })
                .subscribe(new ESSubscriber<LiveReservation>() {
                    @Override
                    public void onNext(LiveReservation liveReservation) {
                        if (org.apache.commons.lang3.StringUtils.equals(liveReservation.ret, LiveReservation.SUCCESS_CODE_MSG_PAIR.first)) {
                            //预约成功，刷新列表
                            loadData();
                            getView().showOrderSuccess(teachCastPageBean);

                        } else if (org.apache.commons.lang3.StringUtils.equals(liveReservation.ret, LiveReservation.NEED_BUY_CODE_MSG_PAIR.first)) {
                            // 需要购买, 显示购买对话框
                            getView().showNeedPurchaseDialog(teachCastPageBean);

                        } else if (org.apache.commons.lang3.StringUtils.equals(liveReservation.ret, LiveReservation.HAS_ORDER_CODE_MSG_PAIR.first)) {
                            getView().showError(LiveReservation.HAS_ORDER_CODE_MSG_PAIR.second);

                        } else if (org.apache.commons.lang3.StringUtils.equals(liveReservation.ret, LiveReservation.NEED_SHARE_CODE_MSG_PAIR.first)) {
                            //  需要分享后才能预约
                            getView().showError(LiveReservation.NEED_SHARE_CODE_MSG_PAIR.second);

                        } else {
                            getView().showError(LiveReservation.NET_ERROR_CODE_MSG_PAIR.second);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().showError("");
                    }
                }));
    }

    @Override
    public void loadData() {
        // The window is computed before the old request is cancelled, from the weekOffset in
        // effect when the call starts.
        final Pair<String, String> weekRange = weekRange(weekOffset);
        unsubscribeRefresh();
        // The request runs on the io scheduler. Because map comes after observeOn, the flattening
        // below runs on the main thread.
        subscription = reservationRepository.getLiveTimetable(appInfoBridge.getProductInfo().getProductType(), weekRange.first, weekRange.second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<HttpResult<List<LivePageBean>>, List<LivePageBean.LiveItemBean>>() {
                    @Override
                    public List<LivePageBean.LiveItemBean> call(HttpResult<List<LivePageBean>> listHttpResult) {
                        List<LivePageBean.LiveItemBean> teachCastList = new ArrayList<>();
                        List<LivePageBean> musicSubjects = listHttpResult.data;
                        if (musicSubjects != null) {
                            for (LivePageBean musicSubject : musicSubjects) {
                                List<LivePageBean.LiveItemBean> list = musicSubject.getList();
                                if (list != null) {
                                    teachCastList.addAll(list);
                                }
                            }
                        }
                        return teachCastList;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading state appears as soon as the request is subscribed, before
                        // any network result.
                        getView().showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new ESSubscriber<List<LivePageBean.LiveItemBean>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base subscriber handles the error, the screen switches to the
                        // network-error state, and the existing list is not cleared.
                        super.onError(e);
                        getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }

                    @Override
                    public void onNext(List<LivePageBean.LiveItemBean> list) {
                        // Items are prepared before the empty check. An empty list gets the empty
                        // message and state, while a non-empty one gets the content state, the
                        // list, and a week title of the current week-of-year plus weekOffset.
                        prepareItems(list);
                        if (org.apache.commons.collections4.CollectionUtils.isEmpty(list)) {
                            getView().showEmpty("没有找到直播课 点击刷新");
                            getView().showViewState(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            getView().showViewState(StateFrameLayout.ViewState.CONTENT);
                            getView().showLiveList(list);
                            getView().showWeekTitle(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) + weekOffset);
                        }
                    }
                });
    }

    @Override
    public void changeWeek(int weekOffset) {
        this.weekOffset = weekOffset;
        loadData();
    }
}
