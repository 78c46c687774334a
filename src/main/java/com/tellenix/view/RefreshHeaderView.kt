/*
 * Pull-to-refresh header for SmartRefreshLayout, built in code as a horizontal row of spinner,
 * arrow, spacer and status label. The layout drives it through RefreshHeader callbacks.
 * onStateChanged sets the label and toggles arrow and spinner visibility, onStartAnimator starts
 * the spinner, and onFinish stops it and shows a success or failure label. Drag, color and
 * initialization callbacks are empty, so the header reacts only to state changes, the animation
 * start and the finish.
 */
package com.tellenix.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import com.scwang.smart.drawable.PaintDrawable
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RefreshHeaderView @JvmOverloads constructor(context: Context, attrs : AttributeSet?=null, defStyleAttr : Int=0)
    : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {
    private val headerText : TextView
    private val arrowView : ImageView
    private val progressView : ImageView
    private var progressDrawable : ProgressDrawable

    init {
        gravity = Gravity.CENTER
        headerText = TextView(context)
        headerText.setTextColor(Color.parseColor("#303030"))
        progressDrawable = ProgressDrawable()
        arrowView = ImageView(context)
        progressView = ImageView(context)
        progressView.setImageDrawable(progressDrawable)
        arrowView.setImageDrawable(ArrowDrawable())
        // Child order is spinner, arrow, spacer, text. All three are given SmartUtil.dp2px(20f) for
        // both sides, and the text wraps its content.
        addView(progressView, SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        addView(arrowView, SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        addView(Space(context), SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        addView(headerText, -2, -2)
        // Minimum height is SmartUtil.dp2px(60f), and the background is white until setHeadBackground
        // changes it.
        minimumHeight = SmartUtil.dp2px(60f)
        setBackgroundColor(Color.WHITE)
    }

    fun setHeadBackground(@ColorInt color: Int){
        setBackgroundColor(color)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Theme colors from the layout are ignored: the text keeps its init color, and the background
     * changes only through setHeadBackground.
     */
    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percent: Float, offset: Int, headerHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent : Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
    }

    /**
     * This only starts the animation; the spinner's visibility is set by onStateChanged when the
     * state becomes Refreshing.
     */
    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progressDrawable.start()
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressDrawable.stop()
        progressView.visibility = GONE
        headerText.text = if (success) "刷新完成"  else "刷新失败"
        return 500
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // States not listed fall to the empty else branch and leave the views unchanged, so the
        // label from onFinish stays until None resets it.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                headerText.text = "下拉开始刷新"
                arrowView.visibility = VISIBLE
                progressView.visibility = GONE
                // Turns the arrow back down in case ReleaseToRefresh flipped it.
                arrowView.animate().rotation(0f)
            }
            RefreshState.Refreshing -> {
                headerText.text = "正在刷新..."
                progressView.visibility = VISIBLE
                arrowView.visibility = GONE
            }
            RefreshState.ReleaseToRefresh -> {
                headerText.text = "松开立即刷新"
                // Flips the arrow to point up; visibility is left alone, so this relies on the
                // pull-down branch having shown it.
                arrowView.animate().rotation(180f)
            }
            else -> {
            }
        }
    }

    /**
     * Fills a downward arrow over its whole bounds with the paint inherited from PaintDrawable,
     * and keeps the path between draws.
     */
    private inner class ArrowDrawable : PaintDrawable() {
        private var lastWidth = 0
        private var lastHeight = 0
        private val path = Path()

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            val width = bounds.width()
            val height = bounds.height()
            // Rebuild the downward arrow path only when the bounds size changes
            if (lastWidth != width || lastHeight != height) {
                // Shaft width uses integer math at 30/225 of the width: a 60 px width gives 1800 /
                // 225 = 8, and a 50 px width gives 1500 / 225 = 6 after truncation.
                val b = width * 30 / 225

                path.reset()
                // 0.70710677 is 1/√2, so bb is b along a 45-degree head edge and bbH is b·√2; for
                // b = 8 they are about 5.66 and 11.31.
                val bb = b * 0.70710677f
                val bbH = b / 0.70710677f
                // The path starts at the bottom tip, runs out along the left head edge, up the
                // shaft, across the top, down and out along the right head edge, and closes at the
                // tip.
                path.moveTo(width / 2f, height.toFloat())
                path.lineTo(0f, height / 2f)
                path.lineTo(bb, height / 2f - bb)
                path.lineTo(width / 2f - b / 2f, height - bbH - b / 2f)
                path.lineTo(width / 2f - b / 2f, 0f)
                path.lineTo(width / 2f + b / 2f, 0f)
                path.lineTo(width / 2f + b / 2f, height - bbH - b / 2f)
                path.lineTo(width - bb, height / 2f - bb)
                path.lineTo(width.toFloat(), height / 2f)
                path.close()
                lastWidth = width
                lastHeight = height
            }
            // Same color as the label text set in init.
            mPaint.color = Color.parseColor("#303030")
            canvas.drawPath(path, mPaint)
        }
    }
}
