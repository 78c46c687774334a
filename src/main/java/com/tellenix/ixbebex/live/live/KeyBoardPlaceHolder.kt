/*
 * Works as a spacer view that takes the soft keyboard's height. At construction it attaches a
 * KeyboardHeightHelper to the hosting activity. Each height report stores the height and publishes
 * whether the keyboard is open through keyboardShow. Positive heights also resize this view. The
 * helper runs only between attach and detach, so the helper is stopped while the view is off
 * screen.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tellenix.util.getActivity

import timber.log.Timber

/**
 * 直播功能---软键盘占位控件。
 */
class KeyBoardPlaceHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /*软键盘高度*/
    var keyboardHeight = 0

    private val keyboardHelper: KeyboardHeightHelper

    //软键盘状态
    private val keyboardShowState = MutableLiveData<Boolean>(false)
    val keyboardShow: LiveData<Boolean> = keyboardShowState

    init {
        // Throws if the context is not backed by an activity, so the view must be inflated in an
        // activity context.
        keyboardHelper = KeyboardHeightHelper(context.getActivity()!!)

        keyboardHelper.setOnHeightChangedListener { height, _ ->
            Timber.d("键盘高度:${height}")
            keyboardHeight = height
            // LiveData.setValue must run on the main thread.
            keyboardShowState.setValue(height > 0)
            // A height of 0 leaves the view's height unchanged; for example, after 800 then 0 it
            // stays 800.
            if (height > 0) {//更改占位view高度即可
                // Requires non-null params, which a view added to a parent has; reassigning them
                // requests a new layout.
                val layoutParams = layoutParams as ViewGroup.LayoutParams
                layoutParams.height = height
                this.layoutParams = layoutParams
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        keyboardHelper.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardHelper.stop()
    }
}
