package com.tellenix.ixbebex.live.live.landscape

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 横屏控制栏里的聊天入口：一个形似输入框的提示，点击后打开输入面板。
 */
class LandscapeInputPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        text = "和老师说点什么吧..."
        gravity = Gravity.CENTER_VERTICAL
    }
}
