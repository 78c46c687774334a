package com.tellenix.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import x3.b_2
import y3.a_2
import y3.c_2
import y3.d_2

/**
 * 标签导航适配器，点击标签时回调 [onTabClick]。
 */
class TabNavigatorAdapter(private val onTabClick: (index: Int) -> Unit) : a_2() {
    private val titles = mutableListOf<String>()
    /**
     * Returns the title count, so c() receives only indices below this.
     */
    override fun a(): Int {
        return titles.size
    }

    override fun b(context: Context): c_2 {
        return LinePagerIndicator(context).apply {
            // With MODE_EXACTLY the line is drawn at lineWidth rather than stretched to the tab
            // width.
            this.mode = LinePagerIndicator.MODE_EXACTLY
            this.lineHeight = b_2.a(context, 4.0).toFloat()
            this.lineWidth = b_2.a(context, 16.0).toFloat()
            this.roundRadius = b_2.a(context, 2.0).toFloat()
            this.startInterpolator = AccelerateInterpolator()
            this.endInterpolator = DecelerateInterpolator(2.0f)
            this.setColors(Color.parseColor("#3e7ce0"))
        }
    }

    override fun c(context: Context, index: Int): d_2 {
        val simplePagerTitleView = TextSizeTitleView(context)
        simplePagerTitleView.text = titles[index]
        // The normal and selected colours are the same, so the text colour does not change with
        // selection.
        simplePagerTitleView.setNormalColor(Color.parseColor("#ff202020"))
        simplePagerTitleView.setSelectedColor(Color.parseColor("#ff202020"))
        simplePagerTitleView.setOnClickListener { view -> dispatchTabClick(index, view) }
        return simplePagerTitleView
    }

    private fun dispatchTabClick(index: Int, view: View) {
        onTabClick(index)
    }

    /**
     * The titles are copied, so later edits to newTitles have no effect until this is called
     * again.
     */
    fun setTitles(newTitles: List<String>) {
        titles.clear()
        titles.addAll(newTitles)
        e()
    }
}
