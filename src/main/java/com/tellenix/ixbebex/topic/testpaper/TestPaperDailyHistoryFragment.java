/*
 * History screen for daily practice. It shows a paged list of past papers and a button that opens
 * the wrong-answer set. A TestPaperHistoryPresenterImpl created in onViewCreated calls showHistory
 * for the first page and appendHistory for later ones. It also calls the load-more, refreshing and
 * StateFrameLayout callbacks. pageIndex holds the next page to request. It is reset to 1 by a
 * swipe refresh or by the "topic_page_destroy" local broadcast.
 */
package com.tellenix.ixbebex.topic.testpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;
import com.tellenix.ixbebex.topic.modes.DailyTrainingReviewTopicMode;
import com.tellenix.ixbebex.topic.modes.DailyTrainingWrongSetTopicMode;
import com.tellenix.ixbebex.topic.testpager.TestPaperHistory;
import com.tellenix.ixbebex.topic.testpager.TestPaperHistoryPresenter;
import com.tellenix.ixbebex.topic.testpager.TestPaperHistoryPresenterImpl;
import com.tellenix.ixbebex.topic.testpager.TestPaperHistoryView;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;
import com.tellenix.ixbebex.topic.testpager.TestPaperDataSource;

import java.util.List;

/**
 * 历史记录
 */

public class TestPaperDailyHistoryFragment extends Fragment implements TestPaperHistoryView {
    private static final String tag = "TestPaperDailyHistory";
    /**
     * Filled by ButterKnife.bind in onCreateView and nulled again by unbind in onDestroyView.
     */
    @BindView(3212)
    StateFrameLayout mChangeFace;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rc_everyday_list)
    RecyclerView mHistoryRecyclerView;
    @BindView(R2.id.tv_look_wrong_answers)
    TextView mLookWrongAnswer;
    /**
     * Next page for loadMore. showHistory raises it from 1 to 2, so the first load-more asks for
     * page 2, and each appended page adds one more.
     */
    int pageIndex = 1;
    Unbinder unbinder;
    private TestPaperHistoryAdapter adapter;

    private BroadcastReceiver receiver;
    private TestPaperHistoryPresenter presenter;

    /**
     * 使用这个代替new
     */
    public static TestPaperDailyHistoryFragment newInstance() {
        Bundle args = new Bundle();
        TestPaperDailyHistoryFragment fragment = new TestPaperDailyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public TestPaperDailyHistoryFragment() {
        // The adapter is created with the fragment, not with its view, so the same adapter object
        // is reused when the view is rebuilt.
        adapter = new TestPaperHistoryAdapter();
    }


    @Override
    public void onLoadMoreFailed() {
        adapter.loadMoreFail();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        mSwipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showState(StateFrameLayout.ViewState state) {
        mChangeFace.showViewState(state);
    }

    @Override
    public void onLoadMoreEnd() {
        // Marks the end of paging with loadMoreEnd(true), passing a flag to the adapter's
        // end-of-list call.
        adapter.loadMoreEnd(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.test_paper_history_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.one_guide, R.color.two_guide, R.color.three_guide, R.color.four_guide, R.color.five_guide);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // Unlike the daily fragment, a refresh here calls only presenter.refresh, with no
                // separate loadData call.
                presenter.refresh();
            }
        });
        mChangeFace.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                presenter.reload();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        if (unbinder != null) unbinder.unbind();
        if (presenter != null) presenter.release();
    }

    @OnClick(R2.id.tv_look_wrong_answers)
    public void onViewClicked() {
        // Opens the wrong-answer set for daily training in the current context.
        DailyTrainingWrongSetTopicMode.launch(requireContext());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before the receiver, whose callback reads it, and it is started
        // before the receiver is registered.
        presenter = new TestPaperHistoryPresenterImpl(this, new TestPaperDataSource());
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast refresh resets pageIndex, as a swipe refresh does.
                pageIndex = 1;
                // A broadcast resets paging and refreshes only while a presenter exists.
                if (presenter != null) presenter.refresh();
            }
        };
        presenter.start();
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver, new IntentFilter("topic_page_destroy"));
    }

    @Override
    public void appendHistory(List<TestPaperHistory.ListBean> list) {
        // The index is advanced before the new rows are added.
        pageIndex++;

        adapter.addData(list);
        adapter.loadMoreComplete();
    }

    @Override
    public void showHistory(TestPaperHistory mHistory) {
        // setNewData replaces the whole list with the first page, which drops rows appended before
        // a refresh.
        adapter.setNewData(mHistory.getList());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The swipe layout is nulled by unbind, so this check skips load requests that
                // arrive after the view is destroyed.
                if (mSwipeRefreshLayout != null)
                    presenter.loadMore(pageIndex);
            }
        }, mHistoryRecyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TestPaperItemBean bean = (TestPaperItemBean) adapter.getItem(position);
                // A child click inside a row opens the review of that row's test, identified by
                // the bean's test id.
                DailyTrainingReviewTopicMode.launch(requireContext(), bean.getTestId());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The adapter and its layout manager are set again on every showHistory call.
        mHistoryRecyclerView.setAdapter(adapter);
        mHistoryRecyclerView.setLayoutManager(manager);
        adapter.loadMoreComplete();
        // Advances past the first page, so the first load-more requests page 2.
        pageIndex++;
    }
}
