/*
 * Shows content in a dialog window stretched to full screen, with the content wrapped in a layout
 * that can turn it 90 degrees. onCreate applies the no-title full-screen style, onCreateDialog
 * returns a ContainerDialog so the content view ends up inside the rotatable layout, onStart
 * stretches the window, and onViewCreated makes the window background transparent. Rotation and
 * status-bar calls go through the current dialog and do nothing before it exists.
 */
package com.tellenix.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.tellenix.util.lightStateBar
import com.sytatia.escode.R
import kotlin.math.abs

/**
 * 类似于一个全屏的Activity。
 */
open class FullScreenDialogFragment : DialogFragment() {
    private class RotatableLayout(context: Context) : FrameLayout(context) {
        val isRotated: Boolean get() = rotation == 90F
        fun setRotated(isRotated: Boolean) {
            rotation = if (isRotated) {
                90F
            } else {
                0F
            }
            requestLayout()
        }

        /**
         * Rotation pivots on the view's centre, so the shifted box is moved back to the screen
         * centre: if the layout is 1920 wide and 1080 tall, the shift is 420, giving translationX
         * -420 and translationY 420, which turns the centre at (960, 540) into (540, 960).
         */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val translation = if (isRotated) {
                abs(width - height) * 0.5F
            } else {
                0f
            }
            translationX = -translation
            translationY = translation
        }

        /**
         * When rotated, the width and height specs are swapped so the content is measured as it
         * will appear after turning.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (isRotated) {
                super@RotatableLayout.onMeasure(heightMeasureSpec, widthMeasureSpec)
            } else {
                super@RotatableLayout.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    private class ContainerDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

        val container = RotatableLayout(context)
        /**
         * Only this overload is routed into the container; other setContentView overloads bypass
         * it. Clearing first keeps a single child.
         */
        override fun setContentView(view: View) {
            container.removeAllViews()
            container.addView(view)
            (container.parent as? ViewGroup)?.removeAllViews()
            super.setContentView(container)
        }
    }

    /**
     * Null before onCreateDialog or when the dialog is not a ContainerDialog, so isRotated then
     * reports false and setRotated does nothing.
     */
    private val containerDialog get() = dialog as? ContainerDialog

    open fun closeDialog() {
        dismiss()
    }

    /**
     * 获取参数，就算是null也会返回一个有效的空对象。
     */
    fun getArgumentsOrEmpty(): Bundle = arguments ?: bundleOf()


    val isRotated get() = containerDialog?.container?.isRotated ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContainerDialog(requireContext(), theme)
    }

    fun setRotated(isRotated: Boolean) {
        containerDialog?.container?.setRotated(isRotated)
    }

    fun setStatusBarColor(@ColorInt color: Int, isDark: Boolean) {
        dialog?.window?.apply {
            statusBarColor = color
            lightStateBar = isDark
        }
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, which shows the dialog, so the window already exists when it
        // is stretched to match parent.
        dialog?.window?.setLayout(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the window background with transparency, so only the content view draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
