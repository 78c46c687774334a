package com.tellenix.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.sytatia.escode.R
import com.tellenix.ui.Dp
import com.tellenix.util.getActivity

/**
 * 页面顶部的标题栏：左边返回（关闭所在页面），中间标题
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val backButton: ImageButton = ImageButton(context).apply {
        setImageResource(R.drawable.title_back)
        setBackgroundColor(0)
        contentDescription = "返回"
        setOnClickListener { (context.getActivity() as Activity?)?.onBackPressed() }
    }

    val titleTextView: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(0xFF333333.toInt())
        setSingleLine()
    }

    init {
        minimumHeight = Dp(48f).pixels.toInt()
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: CharSequence?) {
        titleTextView.text = title
    }
}
