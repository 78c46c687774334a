package com.tellenix.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.ui.Dp
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Dims the view while it is pressed. */
@SuppressLint("ClickableViewAccessibility")
fun View.addPressEffect() {
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
}

/** Clips the view to rounded corners. */
fun View.roundCorners(radius: Dp) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.pixels)
        }
    }
    clipToOutline = true
}

/** A plain background of this colour, its top and/or bottom corners rounded. */
fun View.roundBackground(radius: Dp, color: Int, top: Boolean, bottom: Boolean) {
    val r = radius.pixels
    val t = if (top) r else 0f
    val b = if (bottom) r else 0f
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadii = floatArrayOf(t, t, t, t, b, b, b, b)
    }
}

/** Tab titles on the indicator that select the pager's pages and follow its swipes. */
fun MagicIndicator.bindViewPager(viewPager: ViewPager2, titles: List<String>) {
    navigator = CommonNavigator(context).apply {
        isAdjustMode = true
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = 0xFF757575.toInt()
                    selectedColor = 0xFF2D7BE5.toInt()
                    setOnClickListener { viewPager.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply { setColors(0xFF2D7BE5.toInt()) }
        }
    }
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager.onPageScrollStateChanged(state)

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@bindViewPager.onPageSelected(position)
    })
}
