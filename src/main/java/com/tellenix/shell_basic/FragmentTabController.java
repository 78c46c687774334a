package com.tellenix.shell_basic;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one tab's fragment at a time in a container: a fragment is added the first time its tab
 * is chosen (tagged with the tab's path) and is hidden, not removed, when another tab is chosen.
 */
public class FragmentTabController {
    private final FragmentManager fragmentManager;
    @IdRes
    private final int containerId;
    private final List<TabEntity> tabs;
    private int currentIndex = -1;

    public FragmentTabController(FragmentManager fragmentManager, @IdRes int containerId, List<TabEntity> tabs) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.tabs = tabs;
    }

    /**
     * Fills the tab bar with the tabs, follows its selection and shows the first tab.
     */
    public void bindTabLayout(CommonTabLayout tabLayout) {
        tabLayout.setTabData(new ArrayList<CustomTabEntity>(tabs));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setCurrentTab(0);
        showTab(0);
    }

    private void showTab(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            TabEntity tab = tabs.get(i);
            Fragment fragment = tab.getFragment();
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(containerId, fragment, tab.getPath());
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        currentIndex = index;
    }
}
