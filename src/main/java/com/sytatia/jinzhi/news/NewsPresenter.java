/*
 * Loads the news feed in pages and drives the news view. Whenever the user-and-product stream
 * emits, it refreshes from page one and shows the product name. refresh and loadMore each fetch on
 * an IO thread, deliver on the main thread, and read the current product type and username. The
 * page counter is shared: refresh resets it to 1, and loadMore requests the next page and advances
 * only on a non-empty result. Each request cancels its own previous run, and refresh also cancels
 * a pending loadMore.
 */
package com.sytatia.jinzhi.news;

import android.content.Context;
import android.util.Log;

import androidx.core.util.Pair;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.shell_basic.bean.NewsPageBean;

import com.tellenix.contract.rxjava1.ESSubscriber;

import network.api.NewsService;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewsPresenter extends NewsContract.AbsNewsPresenter {

    @Inject
    IAppInfoBridge appInfoBridge;
    @Inject
    NewsService newsService;
    private Subscription loadMoreSubscription;
    private Subscription refreshSubscription;
    /**
     * Last page successfully shown; the next load-more asks for page + 1.
     */
    private int page = 1;

    @Inject
    public NewsPresenter(Context context, NewsContract.NewsView view) {
        super(context, view);
    }

    /**
     * Adds the two request subscriptions to the base cleanup, since they live in fields rather
     * than going through addSubscription.
     */
    @Override
    protected void unsubscribeAll() {
        super.unsubscribeAll();
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        addSubscription(appInfoBridge.observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo>>() {
                    @Override
                    public void call(Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo> userAndProduct) {
                        // A change of user or product restarts the feed from page one.
                        refresh();
                        getView().showProductName(userAndProduct.second.getProductName());
                    }
                })
        );
    }


    @Override
    void loadMore() {
        // Cancelling the previous request keeps two responses for the same page from both being
        // appended.
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }

        loadMoreSubscription = newsService.fetchNews(appInfoBridge.getProductInfo().getProductType(), appInfoBridge.getUserInfo().getUsername(), page + 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ESSubscriber<NewsPageBean>() {
                    @Override
                    public void onNext(NewsPageBean newsPageBean) {
                        // Example: with page at 2 this request asked for page 3. An empty list
                        // ends paging and page stays 2; a list with items sets page to 3.
                        if (CollectionUtils.isEmpty(newsPageBean.getList())) {
                            getView().showLoadMoreEnd();
                        } else {
                            page++;
                            getView().appendNewsItems(newsPageBean.getList());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // page is not advanced on error, so the next load-more retries the same
                        // page.
                        super.onError(e);
                        getView().showLoadMoreError();
                    }
                });
    }

    @Override
    void refresh() {
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }
        // Cancelling load-more first keeps an older page from being appended after the list
        // resets.
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }
        page = 1;
        refreshSubscription = newsService.fetchNews(appInfoBridge.getProductInfo().getProductType(), appInfoBridge.getUserInfo().getUsername(), page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new ESSubscriber<NewsPageBean>() {
                    @Override
                    public void onNext(NewsPageBean newsPageBean) {
                        final StateFrameLayout.ViewState viewState;
                        // A null page or an empty list both count as empty content.
                        if (newsPageBean != null && CollectionUtils.isNotEmpty(newsPageBean.getList())) {
                            getView().showNewsPage(newsPageBean);
                            viewState = StateFrameLayout.ViewState.CONTENT;
                        } else {
                            getView().showEmpty("没有找到内容 点击刷新");
                            viewState = StateFrameLayout.ViewState.EMPTY;
                        }
                        // Called in both branches so the swipe spinner turns off once a result
                        // arrives.
                        getView().showViewState(viewState);
                    }

                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("21321313------>",e.toString());
                        // Any failure shows the network-error state, which also stops the spinner
                        // and offers a reload.
                        getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });
    }

}
