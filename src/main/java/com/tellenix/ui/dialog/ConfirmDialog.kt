package com.tellenix.ui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * 确认对话框：显示 [DialogConfig.message]，点确定后执行 onConfirm，点取消只关闭
 */
class ConfirmDialog(
    context: Context,
    config: DialogConfig,
    onConfirm: () -> Unit
) : AlertDialog(context) {

    data class DialogConfig(
        val message: String,
        val title: String? = null,
        val confirmText: String = "确定",
        val cancelText: String = "取消"
    )

    init {
        config.title?.let { setTitle(it) }
        setMessage(config.message)
        setButton(DialogInterface.BUTTON_POSITIVE, config.confirmText) { _, _ -> onConfirm() }
        setButton(DialogInterface.BUTTON_NEGATIVE, config.cancelText) { dialog, _ -> dialog.dismiss() }
    }
}
