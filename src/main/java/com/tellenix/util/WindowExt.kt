/*
 * Extensions that find the activity behind a context and toggle status and navigation bar settings
 * on a window. Each bar setter changes only its own bits and leaves other systemUiVisibility or
 * window flags as they were. getStatusBarHeight reads the platform dimension from system
 * resources.
 */
package com.tellenix.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * Unwraps ContextWrapper layers until an Activity appears. Returns null once it reaches a context
 * that is neither an Activity nor a wrapper.
 */
fun Context.getActivity(): Activity? {
    var context = this
    while (true) {
        when (context) {
            is Activity -> return context
            is ContextWrapper -> context = context.baseContext
            else -> return null
        }
    }
}

/**
 * Same walk, but only a FragmentActivity stops it; a plain Activity is unwrapped further.
 */
fun Context.getFragmentActivity(): FragmentActivity? {
    var context = this
    while (true) {
        when (context) {
            is FragmentActivity -> return context
            is ContextWrapper -> context = context.baseContext
            else -> return null
        }
    }
}

fun Window.setTransparentStatusBar() {
    // 设置全屏的 Flag
    decorView.systemUiVisibility = decorView.systemUiVisibility or
            // Lets content lay out behind the status bar with stable insets; OR keeps the existing
            // flags.
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // 由窗口绘制系统栏背景
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // 将状态栏颜色设置为透明
    statusBarColor = Color.TRANSPARENT
}

var Window.lightStateBar: Boolean
    get() = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
    set(light) {
        decorView.systemUiVisibility = if (light) {
            // The light flag requests dark status bar icons.
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // inv() clears only the light bit.
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

var Window.navigationBarVisible: Boolean
    get() = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
    set(visible) {
        decorView.systemUiVisibility = if (visible) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        } else {
            // Showing the bar clears only the hide bit, so the immersive bits set here stay on
            // afterwards.
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

var Window.stateBarVisible: Boolean
    get() = (attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0
    set(visible) {
        if (visible) clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

fun getStatusBarHeight(): Int {
    val resources = Resources.getSystem()
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimension is missing, which gives a height of 0.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
