/*
 * Shows the user's physical book orders as an expandable list, where each order expands to its
 * logistics tracking entries. loadData fetches the order list and fills in image paths and
 * tracking results for each order. It collects the orders on the main thread and hands the
 * finished list to the adapter, switching the state layout between loading, empty, content and
 * network error. Loading starts when the view is created and again on pull-to-refresh or a reload
 * tap, and the fragment is the handler given to group holders for toggling expansion.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.StuffOrderBean;
import com.tellenix.bean.bookorder.KdTraceQueryRsp;
import com.tellenix.bean.bookorder.TraceLogs;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.net.services.KdTraceQueryService;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.util.CollectionUtils;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.ItemActionHandler;
import com.tellenix.util.rx.SimpleSubscriber;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class StuffOrderFragment extends BaseFragment implements ItemActionHandler<StuffOrderBean.BookOrderBean> {
    public static final String TAG = "StuffOrderFragment";
    /**
     * Collects orders during a load; it is cleared when each load starts and copied into the
     * adapter when the load completes.
     */
    private List<StuffOrderBean.BookOrderBean> bookOrders = new ArrayList<>();
    /**
     * Built with the still-empty list, so it holds no groups until a load completes.
     */
    private final LogisticsExpandableAdapter adapter = new LogisticsExpandableAdapter(bookOrders);
    /**
     * Not bound by ButterKnife; onCreateView looks it up inside the refresh layout.
     */
    ExpandableListView expandableListView;
    @BindView(R.id.changingfaces_stufforder)
    StateFrameLayout mChangingfacesStufforder;
    @BindView(R.id.swipe_refresh)
    BaseSwipeRefreshLayout mSwipeRefresh;
    /**
     * Image base path from the latest response, which the map step reads for every order.
     */
    private String basePath;
    private Unbinder unbinder;

    private void loadData() {
        String uid = String.valueOf(GlobalProductHelper.getCurrentUserInfoManager().getUserId());
        Subscription subscribe = ApiFactory.getService().getStuffOrders(GlobalProductHelper.getCurrentProduct().getProductType(), uid)
                .concatMap(new Func1<StuffOrderBean, Observable<StuffOrderBean.BookOrderBean>>() {
                    @Override
                    public Observable<StuffOrderBean.BookOrderBean> call(StuffOrderBean stuffOrderBean) {
                        // The base path is saved before the orders are emitted, so the map step
                        // below can put it in front of each image name.
                        basePath = stuffOrderBean.getBasepath();
                        return Observable.from(stuffOrderBean.getList());
                    }
                })
                .map(new Func1<StuffOrderBean.BookOrderBean, StuffOrderBean.BookOrderBean>() {
                    @Override
                    public StuffOrderBean.BookOrderBean call(StuffOrderBean.BookOrderBean bookOrderBean) {
                        bookOrderBean.setExchangeImg(basePath + bookOrderBean.getExchangeImg());
                        String logisticCode = bookOrderBean.getLogisticCode();
                        String logisticNo = bookOrderBean.getLogisticNo();
                        // The tracking query returns its result directly, so the orders are
                        // processed one after another.
                        KdTraceQueryRsp kdTraceQueryRsp = KdTraceQueryService.query(logisticNo);
                        if (kdTraceQueryRsp != null && kdTraceQueryRsp.getResult() && !CollectionUtils.isEmpty(kdTraceQueryRsp.getTraceLogs()) && !CollectionUtils.isEmpty(((TraceLogs) kdTraceQueryRsp.getTraceLogs().get(0)).getTraces().getTrace())) {
                            // When the query succeeded and the first trace log has entries, that
                            // list is reversed in place, so the adapter shows the entries in the
                            // opposite order from the response.
                            Collections.reverse(((TraceLogs) kdTraceQueryRsp.getTraceLogs().get(0)).getTraces().getTrace());
                        }
                        return bookOrderBean.setKdTraceQueryRsp(kdTraceQueryRsp);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on completion or error; the null check covers a view that
                        // onDestroyView has already unbound.
                        if (mSwipeRefresh != null) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }
                })
                .subscribe(new SimpleSubscriber<StuffOrderBean.BookOrderBean>() {

                    @Override
                    public void onNext(StuffOrderBean.BookOrderBean bookOrderBean) {
                        bookOrders.add(bookOrderBean);
                    }

                    @Override
                    public void onCompleted() {
                        // An empty result shows the empty state without calling setData, which
                        // would ignore an empty list anyway.
                        if (CollectionUtils.isEmpty(bookOrders)) {
                            mChangingfacesStufforder.showViewState(StateFrameLayout.ViewState.EMPTY, "暂无订单", null);
                        } else {
                            mChangingfacesStufforder.showContentView();
                            adapter.setData(bookOrders);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mChangingfacesStufforder.showNetErrorView();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Cleared at subscription so that a refresh does not append to the orders
                        // from the previous load.
                        bookOrders.clear();
                    }
                });
        getRequestManager().addSubscription(subscribe);
    }

    public static StuffOrderFragment newInstance() {
        Bundle args = new Bundle();
        StuffOrderFragment fragment = new StuffOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void toggleGroupExpansion(StuffOrderBean.BookOrderBean bookOrderBean, int groupPosition, int childPosition) {
        // Toggles the clicked group and animates the expansion.
        if (expandableListView.isGroupExpanded(groupPosition)) {
            expandableListView.collapseGroup(groupPosition);
        } else {
            expandableListView.expandGroup(groupPosition, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stufforder, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Needs the ButterKnife binding above, because mSwipeRefresh is null before it runs.
        expandableListView = mSwipeRefresh.findViewById(R.id.expandablelistview);
        // 设置下拉刷新事件
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Set before setAdapter so that group holders, which copy the handler when created,
        // receive this fragment.
        adapter.setChildClickListener(this);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false keeps the list's own expand and collapse on click.
                return false;
            }
        });
        // 重新加载事件
        mChangingfacesStufforder.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // Shows the loading view first; the subscriber then replaces it with content, the
                // empty state or the error view.
                mChangingfacesStufforder.showLoadingView();
                loadData();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which the refresh callback checks before using.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load once the views exist.
        loadData();
    }
}
