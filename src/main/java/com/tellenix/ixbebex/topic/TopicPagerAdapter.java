/*
 * Supplies a pager with a fixed number of pages. Each page receives only its position index, and
 * the cached base adapter handles fragment reuse.
 */
package com.tellenix.ixbebex.topic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tellenix.ui.adapter.base.CachedFragmentPagerAdapter;

/**
 * Creates a {@link TopicCellFragment} for each position of the ViewPager.
 */
public class TopicPagerAdapter extends CachedFragmentPagerAdapter {
    /**
     * Fixed at construction, so the page count cannot change without a new adapter.
     */
    private final int count;

    public TopicPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        return TopicCellFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
