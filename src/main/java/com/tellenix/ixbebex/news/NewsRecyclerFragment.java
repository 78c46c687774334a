/*
 * Base for pull-to-refresh fragments that show their content in a RecyclerView. createContentView
 * asks the subclass for a layout manager and an adapter, builds the RecyclerView in code and
 * returns it as the content view; the success hooks then notify the adapter that its data changed.
 * Subclasses implement createLayoutManager and createAdapter, and must set any state those need
 * before calling super.createContentView.
 */
package com.tellenix.ixbebex.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;

import com.tellenix.ui.fragment.base.SwipeRefreshFragment;

/**
 * 以 RecyclerView 展示内容的下拉刷新基类
 */
public abstract class NewsRecyclerFragment extends SwipeRefreshFragment {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;

    @Override
    public Object loadMoreData() {
        // Default of no data; subclasses that support load-more or refresh override this and
        // loadRefreshData.
        return null;
    }

    @Override
    public Object loadRefreshData() {
        return null;
    }

    @Override
    public CharSequence getEmptyMessage() {
        return null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutManager = createLayoutManager();
        adapter = createAdapter();

        // Takes the container's context, so container must be non-null here.
        recyclerView = new RecyclerView(container.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        return recyclerView;
    }

    @Override
    protected void onFirstLoadSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLoadMoreSuccess() {
        adapter.notifyDataSetChanged();
        // After new rows are appended, scrolls 500 pixels down so they come into view.
        recyclerView.smoothScrollBy(0, 500);
    }

    @Override
    protected void onRefreshSuccess() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 创建 layoutManager
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 创建 Adapter
     */
    public abstract BaseRecyclerAdapter createAdapter();
}
