/*
 * Feeds a CommonNavigator with tab titles and a fixed-size rounded line indicator. setTitles
 * replaces the title list and calls notifyDataSetChanged, after which the navigator reads getCount
 * and asks getTitleView for one view per index. Each title view's click forwards its index to the
 * callback given to the constructor.
 */
package com.tellenix.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 标签导航适配器，点击标签时回调 [onTabClick]。
 */
class TabNavigatorAdapter(private val onTabClick: (index: Int) -> Unit) : CommonNavigatorAdapter() {
    /**
     * Only setTitles changes this list; getCount and getTitleView read it.
     */
    private val titles = mutableListOf<String>()
    /**
     * Returns the title count, so getTitleView() receives only indices below this.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth, here 16dp. The two interpolators make the
            // leading and trailing ends move at different rates while the page changes.
            this.mode = LinePagerIndicator.MODE_EXACTLY
            this.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
            this.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
            this.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
            this.startInterpolator = AccelerateInterpolator()
            this.endInterpolator = DecelerateInterpolator(2.0f)
            this.setColors(Color.parseColor("#3e7ce0"))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = TextSizeTitleView(context)
        simplePagerTitleView.text = titles[index]
        simplePagerTitleView.setNormalColor(Color.parseColor("#ff202020"))
        // The normal and selected colours are identical, so colour does not show which tab is
        // selected.
        simplePagerTitleView.setSelectedColor(Color.parseColor("#ff202020"))
        // The listener captures this index when the view is built, so it reports a position, not a
        // title.
        simplePagerTitleView.setOnClickListener { view -> dispatchTabClick(index, view) }
        return simplePagerTitleView
    }

    private fun dispatchTabClick(index: Int, view: View) {
        onTabClick(index)
    }

    fun setTitles(newTitles: List<String>) {
        // Clearing first stops titles from earlier calls from piling up. An empty list gives a
        // count of 0.
        titles.clear()
        titles.addAll(newTitles)
        notifyDataSetChanged()
    }
}
