/*
 * Drives the paper history page from TestPaperDataSource. start loads page 1 and fills each item's
 * doTopicInfo from the local DoTopicInfoStore before delivery. It moves the view through LOADING,
 * then EMPTY or CONTENT, or NET_ERROR on failure, and reload repeats it. refresh and loadMore work
 * behind the refresh indicator instead of the state layout: refresh replaces the shown history and
 * loadMore appends to it, neither with the local lookup.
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
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * 这里处理答题卷历史的逻辑：加载试卷的历史记录，并查询本地的做题信息。
 */

public class TestPaperHistoryPresenterImpl implements TestPaperHistoryPresenter {
    /**
     * Presenter for the paper history page. All requests share one CompositeSubscription, which
     * release clears.
     */
    private final TestPaperHistoryView view;
    private final TestPaperDataSource dataSource;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public TestPaperHistoryPresenterImpl(TestPaperHistoryView view, TestPaperDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void start(){

        // Page 1 only. The lookup runs in doOnNext ahead of compose, so the view receives items
        // that already hold their stored progress.
        Subscription subscription = dataSource.fetchTestPaperHistory(1)
                .doOnNext(new Action1<TestPaperHistory>() {
                    @Override
                    public void call(TestPaperHistory testHistoryList) {
                        // A null response or an empty list skips the database and is passed on as
                        // it is.
                        if (testHistoryList ==null || CollectionUtils.isEmpty(testHistoryList.getList())){
                            return;
                        }
                        // Each item's doTopicInfo is replaced by the stored record for the current
                        // user, the DAILY_TRAINING type and the item's test id.
                        String userName = UserInfoManager.getInstance().getUsername();
                        DoTopicInfoStore store = EverstarDatabaseHelper.getInstance(AppComponent.getInstance().getContext()).getDoTopicInfoStore();
                        for (TestPaperItemBean testHistoryItem : testHistoryList.getList()) {
                            testHistoryItem.doTopicInfo = store.query(userName,DoTopicInfoSerializeType.DAILY_TRAINING, testHistoryItem.getTestId());
                        }

                    }
                })
                .compose(ApiTransformers.<TestPaperHistory>defaultTransformer())
                .subscribe(new ESSubscriber<TestPaperHistory>(){
            @Override
            public void onCompleted() {

                Log.d("TAG","success");
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                Log.d("TAG","error");
                // Any failure swaps the layout to NET_ERROR, replacing the LOADING state set in
                // onStart.
                view.showState(StateFrameLayout.ViewState.NET_ERROR);
            }

            @Override
            public void onStart() {

                super.onStart();
                Log.d("TAG","loading");
                // LOADING is set before the request starts, so a retry through reload also covers
                // an error or empty state left from before.
                view.showState(StateFrameLayout.ViewState.LOADING);
            }

            @Override
            public void onNext(TestPaperHistory testPaperHistory) {


                // The state is chosen from the list. An empty list shows EMPTY without calling
                // showHistory, and any other list is shown first and then CONTENT is set. Unlike
                // the daily start, the state is set here rather than in onCompleted.
                StateFrameLayout.ViewState state;
                if (CollectionUtils.isEmpty(testPaperHistory.getList())){

                    state = StateFrameLayout.ViewState.EMPTY;
                }else{

                    view.showHistory(testPaperHistory);
                    state = StateFrameLayout.ViewState.CONTENT;

                }
                view.showState(state);
            }
        });
        subscriptions.add(subscription);
    }
    @Override
    public void refresh(){
        // Refresh variant of start. It does not look up stored records, so items keep
        // whatever doTopicInfo the response gives them.
        Subscription subscription = dataSource.fetchTestPaperHistory(1)
                .compose(ApiTransformers.<TestPaperHistory>defaultTransformer())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.setRefreshing(false);
                    }
                })
                .subscribe(new ESSubscriber<TestPaperHistory>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh is reported through the load-more failure callback, and
                        // the current state layout is left as it is.
                        view.onLoadMoreFailed();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The indicator goes on when the request is subscribed, and doOnTerminate
                        // turns it off on completion or error.
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onNext(TestPaperHistory testPaperHistory) {
                        // An empty page calls view.onLoadMoreEnd instead of showing an empty
                        // history; a filled one replaces an empty or error state shown before.
                        if (CollectionUtils.isEmpty(testPaperHistory.getList())){
                            view.onLoadMoreEnd();
                        }else{
                            view.showHistory(testPaperHistory);
                            view.showState(StateFrameLayout.ViewState.CONTENT);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void release() {
        subscriptions.clear();
    }

    @Override
    public void loadMore(int index) {
        // index selects the page; for example, loadMore(3) fetches page 3 of the history. No local
        // progress lookup is done for these items.
        Subscription subscription = dataSource.fetchTestPaperHistory(index)
                .map(new Func1<TestPaperHistory, List<TestPaperHistory.ListBean>>() {
                    @Override
                    public List<TestPaperHistory.ListBean> call(TestPaperHistory testPaperHistory) {
                        // Only the list travels on, so onNext receives the items without the
                        // wrapper.
                        return testPaperHistory.getList();
                    }
                })
                .compose(ApiTransformers.<List<TestPaperHistory.ListBean>>defaultTransformer())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.setRefreshing(false);
                    }
                })
                .subscribe(new ESSubscriber<List<TestPaperHistory.ListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onLoadMoreFailed();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike the daily loadMore, this one turns the refresh indicator on while
                        // the next page loads.
                        view.setRefreshing(true);

                    }

                    @Override
                    public void onNext(List<TestPaperHistory.ListBean> historyList) {
                        // An empty page signals the end of the history. Otherwise the items are
                        // appended after those already shown.
                        if (CollectionUtils.isEmpty(historyList)) {
                            view.onLoadMoreEnd();
                        } else {
                            view.appendHistory(historyList);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void reload() {
        // reload retries through start, which first switches the view back to LOADING.
        start();
    }
}
