package com.tellenix.ixbebex.live.live.landscape.barrage

import android.graphics.drawable.Drawable

/**
 * 弹幕数据
 *
 * @param text          弹幕文字
 * @param textColor     文字颜色
 * @param backgroundDrawable    弹幕背景
 */
data class Barrage(
    val text: CharSequence,
    val textColor: Int,
    val backgroundDrawable: Drawable? = null
)
