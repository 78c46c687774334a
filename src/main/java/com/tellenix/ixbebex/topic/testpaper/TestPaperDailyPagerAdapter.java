package com.tellenix.ixbebex.topic.testpaper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日一练顶部的几页：成绩概况，有历史时再加折线图。
 */
class TestPaperDailyPagerAdapter extends PagerAdapter {
    private final List<View> headerViews = new ArrayList<>();

    void setHeaderViews(List<View> views) {
        headerViews.clear();
        headerViews.addAll(views);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return headerViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = headerViews.get(position);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
