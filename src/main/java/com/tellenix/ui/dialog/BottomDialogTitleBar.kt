/*
 * Provides the title row for bottom dialogs. It inflates its layout into itself, exposes the title
 * and close button, and bind sets the text and makes the close button dismiss the given
 * BaseDialog.
 */
package com.tellenix.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tellenix.view.applyPillOutline
import com.tellenix.view.inflater
import com.sytatia.escode.databinding.CommBottomDialogTitleBarBinding

/**
 * 底部弹出对话框的标题栏
 */
class BottomDialogTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = CommBottomDialogTitleBarBinding.inflate(inflater, this, true)

    init {
        // These defaults apply when the bar is created in code; a parent that adds it with its own
        // params replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.closeButton.applyPillOutline()
    }

    val closeButton: View
        get() = binding.closeButton

    val title: TextView
        get() = binding.title

    fun bind(title: String, dialog: BaseDialog) {
        this.title.text = title
        closeButton.setOnClickListener { dialog.dismiss() }
    }
}
