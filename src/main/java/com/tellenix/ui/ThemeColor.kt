package com.tellenix.ui

import android.graphics.Color

/**
 * 主题色
 */
enum class ThemeColor(private val value: Int) {
    /**
     * 选中项的颜色
     */
    SelectedColors(Color.parseColor("#379f40"));

    fun color(): Int = value

    fun selectedColor(): Int = value
}
