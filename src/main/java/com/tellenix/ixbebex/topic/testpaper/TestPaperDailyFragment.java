/*
 * Daily practice screen with two parts. A ViewPager of header pages shows a summary page and, when
 * history exists, a line chart. Below it sits a paged RecyclerView of practice items. A
 * TestPaperDailyPresenterImpl created in onViewCreated drives the screen through the
 * TestPaperDailyView callbacks: showDailyList delivers the first page, appendList adds further
 * pages, and the remaining callbacks set load-more, refreshing and StateFrameLayout states.
 * pageIndex holds the next page to request: it resets to 1 on refresh and rises with each
 * delivered page. A "topic_page_destroy" local broadcast triggers the same reload as a swipe
 * refresh.
 */
package com.tellenix.ixbebex.topic.testpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.util.CollectionUtils;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;
import com.tellenix.ixbebex.topic.testpager.LineView;
import com.tellenix.ixbebex.topic.testpager.TestPaperBean;
import com.tellenix.ixbebex.topic.testpager.TestPaperVersusView;
import com.tellenix.ixbebex.topic.testpager.TestPaperDailyPresenterImpl;
import com.tellenix.ixbebex.topic.testpager.TestPaperDailyView;
import com.tellenix.ixbebex.topic.testpager.TestPaperHistory;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;
import com.tellenix.ixbebex.topic.testpager.TestPaperDataSource;
import com.tellenix.ixbebex.topic.testpager.TestPaperView;
import com.tellenix.ixbebex.topic.testpager.state.TestPaperItemState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 每日一练
 */
public class TestPaperDailyFragment extends Fragment implements TestPaperDailyView {
    /**
     * The annotations use R2 ids, while TestPaperDailyFragment_ViewBinding looks the views up with
     * the matching R.id names.
     */
    @BindView(R2.id.changeFaces)
    StateFrameLayout mChangeFace;
    @BindView(R2.id.rc_everyday_list)
    RecyclerView mDailyRecyclerView;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.nest_scroll_view)
    NestedScrollView mNestScrollView;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;


    // the hosting activity, cast in onAttach
    private TestPaperView listener;
    /**
     * Created only in showDailyList, so appendList and the load-more callbacks rely on a first
     * page having been shown.
     */
    private TestPaperDailyAdapter adapter;
    private View topView;
    TextView joinNumView;
    TextView accuracyView;
    TextView chartLinkView;
    private LineView lineView;
    private Unbinder unbinder;
    private TestPaperVersusView presenter;
    private BroadcastReceiver receiver;
    private String tag = "TestPaperDailyFragment";
    /**
     * Reused list of header pages; showSummary clears and refills it before handing it to
     * pagerAdapter.
     */
    private List<View> headerViews = new ArrayList<>();
    private TestPaperDailyPagerAdapter pagerAdapter = new TestPaperDailyPagerAdapter();
    /**
     * Next page number passed to loadMore. After the first page arrives showDailyList raises it
     * from 1 to 2, so the first load-more requests page 2.
     */
    private int pageIndex = 1;

    public static TestPaperDailyFragment newInstance() {
        Bundle args = new Bundle();
        TestPaperDailyFragment fragment = new TestPaperDailyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPagerHidden(boolean hidden) {
        viewPager.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDailyList(TestPaperBean testPaperBean) {
        Log.d(tag, testPaperBean.toJson());
        // Each call builds a new adapter and binds it again, replacing the previous list together
        // with its click and load-more listeners.
        adapter = new TestPaperDailyAdapter(testPaperBean.getList());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TestPaperItemBean item = (TestPaperItemBean) adapter.getItem(position);
                if (item != null) {
                    // What a click does is decided by the item's own state object, built here from
                    // the item and the current context.
                    TestPaperItemState viewState = item.getViewState(requireContext());
                    viewState.onItemClick(requireContext(), item);
                }
            }
        });
        adapter.bindToRecyclerView(mDailyRecyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current pageIndex. Only appendList advances it, so after a failed load
                // a retry requests the same page again.
                presenter.loadMore(pageIndex);
            }
        }, mDailyRecyclerView);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setItemPrefetchEnabled(true);
        mDailyRecyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
        // Advances past the page just shown, so the next load-more requests the following page.
        pageIndex++;
    }

    @Override
    public void showSummary(String joinNum, String accuracy, List<TestPaperHistory.SevenDayBean> historyList, List<TestPaperHistory.ListBean> change_list) {
        // Cleared first so that repeated summaries do not stack duplicate header pages.
        headerViews.clear();
        boolean empty = CollectionUtils.isEmpty(historyList);
        joinNumView.setText(joinNum);
        accuracyView.setText(accuracy);
        // The chart link is hidden when there is no history, because no chart page is added in
        // that case.
        chartLinkView.setVisibility(empty ? View.GONE : View.VISIBLE);

        headerViews.add(topView);
        // The arrays match the list's size. The list is read for its size even when empty, so it
        // must not be null.
        int[] data = new int[historyList.size()];
        String[] labels = new String[historyList.size()];
        if (!empty) {
            // The caller's list is reversed in place, so a received order [a, b, c] reaches the
            // chart as [c, b, a].
            Collections.reverse(historyList);
            for (int i = 0; i < historyList.size(); i++) {
                data[i] = historyList.get(i).getRights();
                labels[i] = historyList.get(i).getRiqi();
            }
            lineView.setData(data);
            lineView.setLables(labels);
            // The chart becomes the second header page, at index 1, which is the page the chart
            // link jumps to.
            headerViews.add(lineView);
        }
        viewPager.setVisibility(View.VISIBLE);
        pagerAdapter.setHeaderViews(headerViews);
    }

    @Override
    public void appendList(List<TestPaperBean.ListBean> list) {
        // The index is advanced before the data is added, so the next load-more asks for the page
        // after this one.
        pageIndex++;
        adapter.addData(list);
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreFailed() {
        adapter.loadMoreFail();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefresh.setRefreshing(refresh);
    }

    @Override
    public void showState(StateFrameLayout.ViewState state) {
        mChangeFace.showViewState(state);
    }

    @Override
    public void onLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement TestPaperView, or this cast throws. The field has to
        // be set here, before onViewCreated passes it to the presenter.
        listener = (TestPaperView) getActivity();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.test_paper_daily_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.yellow, R.color.purple, R.color.wechatGreen);
        // The refresh triggers only after the indicator is pulled 100 pixels.
        swipeRefresh.setDistanceToTriggerSync(100);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging restarts at page 1 before the presenter refreshes and reloads the first
                // page.
                pageIndex = 1;
                presenter.refresh();
                presenter.loadData();
            }
        });

        mChangeFace.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // Reloading from the error or empty state reloads the data but leaves pageIndex as
                // it is.
                presenter.reload();
                presenter.loadData();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver registered in onViewCreated, before the bindings and the
        // presenter are released.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        if (unbinder != null) unbinder.unbind();
        if (presenter != null) presenter.release();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header pages are inflated without a parent because pagerAdapter attaches them later
        // as pager pages.
        topView = getLayoutInflater().inflate(R.layout.view_test_paper_daily_top, null);
        lineView = (LineView) getLayoutInflater().inflate(R.layout.view_test_paper_daily_top_line, null);
        chartLinkView = topView.findViewById(R.id.tv_to_linechart);
        chartLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is the line chart page, which exists only when showSummary found
                // history.
                viewPager.setCurrentItem(1);
            }
        });
        joinNumView = topView.findViewById(R.id.tv_join_num);
        accuracyView = topView.findViewById(R.id.tv_accuracy);
        viewPager.setAdapter(pagerAdapter);
        // The presenter gets this fragment as its view and the host activity as listener, so
        // onAttach must already have set listener.
        presenter = new TestPaperDailyPresenterImpl(TestPaperDailyFragment.this, listener, new TestPaperDataSource());
        presenter.start();
        // The presenter is started before the first load is requested.
        presenter.loadData();

        // The "topic_page_destroy" local broadcast triggers a refresh and restarts paging at
        // page 1.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Refreshes only while a presenter exists, and first resets paging to page 1 as a
                // swipe refresh does.
                if (presenter != null) {
                    pageIndex = 1;
                    presenter.refresh();
                    presenter.loadData();
                }
            }
        };
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver, new IntentFilter("topic_page_destroy"));

    }


}
