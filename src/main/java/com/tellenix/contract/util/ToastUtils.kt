package com.tellenix.contract.util

import android.content.Context

/** The app's toast (com.tellenix.util.ToastUtils) in the form the course screens call it, with their context. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, message: CharSequence) {
        com.tellenix.util.ToastUtils.show(message)
    }
}
