package com.tellenix.view

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellenix.ixbebex.course.detail.CourseDetailResp

/** Joins a tab strip to a pager: one tab per year group, titled with its year. */
object IndicatorHelper {
    fun bind(tabLayout: TabLayout, viewPager: ViewPager2, groups: List<CourseDetailResp.CourseGroup>) {
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = groups[position].title }.attach()
    }
}
