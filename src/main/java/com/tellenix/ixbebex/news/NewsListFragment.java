/*
 * Loads a news channel page by page into a list shared with a NewsListAdapter, and drives it
 * through the pull-to-refresh hooks of NewsRecyclerFragment. Each load method builds a list URL
 * from the current product type, channel id, account name and a page number, sends it through
 * NetUtil, and changes newsItems in place from the response callback; it returns that same list
 * object. The channel id arrives through the "id" argument set by newInstance and is read in
 * createContentView. pageNo tracks the last page requested and goes back to 1 only when a refresh
 * brings different data.
 */
package com.tellenix.ixbebex.news;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.bean.NewsFgtBean;
import com.tellenix.bean.NewsListFgtBean;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.ui.view.DividerDecoration;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表界面
 */
public class NewsListFragment extends NewsRecyclerFragment {

    /**
     * Starts at 1; loadMoreData increments it before requesting, so the first load-more asks for
     * page 2.
     */
    private int pageNo = 1;
    private String channelId;
    private NewsListFgtBean newsListBean;
    /**
     * Shared by reference with the adapter from createAdapter; always mutate it in place rather
     * than reassigning it, or the adapter keeps showing the old list.
     */
    private List<NewsFgtBean.NewsItemBean> newsItems = new ArrayList<>();
    /**
     * Handed to the adapter and on to each row's bind call.
     */
    private String basePath = "http://www.edu-portal.example";

    public static NewsListFragment newInstance(@NonNull String channelId) {
        //需要给Fragment传递参数时，与setArguments进行配合
        Bundle bundle = new Bundle();
        NewsListFragment newsListFragment = new NewsListFragment();
        // The key "id" must match the one read back in createContentView.
        bundle.putString("id", channelId);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }
    @Override
    public Object loadFirstData() {
        // Uses pageNo as it currently stands, which is 1 unless load-more or refresh has changed
        // it.
        String url = ApiUrls.newsList(GlobalProductHelper.getCurrentProduct().getProductType(), channelId, GlobalProductHelper.getCurrentUserInfoManager().getAccountName(), pageNo);
        NetUtil.getDefaultInstance().requestAsync(NetUtil.CacheType.NetFirst, url, new NetUtil.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                newsListBean = NewsListFgtBean.objectFromData(response);
                if(newsListBean != null) {
                    // Replaces rather than appends, so repeating the first load does not duplicate
                    // items.
                    newsItems.clear();
                    newsItems.addAll(newsListBean.getList());
                }
            }

            @Override
            public void onFail(int errorCode) {

            }
        });
        return newsItems;
    }

    @Override
    public Object loadMoreData() {
        // The increment happens before the request is sent, whatever its result: with pageNo at 1
        // this asks for page 2, and if that reply is empty the next call asks for page 3.
        String url = ApiUrls.newsList(GlobalProductHelper.getCurrentProduct().getProductType(), channelId, GlobalProductHelper.getCurrentUserInfoManager().getAccountName(), ++pageNo);
        NetUtil.getDefaultInstance().removeCacheAndRequest(NetUtil.CacheType.NetFirst, url, new NetUtil.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                NewsListFgtBean newsListFgtBean = NewsListFgtBean.objectFromData(response);
                // A null bean, a null list and an empty list all count as the end of the channel:
                // a toast is shown and nothing is appended.
                if(newsListFgtBean == null || newsListFgtBean.getList() == null || newsListFgtBean.getList().isEmpty()) {
                    ToastUtils.show(getString(R.string.noMoreItem));
                }else {
                    newsItems.addAll(newsListFgtBean.getList());
                }
            }

            @Override
            public void onFail(int errorCode) {

            }
        });
        return newsItems;
    }

    @Override
    public Object loadRefreshData() {
        // Refresh always fetches page 1, independent of pageNo.
        String url = ApiUrls.newsList(GlobalProductHelper.getCurrentProduct().getProductType(), channelId, GlobalProductHelper.getCurrentUserInfoManager().getAccountName(), 1);
        NetUtil.getDefaultInstance().removeCacheAndRequest(NetUtil.CacheType.NetFirst, url, new NetUtil.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                newsListBean = NewsListFgtBean.objectFromData(response);
                if(newsListBean != null) {
                    // If the first item held and the first item fetched have the same id, the data
                    // is treated as unchanged: a toast is shown and pageNo is left as it is.
                    // Otherwise the list is replaced and paging restarts, e.g. pageNo 3 becomes 1,
                    // so the next load-more asks for page 2.
                    if (!newsItems.isEmpty() && newsItems.get(0).getId() == newsListBean.getList().get(0).getId()) {
                        ToastUtils.show(getActivity().getApplicationContext().getString(R.string.isLastestData));
                    } else {
                        pageNo = 1;
                        newsItems.clear();
                        newsItems.addAll(newsListBean.getList());
                    }
                }
            }

            @Override
            public void onFail(int errorCode) {

            }
        });
        return newsItems;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new NewsListAdapter(newsItems, basePath);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the id stored by newInstance; getArguments() is null if the fragment was created
        // some other way.
        channelId = getArguments().getString("id");
        // The superclass creates recyclerView and the adapter here, so recyclerView is only
        // non-null after this call.
        View view = super.createContentView(inflater, container, savedInstanceState);
        // BOTH allows a pull to start from the top edge as well as the bottom edge.
        swipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        DividerDecoration topic_divider = new DividerDecoration(recyclerView.getContext(), 0, 2, recyclerView.getResources().getColor(R.color.gray_line_color));
        recyclerView.addItemDecoration(topic_divider);
        return view;
    }

}
