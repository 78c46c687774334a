/*
 * Builds a chat input row in code: a grey pill holding the text field and an expression icon,
 * followed by a send label. Weights make the pill take whatever width the label leaves. The pill
 * and the label each round their corners to half their height, either at once or, before their
 * first layout, from a listener that runs once. bindSendAction puts the send click on the whole
 * row and swaps the hint for the muted state. lockInput makes the row take every touch, so taps
 * reach that click instead of the field.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.Dp
import com.tellenix.ui.Px
import com.tellenix.view.setRadius2
import com.tellenix.ixbebex.live.R

class PortraitInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val editText: AppCompatEditText = AppCompatEditText(context)
    val expression: ImageView = ImageView(context)
    val button: TextView = TextView(context)

    init {
        setPadding(
            Dp(15f).pixels.toInt(),
            Dp(10f).pixels.toInt(),
            Dp(15f).pixels.toInt(),
            Dp(10f).pixels.toInt()
        )
        setBackgroundColor(Color.WHITE)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // A rounded shape needs the final height. If the view is laid out and no new layout is
        // pending, the radius is set now, so 40 px tall gives 20 px. Otherwise the listener
        // applies it after the next layout.
        val content = LinearLayout(context).apply {
            setBackgroundColor(Color.parseColor("#FFF2F2F2"))
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL

            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                setRadius2(Px(height * 0.5f))
            } else {
                addOnLayoutChangeListener(CornerRadiusOnLayoutListener(this))
            }
        }

        editText.apply {
            hint = "和老师说点什么吧..."
            setBackgroundDrawable(null)
            setHintTextColor(Color.parseColor("#FFA9A9A9"))
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            setPadding(Dp(0f).pixels.toInt(), Dp(10f).pixels.toInt(), Dp(0f).pixels.toInt(), Dp(10f).pixels.toInt())
            // Zero width with weight 1 lets the field stretch over the space left in the pill
            // after the icon and the margins.
            val width = 0
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            val weight = 1f
            val lp = LayoutParams(width, height)
            lp.weight = weight
            lp.leftMargin = Dp(13f).pixels.toInt()
            content.addView(this, lp)
        }

        expression.apply {
            setImageResource(R.drawable.live_portrait_expression)
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.rightMargin = Dp(9f).pixels.toInt()
            content.addView(this, lp)
        }

        // The same weighting applies one level up: the pill fills the row except for the send
        // label and its left margin.
        val lp = generateDefaultLayoutParams()
        lp.width = 0
        lp.weight = 1f

        addView(content, lp)

        button.apply {
            text = "发送"
            setBackgroundColor(resources.getColor(R.color.xtk_color_primary))
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            setPadding(Dp(14f).pixels.toInt(), Dp(6f).pixels.toInt(), Dp(14f).pixels.toInt(), Dp(6f).pixels.toInt())

            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                setRadius2(Px(height * 0.5f))
            } else {
                addOnLayoutChangeListener(CornerRadiusTextListener(this))
            }
        }

        val lp1 = generateDefaultLayoutParams().apply {
            leftMargin = Dp(15f).pixels.toInt()
        }

        addView(button, lp1)
    }

    /**
     * The listener goes on this row, not on button. It fires where no child takes the touch, and
     * on every tap after lockInput. When sending is not allowed, a tap shows a toast with the same
     * text as the hint.
     */
    fun bindSendAction(okToSend: Boolean, onclick: () -> Unit) {
        if (okToSend) {
            editText.hint = "和老师说点什么吧..."
            setOnClickListener { onclick() }
        } else {
            editText.hint = "直播间已禁言"
            setOnClickListener { ToastUtil.showToast(it.context, "直播间已禁言") }
        }
    }

    fun lockInput() {
        editText.isFocusableInTouchMode = false
        interceptTouches = true
    }

    /**
     * It is private and only ever set to true here, so once locked the row keeps intercepting
     * every touch, and its children, the text field included, get none.
     */
    private var interceptTouches: Boolean = false
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (interceptTouches) return true
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Removes itself before setting the radius, so it runs once, on the first layout after being
     * added.
     */
    private class CornerRadiusOnLayoutListener(private val layout: LinearLayout) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, l1: Int, t1: Int, r1: Int, b1: Int) {
            v.removeOnLayoutChangeListener(this)
            layout.setRadius2(Px(layout.height * 0.5f))
        }
    }

    private class CornerRadiusTextListener(private val textView: TextView) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, l1: Int, t1: Int, r1: Int, b1: Int) {
            v.removeOnLayoutChangeListener(this)
            textView.setRadius2(Px(textView.height * 0.5f))
        }
    }
}
