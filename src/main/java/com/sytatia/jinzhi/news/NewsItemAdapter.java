/*
 * Binds news items to rows of a BaseQuickAdapter list. Each row is built as a NewsViewHolder that
 * carries the navigator, and each item receives the shared image base path when it is bound.
 */
package com.sytatia.jinzhi.news;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.shell_basic.bean.NewsPageBean;

import java.util.List;

/**
 * 资讯中心-资讯List 的Adapter
 */
class NewsItemAdapter extends BaseQuickAdapter<NewsPageBean.NewsItemBean, NewsViewHolder> {

    final IPageNavigator navigator;
    final String basePath;

    public NewsItemAdapter(final @Nullable List<NewsPageBean.NewsItemBean> data,String basePath, IPageNavigator navigator) {
        // Layout id 0 is passed because rows come from onCreateDefViewHolder below, which builds
        // NewsViewHolder itself. The data list may be null.
        super(0, data);
        org.apache.commons.lang3.Validate.notNull(basePath);
        org.apache.commons.lang3.Validate.notNull(navigator);
        this.navigator = navigator;
        this.basePath = basePath;
    }

    @Override
    protected void convert(NewsViewHolder helper, NewsPageBean.NewsItemBean item) {
       helper.bind(item,basePath);
    }

    @Override
    protected NewsViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(parent, navigator);
    }
}
