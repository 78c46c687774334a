/*
 * View helpers: an inflater from the view's context, and swapping a group's children for one view.
 */
package com.tellenix.ixbebex.live.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun View.inflater() = LayoutInflater.from(context)

/**
 * 移除ViewGroup内所有View，并替换成toView
 */
fun ViewGroup.replaceAllWith(toView: View) {
    removeAllViews()
    (toView.parent as? ViewGroup)?.run {
        removeView(toView)
    }
    addView(toView)
}
