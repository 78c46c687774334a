/*
 * Serves as the base class for swipe-refresh screens whose whole content is one
 * ExpandableListView. createContentView asks the subclass for an adapter, builds the list in code
 * and keeps both objects in public fields for subclasses. Every load-success hook only notifies
 * the adapter, and onGroupExpand collapses the other groups so at most one stays open.
 */
package com.tellenix.ixbebex.topic.legacy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.tellenix.ui.fragment.base.SwipeRefreshFragment;

public abstract class AccurateExpandableFragment extends SwipeRefreshFragment implements ExpandableListView.OnGroupExpandListener {
    public ExpandableListView expandableListView;
    public BaseExpandableListAdapter adapter;

    @Override
    public Object loadMoreData() {
        // By default nothing extra is loaded on paging.
        return null;
    }

    @Override
    public Object loadRefreshData() {
        // By default a refresh loads nothing; subclasses that need data override this.
        return null;
    }

    public abstract BaseExpandableListAdapter createAdapter();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The adapter is created first so it can be attached as the list is built.
        adapter = createAdapter();
        expandableListView = new ExpandableListView(parent.getContext());
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupExpandListener(this);
        //取消小三角
        expandableListView.setGroupIndicator(null);
        // Alpha 0 gives a fully transparent background, so the parent's background shows through.
        expandableListView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        //添加渐显的动画效果
        Animation animation = new AlphaAnimation(0, 1);
        // The rows fade in from alpha 0 to 1 over 300 ms when the list lays them out.
        animation.setDuration(300);
        expandableListView.setLayoutAnimation(new LayoutAnimationController(animation));
        return expandableListView;
    }

    @Override
    protected void onFirstLoadSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public CharSequence getEmptyMessage() {
        return null;
    }

    @Override
    protected void onLoadMoreSuccess() {
         adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        //只展开一项,如果正在展开，那么收起其他项
        if (adapter != null) {
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                if (groupPosition != i) {
                    // For example, with 3 groups, expanding group 1 collapses groups 0 and 2.
                    expandableListView.collapseGroup(i);
                }
            }
        }

    }
}
