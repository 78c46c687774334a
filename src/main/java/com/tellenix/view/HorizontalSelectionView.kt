/*
 * Shows a horizontally scrolling row of text chips, one per category string, and highlights the
 * chip at the selected index. setCategories installs a fresh adapter that holds the list, the
 * starting index and the click callback. A tap reports the position to the callback, then moves
 * the highlight and rebinds every item. selectTab moves the highlight without calling the
 * callback. The horizontal layout manager and the spacing decoration are set up each time the view
 * attaches to a window.
 */
package com.tellenix.view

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
import com.sytatia.escode.R

/**
 * 通用的分类选择控件，横向滚动，列表展示
 */
class HorizontalSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /**
     * A single instance is kept so that the remove-then-add in onAttachedToWindow cannot stack
     * duplicate offsets when the view is attached again.
     */
    private val itemDecoration = ItemOffsetDecoration()

    private class ItemOffsetDecoration() : ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first item gets 14dp on its left, and every item gets 14dp on its right, so the
            // row has a 14dp margin at both ends and a 14dp gap between chips.
            val itemPosition = parent.getChildAdapterPosition(view)
            if(itemPosition == 0) {
                outRect.left = Dp(14F).pixels.toInt()
            }
            outRect.right = Dp(14F).pixels.toInt()
        }
    }

    private fun createCateView(): CateView {
        return CateView(context)
    }

    /**
     * This does nothing while the adapter is not a CateAdapter, for example before setCategories
     * is called, and it never invokes onTabClick.
     */
    fun selectTab(index: Int) {
        (adapter as? CateAdapter)?.setSelectedIndex(index)
    }

    fun setCategories(
        selectedIndex: Int,
        categories: List<String>,
        onTabClick: (Int) -> Unit
    ) {
        // Each call replaces the adapter, so any earlier selection is dropped, and selectedIndex
        // alone decides the initial highlight.
        adapter = CateAdapter(selectedIndex, categories, {createCateView()},onTabClick)
    }

    @SuppressLint("AppCompatCustomView")
    internal class CateView(context: Context) : TextView(context) {

        init {
            Dp(8F).pixels
            val padding = Dp(16F).pixels.toInt()
            gravity = Gravity.CENTER
            setPadding(padding, 0, padding, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
            setBackgroundResource(R.drawable.comm_horizontal_selection_item_bg)
        }

        /**
         * setSelected reaches this only when the selected state actually changes, and the text
         * color then follows that state.
         */
        override fun dispatchSetSelected(selected: Boolean) {
            super.dispatchSetSelected(selected)
            setTextColor(if(selected) ThemeColor.SelectedColors.color()
                    else Color.parseColor("#FF232323"))
        }

        /**
         * The height is forced to exactly 30dp whatever the parent offers. The width is still
         * measured from the text plus the 16dp side padding.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Dp(30F).pixels.toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    private class CateViewHolder(private val cateView: CateView) : ViewHolder(cateView) {
        fun getCateView() = cateView
    }

    private class CateAdapter(
        private var selectedIndex: Int = -1,
        private val categories: List<String>,
        private val viewFactory: () -> CateView,
        private val onItemClick: (position: Int) -> Unit
    ) : Adapter<CateViewHolder>() {

        /**
         * The callback runs before the highlight moves. notifyDataSetChanged then rebinds all
         * items, so both the old chip and the new chip refresh.
         */
        private fun handleItemClick(from: CateAdapter, position: Int, v: View) {
            onItemClick(position)
            from.selectedIndex = position
            from.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateViewHolder {
            return CateViewHolder(viewFactory())
        }

        override fun onBindViewHolder(holder: CateViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val category = categories[position]
            holder.getCateView().text = category
            // Every bind sets the selected state either way, so a recycled holder never keeps a
            // stale highlight.
            holder.getCateView().isSelected = selectedIndex == position
            holder.itemView.setOnClickListener {
                handleItemClick(this, position, it)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setSelectedIndex(index: Int) {
            this.selectedIndex = index
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return categories.size
        }
    }

    /**
     * Once the down event has been dispatched, the parent is told not to intercept the rest of the
     * gesture, so horizontal drags stay with this list.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = super.dispatchTouchEvent(ev)
        //确保categoryList接收到Down的事件
        if(ev.action == MotionEvent.ACTION_DOWN) parent.requestDisallowInterceptTouchEvent(true)
        return result
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeItemDecoration(itemDecoration)
        addItemDecoration(itemDecoration)
        // A new horizontal LinearLayoutManager is created on every attach.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
