/*
 * An ImageView for the logo that scales its image to fit inside its bounds, keeping the aspect
 * ratio, centred.
 */
package com.tellenix.video.logo

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class LogoView(context: Context) : ImageView(context) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
