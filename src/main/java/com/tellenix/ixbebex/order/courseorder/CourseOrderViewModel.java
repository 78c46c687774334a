/*
 * Loads the course plan list for a username and product type and publishes it through two LiveData
 * fields: orderState holds a view state with an optional message, and orderData holds the base
 * path and plans. loadOrders posts LOADING, fetches the video home page on the io scheduler with a
 * "no-cache" argument, and maps the result to CourseOrderData. On the main thread it then posts
 * NET_ERROR on failure, EMPTY for a null or empty plan list, or CONTENT and then the data.
 * setService and setUserInfo have to be called before loadOrders.
 */
package com.tellenix.ixbebex.order.courseorder;

import androidx.annotation.NonNull;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.net.services.ApiService;

import org.apache.commons.collections4.CollectionUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CourseOrderViewModel extends AndroidViewModel {
    private ApiService service;

    private String username;
    private String productType;

    public final MutableLiveData<Pair<StateFrameLayout.ViewState, String>> orderState = new MutableLiveData<>();

    public final MutableLiveData<CourseOrderData> orderData = new MutableLiveData<>();

    public CourseOrderViewModel(@NonNull Application application) {
        super(application);
    }

    void loadOrders() {
        // postValue accepts calls from any thread; the message text goes to the state layout while
        // loading.
        orderState.postValue(Pair.create(StateFrameLayout.ViewState.LOADING, "正在查询订单..."));
        service.getVideoHomePage(productType, username, "no-cache")
                .map(new Func1<VideoHomePageBean, CourseOrderData>() {
                    @Override
                    public CourseOrderData call(VideoHomePageBean videoHomePageBean) {
                        // A null response maps to null instead of building data.
                        if (videoHomePageBean == null) {
                            return null;
                        }
                        return new CourseOrderData(videoHomePageBean.getBasepath(), videoHomePageBean.getVips());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CourseOrderData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error carries no message.
                        orderState.postValue(Pair.create(StateFrameLayout.ViewState.NET_ERROR, null));
                    }

                    @Override
                    public void onNext(CourseOrderData courseOrderData) {
                        // CollectionUtils.isEmpty treats a null list as empty, and in that case
                        // orderData keeps its previous value.
                        if (CollectionUtils.isEmpty(courseOrderData.vips)) {
                            orderState.postValue(Pair.create(StateFrameLayout.ViewState.EMPTY, ""));
                        } else {
                            // CONTENT is posted before the data, and orderData changes only in
                            // this branch.
                            orderState.postValue(Pair.create(StateFrameLayout.ViewState.CONTENT, null));
                            orderData.postValue(courseOrderData);
                        }
                    }
                });
    }

    void setUserInfo(String userName, String productType) {
        this.username = userName;
        this.productType = productType;
    }

    void setService(ApiService service) {
        this.service = service;
    }

}
