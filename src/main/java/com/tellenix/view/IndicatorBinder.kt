/*
 * Links a MagicIndicator to a ViewPager2 in both directions: tapping a tab moves the pager, and
 * pager scroll callbacks drive the indicator.
 */
package com.tellenix.view

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

fun MagicIndicator.bind(viewPager2: ViewPager2,titles: List<String>){
    val navigator = CommonNavigator(context)
    // The index passed to this callback becomes the pager's current item, so titles must be listed
    // in page order.
    val adapter = TabNavigatorAdapter {
        viewPager2.setCurrentItem(it)
    }
    adapter.setTitles(titles)
    navigator.adapter = adapter
    this.navigator = navigator

    // Each call registers a fresh callback, so binding the same pager again adds a second
    // forwarder instead of replacing this one.
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bind.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bind.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bind.onPageSelected(position)
        }
    })
}
