/*
 * A FrameLayout that overlays a full-size StateContainer on its content and switches it between
 * PageState values. showState replaces the reload handler, stops the old animation, raises the
 * container above other children, then sets icon, text and visibility. currentState remembers the
 * last state shown, so a later loading state can be skipped while content is visible. It starts in
 * LoadingState, or in HiddenState in the layout editor so the preview shows child content.
 */
package com.tellenix.view.pagestate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.tellenix.util.dpToPx

/**
 *@description 页面状态容器，全局提示及加载状态。支持 XML 编辑视图预览。
 */
class PageStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    companion object {
        private const val TAG = "StateView2"
    }

    /**
     * The container is added in init, before any XML children, which is why showState calls
     * bringToFront to keep it above them.
     */
    private val stateView: StateContainer = StateContainer(context).apply {
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * This is null until the first showState call in init.
     */
    private var currentState: PageState? = null

    init {
        addView(stateView)
        // An empty reload callback is enough here, because neither HiddenState nor LoadingState
        // allows click-reload.
        showState(if (isInEditMode) PageState.HiddenState else PageState.LoadingState()) {}
    }

    /**
     * 是否避免当隐藏状态时，再显示加载的图片
     */
    var avoidLoadingFlash = true

    fun showState(
        pageState: PageState,
        reloadListener: () -> Unit
    ) {
        // Once content is showing, a request for the loading state is ignored so the page does not
        // flash the spinner. Set avoidLoadingFlash to false to allow it.
        if (currentState is PageState.HiddenState
            && pageState is PageState.LoadingState
            && avoidLoadingFlash
        ) {
            return
        }
        stateView.apply {
            // The listener is replaced on every call. The clickReload check makes taps do nothing
            // for states that do not reload.
            setReloadListener {
                if (pageState.clickReload) {
                    reloadListener()
                }
            }
            // 结束上一次的动画
            stopAnimation()
            //show the state view in foreground.
            bringToFront()
            setMessage(pageState.message)
            setDrawable(pageState.drawable)
            // GONE when hidden, so the container stops covering the content and catching its
            // touches.
            visibility = if (pageState is PageState.HiddenState) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // This is reached only when the state was applied, so a skipped loading state leaves
        // currentState at HiddenState.
        currentState = pageState
    }

    fun setCoverBackground(drawable: Drawable?) {
        stateView.background = drawable
    }

    /**
     * This only changes a null or plain-colour background, so a drawable set through
     * setCoverBackground is kept.
     */
    fun setNightState(night: Boolean) {
        stateView.setNight(night)
    }

    /**
     * 展示页面状态图标与提示文字的 View。
     *
     */
    class StateContainer(context: Context) : NestedScrollView(context) {
        /**
         * StateContainer: isFillViewport stretches the single child to at least the viewport
         * height, which lets CENTER gravity centre the content vertically while still scrolling on
         * small screens.
         */
        private val iconView: ImageView
        private val messageView: TextView
        private val contentLayout: LinearLayout

        init {
            isFillViewport = true
            contentLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                val px = 50.dpToPx.toInt()
                setPadding(px, px, px, px)
                // Unqualified LayoutParams here resolves to FrameLayout.LayoutParams, since
                // NestedScrollView extends FrameLayout. That lets the content carry CENTER gravity
                // inside the wrapping FrameLayout.
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            }

            iconView = ImageView(context).apply {
                val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                layoutParams = params
            }
            contentLayout.addView(iconView)

            messageView = TextView(context).apply {
                isSingleLine = true
                setTextColor(Color.parseColor("#7a7a7a"))
                val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                params.topMargin = 15.dpToPx.toInt()
                params.bottomMargin = 50.dpToPx.toInt()
                layoutParams = params
            }
            contentLayout.addView(messageView)

            // The wrapping FrameLayout is the scroll view's only child, as NestedScrollView allows
            // just one.
            val container = FrameLayout(context).also {
                it.addView(contentLayout)
            }
            addView(container)
            // 默认使用日间背景色
            setNight(false)
            //默认点击事件用于防止穿透
            setOnClickListener {

            }
        }

        private fun onReload(reloadListener: () -> Unit, view: View) {
            reloadListener()
        }

        fun stopAnimation() {
            super.clearAnimation()
            animate().cancel()
            // Only an AnimationDrawable icon is stopped explicitly; other Animatable icons are
            // simply replaced by the next setDrawable.
            if (iconView.drawable is AnimationDrawable) {
                (iconView.drawable as AnimationDrawable).stop()
            }
            iconView.clearAnimation()
        }

        fun setDrawable(drawable: Drawable?) {
            iconView.setImageDrawable(drawable)
            // Animatable icons start animating as soon as they are set.
            if (drawable is Animatable) {
                drawable.start()
            }
        }

        fun setMessage(message: String?) {
            messageView.text = message
        }

        fun setNight(night: Boolean) {
            if (background == null || background is ColorDrawable) {
                setBackgroundColor(if (night) Color.BLACK else Color.WHITE)
            }
        }

        fun setReloadListener(reloadListener: () -> Unit) {
            // Only the centred content area reacts to reload taps; the rest of the container keeps
            // its no-op listener.
            contentLayout.setOnClickListener { view ->
                onReload(
                    reloadListener,
                    view
                )
            }
        }
    }

}
