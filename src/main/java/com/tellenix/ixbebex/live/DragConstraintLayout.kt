/*
 * Lets the user drag any visible DragPanel child with a finger while ConstraintLayout lays out the
 * other children as usual. A ViewDragHelper receives touches from onInterceptTouchEvent and
 * onTouchEvent and clamps vertical movement inside the padding and margins. On release it snaps
 * the panel to the nearer side and animates it there through computeScroll. Each DragPanel sums
 * the offsets applied to it, and onLayout reapplies those totals after ConstraintLayout
 * repositions the children, so a dragged panel stays where it was dropped.
 */
package com.tellenix.ixbebex.live

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import androidx.core.math.MathUtils

/**
 * 内部的所有DragPanel都可以自由拖动
 */
class DragConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val dragCallback = object : ViewDragHelper.Callback() {

        // The helper checks touch slop only on an axis whose drag range is above zero, so
        // returning a positive value on both axes enables dragging in every direction.
        override fun getViewHorizontalDragRange(child: View): Int {
            return 5
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return 5
        }

        // Only visible DragPanel children can be captured, and touches on any other child are not
        // dragged.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child is DragPanel && child.visibility == View.VISIBLE
        }

        // Horizontal movement is left unclamped during the drag, because the final side is chosen
        // on release.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left
        }

        // Keeps the top edge between paddingTop plus topMargin and the height minus the child
        // height, paddingBottom and bottomMargin; for a height of 1000, a child of 200, no padding
        // and margins of 10, the range is 10 to 790.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val childLayoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
            return MathUtils.clamp(
                top,
                paddingTop + childLayoutParams.topMargin,
                height - child.height - paddingBottom - childLayoutParams.bottomMargin
            )
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            val releaseMarginLayoutParams = releasedChild.layoutParams as ViewGroup.MarginLayoutParams
            // The side is chosen by comparing the left edge with half the free width; for a width
            // of 1000 and a child of 200 that half is 400, so a left edge of 350 snaps to the
            // start and 450 snaps to the end.
            val finalLeft = if (releasedChild.left < (width - releasedChild.width) / 2) {
                releaseMarginLayoutParams.marginStart + paddingStart
            } else {
                width - releasedChild.width - paddingEnd - releaseMarginLayoutParams.marginEnd
            }
            val finalTop = MathUtils.clamp(
                releasedChild.top,
                paddingTop + releaseMarginLayoutParams.topMargin,
                height - releasedChild.height - paddingBottom - releaseMarginLayoutParams.bottomMargin
            )
            // Starts the settle animation, which computeScroll then advances through
            // continueSettling and invalidate until it finishes.
            viewDragHelper.settleCapturedViewAt(finalLeft, finalTop)
            invalidate()
        }

        // sortedBy is stable and puts the non-panels first and the DragPanels last, so the
        // helper's search from the highest index down reaches the panels first; an index outside
        // the list falls back to the default order.
        override fun getOrderedChildIndex(index: Int): Int {
            return this@DragConstraintLayout.children.sortedBy { it is DragPanel }.toList()
                .getOrNull(index)
                ?.let { this@DragConstraintLayout.indexOfChild(it) }
                ?: super.getOrderedChildIndex(index)
        }
    }

    private val viewDragHelper: ViewDragHelper = ViewDragHelper.create(this, dragCallback)

    override fun computeScroll() {
        if (viewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // Always returns true so that this layout keeps receiving the rest of the gesture once the
        // helper is tracking it.
        super.onTouchEvent(event)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // ConstraintLayout's layout pass resets child positions, so each panel's stored offsets
        // are added back afterwards.
        super.onLayout(changed, left, top, right, bottom)
        children
            .filterIsInstance<DragPanel>()
            .forEach {
                it.reapplyOffsets()
            }
    }

    /**
     * 记录自身累计的偏移量，重新布局后恢复到拖动后的位置。
     */
    class DragPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

        private var leftOffset = 0
        private var topOffset = 0

        /**
         * The overridden offset methods would add the value to the counters a second time, so each
         * counter is restored to the value read before the call; a leftOffset of 120 applies 120
         * and stays at 120 instead of becoming 240.
         */
        fun reapplyOffsets() {
            leftOffset.let {
                offsetLeftAndRight(it)
                leftOffset = it
            }
            topOffset.let {
                offsetTopAndBottom(it)
                topOffset = it
            }
        }

        /**
         * Every move made by the drag helper goes through here, so leftOffset holds the total
         * horizontal shift of the panel.
         */
        override fun offsetLeftAndRight(offset: Int) {
            super.offsetLeftAndRight(offset)
            leftOffset += offset
        }

        override fun offsetTopAndBottom(offset: Int) {
            super.offsetTopAndBottom(offset)
            topOffset += offset
        }
    }
}
