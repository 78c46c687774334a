/*
 * Connects a MagicIndicator tab strip to a ViewPager: a CommonNavigator with follow-touch, pivot
 * scroll and smooth scroll all off takes its tabs from PortraitTabAdapter.
 */
package com.tellenix.ixbebex.live.live.portrait

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

fun ViewPager.bindIndicator(indicator: MagicIndicator) {
    val pager = this
    setupIndicator(indicator, pager)
}

private fun setupIndicator(indicator: MagicIndicator, pager: ViewPager) {
    indicator.setNavigator(CommonNavigator(pager.context).apply {
        setFollowTouch(false)
        setEnablePivotScroll(false)
        setSmoothScroll(false)
        setAdapter(PortraitTabAdapter(pager))
    })
    // Forwards the pager's page changes to the indicator.
    ViewPagerHelper.bind(indicator, pager)
}
