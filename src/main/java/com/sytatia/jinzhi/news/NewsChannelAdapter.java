/*
 * Feeds the channel buttons at the top of the news page to a RecyclerView. The adapter keeps its
 * own copy of the channel list and creates NewsChannelViewHolders that all share one navigator.
 * When a holder is bound, it gets its channel plus the image base path.
 */
package com.sytatia.jinzhi.news;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.contract.IPageNavigator;
import com.tellenix.shell_basic.bean.NewsPageBean;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯中心-顶部按钮List 的Adapter
 */
class NewsChannelAdapter extends RecyclerView.Adapter<NewsChannelViewHolder> {


    private final List<NewsPageBean.ChannelsBean> channels = new ArrayList<>();
    private final String basePath;
    private final IPageNavigator navigator;

    public NewsChannelAdapter(final IPageNavigator navigator, String basePath, List<NewsPageBean.ChannelsBean> channelsBeans) {
        // A null basePath or navigator throws NullPointerException here instead of later during
        // binding.
        org.apache.commons.lang3.Validate.notNull(basePath);
        org.apache.commons.lang3.Validate.notNull(navigator);
        this.navigator = navigator;
        this.basePath = basePath;
        // A null or empty input leaves the list empty, so getItemCount returns 0. Entries are
        // copied, so later changes to the caller's list never reach the adapter.
        if (CollectionUtils.isNotEmpty(channelsBeans)) {
            channels.addAll(channelsBeans);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull NewsChannelViewHolder holder, int position) {
        holder.bind(channels.get(position), basePath);
    }

    @NonNull
    @Override
    public NewsChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsChannelViewHolder(parent, navigator);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
