package com.tellenix.ui

import android.content.Context

/** The app's loading dialog, shown while a request it is bound to runs. */
class LoadingDialog(context: Context) : com.oblelio.views.LoadingDialog(context) {
    fun bind(state: RequestState) {
        if (state is RequestState.Loading) show() else dismiss()
    }
}
