package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose height follows its width by the ratio set with [setAspectRatio]
 * (height = width * heightRatio / widthRatio). Without a ratio it measures as a plain ImageView.
 */
class AspectHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var widthRatio = 0
    private var heightRatio = 0

    fun setAspectRatio(width: Int, height: Int) {
        if (width == widthRatio && height == heightRatio) return
        widthRatio = width
        heightRatio = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (widthRatio > 0 && heightRatio > 0) {
            val width = measuredWidth
            setMeasuredDimension(width, width * heightRatio / widthRatio)
        }
    }
}
