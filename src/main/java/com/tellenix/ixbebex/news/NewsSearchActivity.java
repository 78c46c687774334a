/*
 * Searches news by keyword, optionally within one channel, and shows the results in a paged list
 * inside a ChangingFaces view that switches between loading, empty, error, success and a custom
 * start state. A search starts from the Enter key or the search button, goes through doSearch into
 * searchNews, and begins at page 1; a pull from the bottom edge appends the next page. Results
 * live in newsItems, which each first-page result replaces and each later page extends. The
 * RecyclerView only gets an adapter after the first non-empty search result.
 */
package com.tellenix.ixbebex.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oblelio.views.ChangingFaces;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.NewsFgtBean;
import com.tellenix.bean.NewsSearchBean;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.StatusBarUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.tools.DensityUtils;
import com.tellenix.video.util.NetworkUtil;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/news/search", extras = 1)
public class NewsSearchActivity extends BaseActivity implements OnErrorReloadListener {
    private SwipyRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.changingfaces_news)
    ChangingFaces mChangesFaces;

    /**
     * Page last requested; doSearch and onReload set it back to 1, and each bottom pull raises it
     * by one.
     */
    private int pageIndex = 1;
    /**
     * Last submitted search text, reused by load-more and reload.
     */
    private String keyword;
    private List<NewsFgtBean.NewsItemBean> newsItems = new ArrayList<>();

    @Nullable
    String channelId;

    /**
     * Entry point used by NewsListActivity; a null channelId is passed on as a null extra.
     */
    public static void start(@NonNull Context context, String channelId){
        Intent intent = new Intent(context, NewsSearchActivity.class);
        intent.putExtra("channelId", channelId);
        context.startActivity(intent);
    }

    private void searchNews() {
        // Requests page pageIndex for the current keyword and channel; Retrofit's enqueue runs the
        // call in the background and delivers the callbacks on the Android main thread.
        ApiFactory.getApiService().searchNews(GlobalProductHelper.getCurrentProduct().getProductType(), keyword,UserInfoManager.getInstance().getAccountName(), channelId, pageIndex).enqueue(new Callback<NewsSearchBean>() {
            @Override
            public void onResponse(Call<NewsSearchBean> call, Response<NewsSearchBean> response) {
                NewsSearchBean newsBean = response.body();
                // Retrofit hands HTTP error responses to onResponse with a null body, so server
                // errors land here as the empty view, not the error view.
                if (newsBean == null || CollectionUtils.isEmpty(newsBean.getList())) {
                    mChangesFaces.setViewStatus(ViewStatus.EmptyView);
                } else {
                    newsItems.clear();
                    newsItems.addAll(newsBean.getList());
                    // A fresh adapter is set for each first-page result because the base path
                    // comes from this response; newsItems stays the same list object throughout.
                    recyclerView.setAdapter(new NewsSearchAdapter(newsItems, newsBean.getBasepath()));
                    recyclerView.getAdapter().notifyDataSetChanged();
                    mChangesFaces.setViewStatus(ViewStatus.SuccessView);
                }
            }

            @Override
            public void onFailure(Call<NewsSearchBean> call, Throwable t) {
                showErrorView();
            }
        });
    }

    private void showErrorView() {
        // Tells a missing network apart from other failures so the matching error state is shown.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mChangesFaces.setViewStatus(ViewStatus.NetErrorView);
        } else {
            mChangesFaces.setViewStatus(ViewStatus.ErrorView);
        }
    }

    private void doSearch() {
        keyword = etSearch.getText().toString();
        DensityUtils.hideKeyboard(this);
        // Empty text only shows a toast; the previous results and pageIndex stay as they were.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入关键字", 0);
        } else {
            // 新的搜索从第一页开始
            pageIndex = 1;
            mChangesFaces.setViewStatus(ViewStatus.LoadingView);
            searchNews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0xFF000000 is opaque black in ARGB.
        StatusBarUtils.setStatusBarColor(this, 0xFF000000);
        setContentView(R.layout.activity_news_search);
        ButterKnife.bind(this);
        //处理Route注解中的参数
        channelId = getIntent().getStringExtra("channelId");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //设置错误时重新加载监听器
        mChangesFaces.setOnErrorReloadListener(this);

        // Shows the CustomView1 state until the first search changes it.
        mChangesFaces.setViewStatus(ViewStatus.CustomView1);

        // The swipe layout sits inside the success state's view, so it is looked up there rather
        // than in the activity layout; this needs ButterKnife.bind to have set mChangesFaces
        // first.
        swipeRefresh = mChangesFaces.getView(ViewStatus.SuccessView).findViewById(R.id.swipe_refresh);

        // Sets how far the user must drag before a refresh fires.
        swipeRefresh.setDistanceToTriggerSync(100);
        swipeRefresh.setColorSchemeColors(
                container.getResources().getColor(R.color.colorPrimary),
                container.getResources().getColor(R.color.yellow),
                container.getResources().getColor(R.color.purple),
                container.getResources().getColor(R.color.wechatGreen));
        swipeRefresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    // Raises pageIndex before the request goes out, and an empty reply does not
                    // lower it again: if page 2 comes back empty, the next pull asks for page 3.
                    // New results are appended to the list the current adapter already holds.
                    ApiFactory.getApiService().searchNews(GlobalProductHelper.getCurrentProduct().getProductType(), keyword,UserInfoManager.getInstance().getAccountName(), channelId, ++pageIndex).enqueue(new Callback<NewsSearchBean>() {
                        @Override
                        public void onResponse(Call<NewsSearchBean> call, Response<NewsSearchBean> response) {
                            NewsSearchBean newsBean = response.body();
                            if (newsBean == null || CollectionUtils.isEmpty(newsBean.getList())) {
                                ToastUtils.show(getString(R.string.noMoreItem));
                            } else {
                                newsItems.addAll(newsBean.getList());
                                recyclerView.getAdapter().notifyDataSetChanged();
                                mChangesFaces.setViewStatus(ViewStatus.SuccessView);
                            }
                        }

                        @Override
                        public void onFailure(Call<NewsSearchBean> call, Throwable t) {
                            // A failed next-page request switches the whole screen to an error
                            // state.
                            showErrorView();
                        }
                    });
                }
                // Runs right after enqueueing, or at once for a top pull, so the spinner never
                // waits for the response; a top pull does nothing else.
                swipeRefresh.setRefreshing(false);
            }
        });

        // Found inside swipeRefresh, so it also lives in the success state's view.
        recyclerView = swipeRefresh.findViewById(R.id.rv_news_search);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Any Enter key event runs the search and is consumed, so the field receives no
                // newline.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onReload(ViewStatus viewStatus) {
        // Reload repeats the last keyword from the first page.
        pageIndex = 1;
        // Called by ChangingFaces, registered in onCreate, when the user retries from an error
        // state; unlike doSearch, it does not switch to the loading view first.
        searchNews();
    }

    /**
     * Wired to tv_search by the generated binding, which debounces repeated taps.
     */
    @OnClick(R.id.tv_search)
    public void onclick() {
        doSearch();
    }
}
