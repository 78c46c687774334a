/*
 * Loads the course page for the current product and user, then drives the view's state through
 * loading and then content, empty or network error. Once the view exists, it reloads whenever the
 * user or product changes, the video database reports changes, or an order arrives with a status
 * of 0 or 5. loadCourse cancels any load still running before it starts a new one. Each response's
 * list entries get their group's type written onto them before the view decides between showing
 * content and showing the empty state.
 */
package com.sytatia.jinzhi.course;

import android.content.Context;

import androidx.core.util.Pair;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.shell_basic.bean.CoursePageInfo;
import com.tellenix.util.LogUtils;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;

import app.order.OrderSource;
import network.api.LiveService;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 课程presenter
 */

public class CoursePresenter extends CourseContract.AbsCoursePresenter {
    private static final String TAG = "CoursePresenter";
    /**
     * The most recent load, kept so that the next loadCourse can cancel it.
     */
    private Subscription subscription;
    @Inject
    IAppInfoBridge productBridge;

    @Inject
    LiveService courseRepository;

    @Inject
    public CoursePresenter(Context context, CourseContract.CourseView view) {
        super(context, view);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        addSubscription(productBridge.observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo>>() {
                    @Override
                    public void call(Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo> userAndProduct) {
                        // The load runs before the product name is shown; both run on the main
                        // thread.
                        loadCourse();
                        getView().showProductName(userAndProduct.second.getProductName());
                    }
                }));

        addSubscription(VideoDbManager.getInstance().observeChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collection<String>>() {
                    @Override
                    public void call(Collection<String> strings) {
                        loadCourse();
                    }
                }));

        // 购买相关事件监听
        addSubscription(productBridge.observeOrderInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderSource.OrderInfo>() {
                    @Override
                    public void call(OrderSource.OrderInfo orderInfo) {
                        // Only statuses 0 and 5 trigger a reload. Any other order status is
                        // ignored.
                        if (Arrays.asList(0, 5).contains(orderInfo.getStatus())) {
                            loadCourse();
                        }
                    }
                }));


    }

    @Override
    public void loadCourse() {


        // Cancelling the load still running keeps a slower, older response from overwriting a
        // newer one.
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // The product type and username are read from the bridge at call time. The request runs on
        // the IO scheduler and results come back on the main thread.
        addSubscription(this.subscription = courseRepository.
                getPricesAndAds(productBridge.getProductInfo().getProductType(), productBridge.getUserInfo().getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .map(new Func1<CoursePageInfo, CoursePageInfo>() {

                    @Override
                    public CoursePageInfo call(CoursePageInfo coursePageInfo) {
                        if (CollectionUtils.isNotEmpty(coursePageInfo.prices)) {
                            for (CoursePageInfo.PricesBean pricesTmpBean : coursePageInfo.prices) {
                                if (CollectionUtils.isNotEmpty(pricesTmpBean.list)) {
                                    for (CoursePageInfo.PricesBean.ListBean listBean : pricesTmpBean.list) {
                                        listBean.type = pricesTmpBean.type;
                                    }
                                }
                            }
                        }
                        return coursePageInfo;
                    }
                })
                .subscribe(new Subscriber<CoursePageInfo>() {


                    @Override
                    public void onNext(CoursePageInfo coursePageInfo) {

                        // A null page, a page without price groups, or one where the check finds a
                        // group with a missing or empty list, shows the empty state instead of content.
                        if (coursePageInfo == null || coursePageInfo.prices == null
                                || CollectionsKt.any(coursePageInfo.prices, pricesBean -> {
                            //判断是否有课程数据
                            return CollectionUtils.isEmpty(pricesBean.list);
                        })) {
                            getView().showViewState(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            // CONTENT is set before the data is handed over, so the content layout
                            // is showing when the pages are built.
                            getView().showViewState(StateFrameLayout.ViewState.CONTENT);
                            getView().showCourseInfo(coursePageInfo);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.errorWithStack(TAG, e);
                        // NET_ERROR is not LOADING, so the fragment's showViewState also stops the
                        // refresh spinner.
                        getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                }));

    }
}
