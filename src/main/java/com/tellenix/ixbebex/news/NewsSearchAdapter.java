/*
 * Shows search results as rows of NewsFgtBottomViewHolder built from the item layout, binding each
 * item with the base path given at construction. It holds the caller's list by reference, so
 * appended items appear after a notify call.
 */
package com.tellenix.ixbebex.news;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;

import com.tellenix.bean.NewsFgtBean;
import com.sytatia.escode.R;

import java.util.List;

public class NewsSearchAdapter extends BaseRecyclerAdapter {

    private List<NewsFgtBean.NewsItemBean> items;
    private String basePath;

    public NewsSearchAdapter(List<NewsFgtBean.NewsItemBean> items, String basePath) {
        this.items = items;
        this.basePath = basePath;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        NewsFgtBottomViewHolder holder = (NewsFgtBottomViewHolder) viewHolder;
        holder.bind(items.get(position), basePath);
        holder.refresh();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_news_fgt, null);
        return new NewsFgtBottomViewHolder(view);
    }
}
