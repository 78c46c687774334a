/*
 * Slides a content panel in from the end edge of a host FrameLayout, and slides it back out before
 * removing itself. Subclasses supply the panel through setContentView. showIn adds this view to
 * the host and starts the slide-in at once if the panel is already laid out; otherwise
 * LayoutSlideListener waits for its first layout. A tap on this view, or on a panel inflated from
 * a layout, calls dismissWithAnimation, which moves the panel out by its width and then detaches
 * and fires the dismiss listener.
 */
package oblelio.android.cvplayer.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.tellenix.ui.Dp

abstract class SlidePopupView(context: Context) :
    FrameLayout(context) {
    private var contentView: View? = null
    /**
     * Default panel width, given to the panel's layout params in setContentView.
     */
    private var width: Int = Dp(300f).pixelSize
    private var dismissListener: PopupWindow.OnDismissListener? = null

    var onDismissListener: PopupWindow.OnDismissListener?
        get() = dismissListener
        set(value) {
            dismissListener = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener {
            dismissWithAnimation()
        }
    }

    protected fun setContentView(@LayoutRes layoutResId: Int) {
        setContentView(View.inflate(context, layoutResId, null).also { view ->
            view.setOnClickListener {
                dismissWithAnimation()
            }
        })
    }

    protected fun setContentView(view: View) {
        contentView = view
        // Full height with END gravity, so translating by the panel's width moves it off that
        // side.
        view.layoutParams = LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END)
        addView(view)
    }

    fun setWidth(width: Int) {
        this.width = width
        contentView?.let {
            // This cast holds because setContentView always assigns FrameLayout.LayoutParams;
            // assigning them back triggers a relayout at the new width.
            val params = it.layoutParams as LayoutParams
            params.width = width
            it.layoutParams = params
        }
    }

    private fun removeAndNotify() {
        (parent as ViewGroup).removeView(this)
        dismissListener?.onDismiss()
    }

    fun dismissWithAnimation() {
        // With no content view there is no animation, so the view is never removed and the
        // listener never fires.
        contentView?.let { view ->
            view.animate().translationX(view.width.toFloat())
                .withEndAction {
                    // The end action runs only if the animation completes, and only then does
                    // removal happen.
                    removeAndNotify()
                }.start()
        }
    }

    /**
     * 是否被显示了
     */
    val isAttached: Boolean get() = parent != null

    fun showIn(viewGroup: FrameLayout) {
        viewGroup.addView(this)
        contentView?.let { contentView ->
            // 如果contentView还没布局完成,需要等布局完成后在运行动画
            if (ViewCompat.isLaidOut(contentView) && !contentView.isLayoutRequested) {
                contentView.translationX = contentView.width.toFloat()
                contentView.animate().translationX(0f).start()
            } else {
                // 注册
                contentView.addOnLayoutChangeListener(
                    LayoutSlideListener(contentView)
                )
            }
        }
    }

    /**
     * 布局完成后执行滑入动画
     */
    class LayoutSlideListener(
        private val contentView: View
    ) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so the slide-in runs only once, on the first layout.
            v.removeOnLayoutChangeListener(this)
            // After layout the width is known, so a 300-pixel panel starts at translationX 300 and
            // animates to 0.
            contentView.translationX = contentView.width.toFloat()
            contentView.animate().translationX(0f).start()
        }
    }
}
