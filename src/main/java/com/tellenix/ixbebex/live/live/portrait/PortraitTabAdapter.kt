/*
 * Feeds the tab strip above the portrait pager: one title view per entry in titles and a short
 * rounded line under the selected tab. Tapping a title scrolls the ViewPager to the same index
 * with animation, so titles must stay in the pager's page order.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.tellenix.ixbebex.live.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class PortraitTabAdapter(private val viewPager: ViewPager) : CommonNavigatorAdapter() {
    private val titles = listOf("聊天", "课件").take(1) // 隐藏课件菜单

    override fun getCount(): Int = titles.size

    /**
     * MODE_EXACTLY keeps the line at lineWidth, 16 dip, rather than the title's width. The
     * accelerating and decelerating interpolators let the line's two ends move at different rates
     * during a swipe.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        val bLineWidth = 16
        val bLineHeight = 4
        val radius = 2
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = UIUtil.dip2px(context, bLineHeight.toDouble()).toFloat()
            lineWidth = UIUtil.dip2px(context, bLineWidth.toDouble()).toFloat()
            roundRadius = UIUtil.dip2px(context, radius.toDouble()).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(context.resources.getColor(R.color.xtk_color_primary))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // The selected title uses size 20 and others use 18. Unselected text is not bold, and
        // scaling during swipes is on.
        return ScaleTitleView(context, 20f, 18f, false, true).apply {
            text = titles[index]
            normalColor = Color.parseColor("#7A7A7A")
            selectedColor = Color.parseColor("#202020")
            setOnClickListener { viewPager.setCurrentItem(index, true) }
        }
    }
}
