/*
 * Builds a horizontal banner with an icon, a single-line marquee text that fills the leftover
 * width, and an arrow. setContent fills in the text and hides the whole row when the text is null
 * or empty. It also replaces the click listener, so a tap opens AnnouncementDialog with the same
 * text, with null passed as an empty string.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.tellenix.ui.Dp
import com.tellenix.ixbebex.live.R

/**
 * 展示当前直播的公告
 *
 * 点击公告后，弹出ui框来显示详细内容
 */
class AnnouncementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The marquee only scrolls while the text view has focus or is selected, so it is made
     * focusable in touch mode and asks for focus when created.
     */
    private val textView = TextView(context).apply {
        isSingleLine = true
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setTextColor(Color.parseColor("#FFED6D17"))
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isFocusableInTouchMode = true
        requestFocus()
    }

    init {
        setBackgroundResource(R.drawable.live_announcement_view_bg)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 9.5dp is converted to pixels and truncated to an Int, then used on all four sides.
        val padding = Dp(9.5f).pixels.toInt()
        setPadding(padding, padding, padding, padding)

        addView(ImageView(context).apply {
            setImageResource(R.drawable.live_anno_icon)
        })

        addView(textView, generateDefaultLayoutParams().apply {
            // A width of 0 with weight 1 gives the text all the width the two icons leave.
            width = 0
            weight = 1f
            leftMargin = Dp(4f).pixels.toInt()
            rightMargin = Dp(6f).pixels.toInt()
        })
        addView(ImageView(context).apply {
            setImageResource(R.drawable.live_anno_arrow)
        })
    }

    private fun onAnnouncementClicked(content: String?, view: View) {
        AnnouncementDialog(
            view.context,
            content ?: ""
        ).show()
    }

    fun setContent(content: String?) {
        textView.text = content
        // For example, setContent("") hides the view but still installs a click listener.
        isVisible = !content.isNullOrEmpty()
        setOnClickListener {
            onAnnouncementClicked(content, it)
        }
    }
}
