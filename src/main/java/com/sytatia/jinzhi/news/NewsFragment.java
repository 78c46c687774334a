/*
 * Shows the news list. It builds its own Dagger component to get the presenter and navigator,
 * binds its views with ButterKnife, and renders what the presenter pushes through the view
 * contract. Swipe-to-refresh and the state layout's reload both call refresh, while the adapter's
 * load-more callback calls loadMore; the presenter answers by appending items, ending paging or
 * reporting failure. Each full page replaces the adapter and reattaches one shared header view.
 * Views are bound in onCreateView and cleared in onDestroyView, so the view methods need a live
 * view.
 */
package com.sytatia.jinzhi.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.sytatia.jinzhi.R;

import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends BaseViewFragment implements NewsContract.NewsView {
    @Inject
    NewsContract.AbsNewsPresenter presenter;
    @Inject
    IPageNavigator pageNavigator;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateFrameLayout mStateLayout;
    @BindView(R.id.swipe_refresh)
    ESSwipeRefreshLayout mSwipeRefresh;
    Unbinder unbinder;
    /**
     * Created once per view in onViewCreated and reused as the list header for every new adapter.
     */
    private NewsTopLayout headerView;
    /**
     * Null until the first page arrives; the load-more methods assume showNewsPage has already
     * run.
     */
    private NewsItemAdapter adapter;

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        // The module takes this fragment as the view, so the presenter it builds talks back to
        // this instance. inject also fills pageNavigator, which the adapter and the click handler
        // need.
        NewsInjection.NewsComponent component = DaggerNewsInjection_NewsComponent.builder()
                .appComponent(appComponent)
                .newsModule(new NewsInjection.NewsModule(this))
                .build();
        component.inject(this);
        return presenter;
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
    }

    @Override
    public void showViewState(@NonNull StateFrameLayout.ViewState viewState) {
        mStateLayout.showViewState(viewState);
        // The spinner stays on only while LOADING, so CONTENT, EMPTY or NET_ERROR each stop a
        // pull-to-refresh in progress.
        mSwipeRefresh.setRefreshing(viewState == StateFrameLayout.ViewState.LOADING);
    }

    @Override
    public void showProductName(String productName) {
        tvProductName.setText(productName);
    }

    @Override
    public void showEmpty(String s) {
        mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, s, null);
    }

    @Override
    public void appendNewsItems(@NonNull List<NewsPageBean.NewsItemBean> list) {
        adapter.addData(list);
        // Marks the current load-more request as done so the adapter can request the next page.
        adapter.loadMoreComplete();
    }

    @Override
    public void showNewsPage(@NonNull NewsPageBean newsPageBean) {
        // A new adapter is built for each first page, so a refresh drops all previously appended
        // items.
        adapter = new NewsItemAdapter(newsPageBean.getList(), newsPageBean.getBasepath(), pageNavigator);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);

        headerView.bindData(newsPageBean, pageNavigator);
        // A view can have only one parent; detaching it from the previous list avoids Android's
        // error when it is added again.
        if (headerView.getParent() != null) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sh_news_fragment, container, false);
        // Fills the @BindView fields; the returned unbinder clears them again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields stay null until onCreateView runs again.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        headerView = new NewsTopLayout(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.xtk_list_divider));
        recyclerView.addItemDecoration(itemDecoration);

        // Both the empty/error reload and a pull-down restart the feed from page one through
        // refresh.
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.refresh();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });

        tvProductName.setOnClickListener(this::onProductNameClick);
    }

    private void onProductNameClick(View view) {
        pageNavigator.openDownload(requireContext());

    }

}
