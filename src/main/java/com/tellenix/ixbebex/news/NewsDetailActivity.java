package com.tellenix.ixbebex.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.sytatia.escode.databinding.ActivityNewsdetailBinding;
import com.tellenix.entity.HttpResult;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.NetUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 资讯详情：标题、正文和阅读数，路由参数 news_id
 */
@Route(path = "/news/detail", name = "资讯详情", extras = 1)
public class NewsDetailActivity extends BaseActivity {

    private ActivityNewsdetailBinding binding;
    private WebView webView;
    private String newsId;

    static class NewsDetail {
        String title;
        String content;
        String pdate;
        int views;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        newsId = getIntent().getStringExtra("news_id");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = new WebView(this);
        binding.frameLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.changeFace.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus status) {
                loadDetail();
            }
        });
        loadDetail();
    }

    private void loadDetail() {
        binding.changeFace.showLoadingView();
        final String url = ApiUrls.API_SERVER_HOST + "qinfomation/detail/" + newsId + ".do";
        Subscription subscription = Observable.fromCallable(() -> {
                    String response = NetUtil.getDefaultInstance().requestString(NetUtil.CacheType.NetFirst, url);
                    HttpResult<NewsDetail> result = new Gson().fromJson(response, new TypeToken<HttpResult<NewsDetail>>() {
                    }.getType());
                    return result == null ? null : result.data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetail, throwable -> binding.changeFace.showNetErrorView());
        getDestroyTasks().addSubscription(subscription);
    }

    private void showDetail(NewsDetail detail) {
        if (detail == null) {
            binding.changeFace.showEmptyView();
            return;
        }
        binding.toolbar.setTitle(detail.title);
        binding.tvCommentsCount.setText(detail.views + "次阅读");
        String html = "<h3>" + TextUtils.htmlEncode(detail.title) + "</h3><p style=\"color:#909090\">" + detail.pdate
                + "</p><div>" + detail.content + "</div>";
        webView.loadDataWithBaseURL(ApiUrls.API_SERVER_HOST, html, "text/html", "utf-8", null);
        binding.changeFace.showContentView();
    }
}
