/*
 * ViewPager whose touch dispatch catches any Exception from the superclass, prints its stack trace
 * and returns false, so the event counts as unhandled instead of propagating.
 */
package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SafeViewPager : ViewPager {

    constructor(context: Context):this(context, null){

    }
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        }catch (e: Exception){
            e.printStackTrace()
            false
        }

    }
}
