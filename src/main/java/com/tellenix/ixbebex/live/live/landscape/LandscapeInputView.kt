/*
 * Builds a horizontal input bar in code, made of a pill-shaped container and a send button. The
 * container holds the text field and an expression icon. The container and the button each get a
 * corner radius of half their height. Height is only known after layout, so each view applies the
 * radius at once if it is already laid out, or else defers it to one of the nested one-shot layout
 * listeners.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import com.tellenix.ui.Dp
import com.tellenix.ui.Px
import com.tellenix.view.setRadius2
import com.tellenix.ixbebex.live.R
import kotlin.jvm.JvmOverloads

class LandscapeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * These three views are public so callers can read the text and attach listeners, but init
     * adds them to this hierarchy, so adding them to another parent would throw.
     */
    val editText: AppCompatEditText = AppCompatEditText(context)
    val expression: ImageView = ImageView(context)
    val button: TextView = TextView(context)

    init {
        // The wide 150dp side insets narrow the area the controls occupy; each Dp value is
        // converted to pixels and truncated to Int.
        setPadding(
            Dp(150f).pixels.toInt(),
            Dp(14f).pixels.toInt(),
            Dp(150f).pixels.toInt(),
            Dp(14f).pixels.toInt()
        )
        setBackgroundColor(Color.parseColor("#FF221815"))
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        //输入框容器
        LinearLayout(context).apply {
            // After configuration this container is added with width 0 and weight 1, so it takes
            // all the horizontal space the send button leaves.
            setBackgroundColor(Color.parseColor("#19F2F2F2"))
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Round the corners to half the height once the size is known
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                setRadius2(Px(height * 0.5f))
            } else {
                // In the deferred path the listener runs on the first layout only, so a 44px-tall
                // container gets a 22px radius and keeps it even if its height changes later.
                addOnLayoutChangeListener(LayoutRadiusListener(this))
            }
            addView(
                editText.apply {
                    // Keeps the IME from replacing the screen with its full-screen extract editor,
                    // which it commonly does in landscape.
                    imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
                    hint = "和老师说点什么吧..."
                    // Clearing the EditText's default background removes its underline, so the
                    // container colour shows behind the text.
                    setBackgroundDrawable(null)
                    setHintTextColor(Color.parseColor("#FF7A7A7A"))
                    setTextColor(Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    setPadding(
                        Dp(0f).pixels.toInt(),
                        Dp(10f).pixels.toInt(),
                        Dp(0f).pixels.toInt(),
                        Dp(10f).pixels.toInt()
                    )
                },
                LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    // With zero width and weight 1, the field fills whatever the icon and the
                    // margins leave inside the container.
                    weight = 1f
                    leftMargin = Dp(13f).pixels.toInt()
                }
            )
            addView(
                expression.apply {
                    setImageResource(R.drawable.live_landscape_expression)
                },
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    rightMargin = Dp(9f).pixels.toInt()
                }
            )

        }.also { addView(it, generateDefaultLayoutParams().apply { width = 0;weight = 1f }) }

        // The button is added after the container with default params plus a 15dp left margin, so
        // it keeps its natural size at the right end.
        button.apply {
            text = "发送"
            setBackgroundColor(resources.getColor(R.color.xtk_color_primary))
            setTextColor(Color.parseColor("#FF221815"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setPadding(
                Dp(14f).pixels.toInt(),
                Dp(6f).pixels.toInt(),
                Dp(14f).pixels.toInt(),
                Dp(6f).pixels.toInt()
            )
            // This uses the same half-height rounding as the container, through its own listener
            // type when it has to wait for layout.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                setRadius2(Px(height * 0.5f))
            } else {
                addOnLayoutChangeListener(ButtonRadiusListener(this))
            }
        }.also { addView(it, generateDefaultLayoutParams().apply { leftMargin = Dp(15f).pixels.toInt() }) }
    }

    private var sendEnabled = false

    /**
     * Both listener classes share the same one-shot logic and differ only in the type of view they
     * hold.
     */
    class LayoutRadiusListener(private val layout: LinearLayout) :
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
            // Unregistering first makes this run once, on the first layout callback of the view it
            // was added to.
            v.removeOnLayoutChangeListener(this)
            // The radius is taken from the held view's height, which here is the same view as v,
            // for example 36px giving 18.
            layout.setRadius2(Px(layout.height * 0.5f))
        }
    }

    class ButtonRadiusListener(private val textView: TextView) :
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
            v.removeOnLayoutChangeListener(this)
            // This mirrors LayoutRadiusListener for the send button.
            textView.setRadius2(Px(textView.height * 0.5f))
        }
    }
}
