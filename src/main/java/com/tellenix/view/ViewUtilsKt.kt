/*
 * View extensions for rounded shapes. applyPillOutline hands setRadius2 half the view's height,
 * waiting for a layout pass if needed. setRadius2 and setRadiusDp install an outline provider and
 * turn on clipping. setRoundedBackground and setBorderedBackground replace the background with a
 * drawable.
 */
package com.tellenix.view

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.ViewCompat
import com.tellenix.ui.Dimension
import com.tellenix.ui.Px
import com.tellenix.util.dpToPx

fun View.applyPillOutline() {
    // Height is only reliable after layout. If a layout is pending the height may still change, so
    // the radius is computed at the next layout instead.
    if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
        // A radius of half the height makes both ends semicircles; for example, a height of 40px
        // gives a radius of 20px.
        setRadius2(Px(height * 0.5f))
        return
    }
    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself on its first call, so the radius is fixed from the
            // height at that layout and later size changes do not update it.
            view.removeOnLayoutChangeListener(this)
            setRadius2(Px(view.height * 0.5f))
        }
    })
}

val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)


@Deprecated(message = "已过时", replaceWith = ReplaceWith("setRadius(Dp)"))
fun View.setRadiusDp(dp: Int) {
    val radius = dp.dpToPx
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
            // An outline alpha of 0 means the outline casts no shadow; it only serves for
            // clipping.
            outline.alpha = 0f
        }
    }
    this.clipToOutline = true
}

/**
 * 按 [radius] 将 View 的轮廓裁剪为圆角矩形
 */
fun View.setRadius2(radius: Dimension) {
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Width and height are read each time the outline is queried, so the rectangle follows
            // the view's size while the radius stays as passed.
            outline.setRoundRect(0, 0, view.width, view.height, radius.pixels)
            outline.alpha = 0f
        }
    }
    this.clipToOutline = true
}

fun View.setRoundedBackground(
    radius: Dimension,
    color: Int,
    topCorners: Boolean = true,
    bottomCorners: Boolean = true
) {
    // RoundRectShape takes x/y radius pairs per corner, clockwise from the top-left. Indices 0–3
    // are the two top corners and 4–7 the two bottom ones.
    val corners = floatArrayOf(
        0f, 0f, // 左上角半径
        0f, 0f, // 右上角半径
        0f, 0f, // 右下角半径
        0f, 0f  // 左下角半径
    )


    if (topCorners) {
        for (i in 0 until 4) {
            corners[i] = radius.pixels
        }
    }

    if (bottomCorners) {
        for (i in 4 until 8) {
            corners[i] = radius.pixels
        }
    }

    // Null inset and inner radii give a solid shape with no hole.
    val shape = RoundRectShape(corners, null, null)
    val shapeDrawable = ShapeDrawable(shape).apply {
        paint.color = color
    }

    background = shapeDrawable
}

/**
 * 设置有边框的背景
 *
 * @param radius 圆角半径
 * @param color 背景颜色
 * @param borderColor 边框颜色
 * @param borderWidth 边框宽度
 */
fun View.setBorderedBackground(
    radius: Dimension,
    color: Int,
    borderColor: Int,
    borderWidth: Dimension
) {
    // setStroke takes an int width, so pixelSize is used there, while the radii use float pixels.
    // All eight radii are equal, so every corner is rounded the same.
    val drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE

        // 设置四个角的半径
        cornerRadii = floatArrayOf(
            radius.pixels, radius.pixels,
            radius.pixels, radius.pixels,
            radius.pixels, radius.pixels,
            radius.pixels, radius.pixels
        )

        // 设置边框颜色和宽度
        setStroke(borderWidth.pixelSize, borderColor)

        // 设置背景颜色
        setColor(color)
    }

    background = drawable
}
