/*
 * Shows announcement text in a dialog that back press cannot cancel, with no title, a transparent
 * window background and a rounded container. Its only button dismisses it. The binding is inflated
 * lazily, on first use in onCreate. The button gets rounded ends right away if it already has a
 * layout; otherwise CenterOnLayoutListener applies them after its first layout. onStart then
 * stretches the window to full width.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat

import com.tellenix.ui.Dp
import com.tellenix.view.setRadius2
import com.tellenix.view.setRadiusDp
import com.tellenix.ixbebex.live.databinding.LiveAnnoDialogBinding

/**
 * 直播间公告对话框
 */
class AnnouncementDialog(
    context: Context,
    private val content: String
) : AppCompatDialog(context) {
    private val binding: LiveAnnoDialogBinding by lazy {
        LiveAnnoDialogBinding.inflate(
            layoutInflater
        )
    }

    private fun onButtonClicked(view: View) {
        dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        binding.container.apply {
            setRadius2(Dp(10f))
        }
        binding.button.apply {
            // Only a view that is laid out with no layout pending has a real height; before that
            // the height is 0, so the radius is deferred to the listener.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                this@apply.setRadiusDp(this@apply.height / 2)
            }else {
                addOnLayoutChangeListener(CenterOnLayoutListener())
            }
        }
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Title features must be requested before setContentView, so this block runs first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        setContentView(binding.root)
        binding.apply {
            content.text = this@AnnouncementDialog.content
            button.setOnClickListener {
                onButtonClicked(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        window?.run {
            // Runs on each start, after the content is set, so the dialog spans the width and its
            // height wraps its content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
