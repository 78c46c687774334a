/*
 * Shows a horizontally scrolling row of text chips, one per category string, with one chip
 * highlighted. Callers pass the list, the initially selected index and a click callback to
 * setCategories, which installs a new adapter on every call. The horizontal layout manager and
 * spacing decoration are set each time the view attaches to a window. Selection state lives in the
 * adapter: a tap reports the index, stores it, and rebinds every item so that only the matching
 * chip is marked selected, which switches its text color.
 */
package com.tellenix.ixbebex.course.intro

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.Dp
import com.tellenix.ui.ThemeColor
import com.tellenix.ixbebex.course.R

/**
 * 课程介绍页中使用到的简单的分类视图 View
 *
 * @param context 上下文
 * @param attrs 属性
 */
class CourseIntroSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Kept as a single instance so it can be removed and then added again on each attach.
     */
    private val itemDecoration = ItemOffsetDecoration()

    private fun createCateView(): CateView {
        return CateView(context)
    }

    fun setCategories(
        selectedIndex: Int,
        categories: List<String>,
        onTabClick: (selectedIndex: Int) -> Unit
    ) {
        adapter = CategoryAdapter(
            selectedIndex = selectedIndex,//default selected
            categories = categories,
            viewFactory = ::createCateView,
            onItemClick = onTabClick
        )
    }

    /**
     * Calls super first; then, on ACTION_DOWN, it asks the parent not to intercept the rest of the
     * gesture, so an enclosing scrolling container does not take over horizontal drags.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return dispatchTouchEvent
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //防止重复添加
        removeItemDecoration(itemDecoration)
        addItemDecoration(itemDecoration)
        // A new LinearLayoutManager is assigned on every attach.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    @SuppressLint("AppCompatCustomView")
    private class CateView(context: Context) : TextView(context) {

        init {
            val corner = Dp(8f).pixels
            val padding = Dp(16f).pixels.toInt()

            gravity = Gravity.CENTER
            setPadding(padding, 0, padding, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            setBackgroundResource(R.drawable.course_intro_selection_item_bg)
        }

        /**
         * The selected flag, set by the adapter through isSelected, drives the text color: the
         * theme's selected color when selected, otherwise a fixed gray.
         */
        override fun dispatchSetSelected(selected: Boolean) {
            super.dispatchSetSelected(selected)
            setTextColor(
                if (selected) ThemeColor.SelectedColors.selectedColor()
                else Color.parseColor("#FF7A7A7A")
            )
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The height is forced to exactly 30dp whatever the parent offers. The width spec
            // passes through unchanged, so the text plus 16dp padding on each side sets the width.
            val mHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(Dp(30f).pixels.toInt(), MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
        }
    }

    private class CategoryViewHolder(val cateView: CateView) : RecyclerView.ViewHolder(cateView)
    /**
     * A selectedIndex of -1, the default, matches no position, so no chip starts selected.
     */
    private class CategoryAdapter(
        private var selectedIndex: Int = -1,
        private val categories: List<String>,
        private val viewFactory: () -> CateView,
        private val onItemClick: (index: Int) -> Unit
    ) : RecyclerView.Adapter<CategoryViewHolder>() {
        override fun onBindViewHolder(
            holder: CategoryViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            val text = categories[position]
            holder.cateView.text = text
            holder.cateView.isSelected = (selectedIndex == position)
            // The lambda captures the position at bind time; this holds because the category list
            // never changes and notifyDataSetChanged rebinds every item after each tap. The
            // callback runs before the new selection is stored.
            holder.itemView.setOnClickListener {
                onItemClick(position)
                selectedIndex = position
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            return CategoryViewHolder(viewFactory())
        }

        override fun getItemCount(): Int {
            return categories.size
        }

    }

    private class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the first item gets a 14dp leading gap, and every item gets a 14dp trailing
            // gap. With three chips, that gives 14dp before the first, 14dp between neighbours and
            // 14dp after the last.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = Dp(14f).pixels.toInt()
            }
            outRect.right = Dp(14f).pixels.toInt()
        }
    }
}
