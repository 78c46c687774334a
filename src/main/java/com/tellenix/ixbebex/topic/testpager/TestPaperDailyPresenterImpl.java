/*
 * Drives the daily test paper page from a TestPaperDataSource. start loads page 1 and moves the
 * view through the LOADING, CONTENT and NET_ERROR states, and reload simply calls start again.
 * refresh reloads page 1 behind the refresh indicator, and loadMore appends later pages with local
 * progress attached to each item. loadData and loadRecentHistory fill the summary pager from
 * history data. Each daily list result goes both to the view and to resultHandler, which builds
 * the menu from the same TestPaperBean.
 */
package com.tellenix.ixbebex.topic.testpager;

import android.util.Log;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.DBdefine.DoTopicInfoStore;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.contract.AppComponent;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.rx.ApiTransformers;
import com.tellenix.util.CollectionUtils;

import java.util.List;

import com.tellenix.contract.rxjava1.ESSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the daily test paper page. Every request goes into one CompositeSubscription, so
 * release cancels all of them at once.
 */
public class TestPaperDailyPresenterImpl implements TestPaperVersusView {
    
    /**
     * Log tag for error and thread-name messages, set to the simple class name.
     */
    private String tag = TestPaperDailyPresenterImpl.class.getSimpleName();
    
    private final TestPaperDailyView view;
    private final TestPaperView resultHandler;
    private final TestPaperDataSource dataSource;
    /**
     * release uses clear, not unsubscribe, on this composite, so it stays usable and requests
     * started after release are still tracked.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public TestPaperDailyPresenterImpl(TestPaperDailyView view, TestPaperView resultHandler, TestPaperDataSource dataSource) {
        this.view = view;
        this.resultHandler = resultHandler;
        this.dataSource = dataSource;
    }

    @Override
    public void loadData(){
        // Unlike the other loads, this one sets its own threads: the fetch runs on the io
        // scheduler and the callbacks run on the main thread, where the view calls are made. Index
        // 1 asks for the first page.
        Subscription subscription = dataSource.fetchTestPaperHistory(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestPaperHistory>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(tag, "获取TopView数据 出现异常了--->" + e.getMessage());
                        // A failure hides the summary pager instead of showing an error state, and
                        // it stays hidden until a later onNext shows it again.
                        view.setPagerHidden(true);
                    }

                    @Override
                    public void onNext(TestPaperHistory jsonObject) {

                        // The pager is shown again on every success, which undoes a hide left by
                        // an earlier failure.
                        view.setPagerHidden(false);

                        // All four values come from the one history object and are passed through
                        // unchanged.
                        view.showSummary(jsonObject.getSum()
                                , jsonObject.getPercentage()
                                , jsonObject.getSevenDay()
                                , jsonObject.getList());


                    }
                    
                });
        subscriptions.add(subscription);
        
        
    }


    @Override
    public void loadRecentHistory(){

        // Same flow as loadData, but it reads the recent-history endpoint instead of the full
        // history.
        Subscription subscription = dataSource.fetchRecentHistory(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestPaperHistory>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(tag, "获取TopView数据 出现异常了--->" + e.getMessage());
                        // As in loadData, a failed recent-history request hides the pager.
                        view.setPagerHidden(true);
                    }

                    @Override
                    public void onNext(TestPaperHistory jsonObject) {

                        view.setPagerHidden(false);

                        view.showSummary(jsonObject.getSum()
                                , jsonObject.getPercentage()
                                , jsonObject.getSevenDay()
                                , jsonObject.getList());


                    }

                });

        subscriptions.add(subscription);


    }


    @Override
    public void refresh() {
        // The refresh indicator is turned on in onStart. doOnTerminate turns it off after both
        // completion and error. It does not run if release unsubscribes first.
        Subscription subscription = dataSource.fetchTestPaper(1)
            .compose(ApiTransformers.<TestPaperBean>defaultTransformer())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.setRefreshing(false);
                    }
                })
            .subscribe(new ESSubscriber<TestPaperBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Only the base error handling runs, so the list shown before the refresh
                    // stays in place.
                    super.onError(e);
                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.setRefreshing(true);
                }

                @Override
                public void onNext(TestPaperBean testPaperBean) {
                    // These are the same two calls as in start's onNext, so a refresh rebuilds
                    // both the list and the menu from the new page.
                    view.showDailyList(testPaperBean);
                    resultHandler.setupMenu(testPaperBean);
                }
            });
        subscriptions.add(subscription);
    }

    @Override
    public void release() {
        // clear unsubscribes every added request but leaves the composite open, so the presenter
        // can start new requests afterwards.
        subscriptions.clear();
    }

    @Override
    public void loadMore(int index) {
        // index goes straight to fetchTestPaper. For example, loadMore(2) asks for page 2, while
        // start and refresh always ask for page 1.
        Subscription subscription = dataSource.fetchTestPaper(index)
                .map(new Func1<TestPaperBean, List<TestPaperBean.ListBean>>() {
                    @Override
                    public List<TestPaperBean.ListBean> call(TestPaperBean testPaperHistory) {
                        // Only the list is kept, so onNext receives the items, not the wrapper
                        // bean.
                        return testPaperHistory.getList();
                    }
                })
                .doOnNext(new Action1<List<TestPaperBean.ListBean>>() {
                    @Override
                    public void call(List<TestPaperBean.ListBean> itemBeen) {
                        // An empty page skips the database entirely.
                        if (!CollectionUtils.isEmpty(itemBeen)) {
                            // Each item gets the stored record for the current user, looked up by
                            // its test id under DAILY_TRAINING. The items are changed in place
                            // before onNext, so appended rows already carry their stored state.
                            String userName = UserInfoManager.getInstance().getUsername();
                            DoTopicInfoStore store = EverstarDatabaseHelper
                                    .getInstance(AppComponent.getInstance().getContext())
                                    .getDoTopicInfoStore();
                            for (TestPaperBean.ListBean item : itemBeen) {
                                item.doTopicInfo = store.query(userName, DoTopicInfoSerializeType.DAILY_TRAINING, item
                                        .getTestId());
                            }
                        }
                    }
                })
                .compose(ApiTransformers.<List<TestPaperBean.ListBean>>defaultTransformer())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Logs which thread the terminate hook runs on, matching the same log in
                        // onNext.
                        Log.d(tag, Thread.currentThread().getName());
                        // Clears the refresh indicator when the page request ends either way,
                        // though loadMore itself never turns it on.
                        view.setRefreshing(false);
                    }
                })
                .subscribe(new ESSubscriber<List<TestPaperBean.ListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the view is told the load-more step
                        // failed, and the rows already shown stay.
                        view.onLoadMoreFailed();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<TestPaperBean.ListBean> historyList) {
                        Log.d(tag, Thread.currentThread().getName());
                        // A null or empty page calls view.onLoadMoreEnd instead of passing an empty
                        // list to showTestList.
                        if (CollectionUtils.isEmpty(historyList)) {
                            view.onLoadMoreEnd();
                        } else {
                            view.appendList(historyList);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void reload() {
        // reload is a retry that reruns the state-driven load in start.
        start();
    }


    @Override
    public void start(){
        // Always page 1. onStart shows LOADING before the request, onNext fills the list and the
        // menu, and an error switches to NET_ERROR instead of CONTENT.
        Subscription subscription = dataSource.fetchTestPaper(1)

                .compose(ApiTransformers.<TestPaperBean>defaultTransformer())
                .subscribe(new ESSubscriber<TestPaperBean>() {
                    @Override
                    public void onCompleted() {

                        // CONTENT is set only on completion, after onNext has already filled the
                        // list.
                        view.showState(StateFrameLayout.ViewState.CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        view.showState(StateFrameLayout.ViewState.NET_ERROR);
                    }

                    @Override
                    public void onStart() {

                        super.onStart();
                        view.showState(StateFrameLayout.ViewState.LOADING);
                    }

                    @Override
                    public void onNext(TestPaperBean jsonObject) {

                        // Prints the whole response as JSON to standard output on every successful
                        // start.
                        System.out.println(jsonObject.toJson());

                        view.showDailyList(jsonObject);
                        resultHandler.setupMenu(jsonObject);
                    }

                });
        subscriptions.add(subscription);


    }


}
