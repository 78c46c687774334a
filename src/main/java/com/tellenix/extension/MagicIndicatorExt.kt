/*
 * Keeps a MagicIndicator in step with a ViewPager2 by registering one page-change callback that
 * forwards scroll state, scroll offsets and selection to the indicator.
 */
package com.tellenix.extension

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

fun MagicIndicator.bindViewPager(viewPager2: ViewPager2) {
    // Each call adds another callback and nothing here unregisters it, so it stays registered for
    // as long as the pager keeps it.
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager.onPageSelected(position)
        }
    })
}
