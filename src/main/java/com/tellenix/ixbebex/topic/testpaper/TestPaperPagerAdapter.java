package com.tellenix.ixbebex.topic.testpaper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 每日一练的两页：今日试卷和历史记录。
 */
class TestPaperPagerAdapter extends FragmentPagerAdapter {

    TestPaperPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? TestPaperDailyFragment.newInstance() : TestPaperDailyHistoryFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "每日一练" : "历史记录";
    }
}
