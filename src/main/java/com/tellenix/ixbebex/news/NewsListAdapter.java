/*
 * Turns the shared list of news items into RecyclerView rows; every row is a
 * NewsFgtBottomViewHolder built from the same item layout and bound with its item plus the base
 * path. The list is kept by reference, so the owner changes it in place and then calls a notify
 * method for the rows to update.
 */
package com.tellenix.ixbebex.news;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;

import com.tellenix.bean.NewsFgtBean;
import com.sytatia.escode.R;

import java.util.List;

/**
 * RecyclerView Adapter
 */
public class NewsListAdapter extends BaseRecyclerAdapter {

    /**
     * item view 的类型
     */
    public static final int TYPE_HEADER = 0;// 数据源顶部
    public static final int TYPE_ITEM = 1;// 常规的数据显示

    private List<NewsFgtBean.NewsItemBean> items;
    private String basePath;

    public NewsListAdapter(List<NewsFgtBean.NewsItemBean> items,String basePath) {
        this.items = items;
        this.basePath = basePath;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_ITEM, so all rows share one holder type.
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //判断holder的类型
        if(holder instanceof NewsFgtBottomViewHolder){
            // Holders from onCreateViewHolder are all NewsFgtBottomViewHolder, so this branch runs
            // for every row.
            NewsFgtBottomViewHolder realHolder = (NewsFgtBottomViewHolder)holder;
            realHolder.bind(items.get(position), basePath);
            realHolder.refresh();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_news_fgt, null);
        return new NewsFgtBottomViewHolder(view);
    }
}
