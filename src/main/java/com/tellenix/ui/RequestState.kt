package com.tellenix.ui

/** Where a request is: running, done, or failed with a message to show. */
sealed class RequestState {
    object Loading : RequestState()
    object Success : RequestState()
    class Error(val message: String) : RequestState()

    fun onSuccess(block: () -> Unit) {
        if (this is Success) block()
    }

    fun onError(block: (String) -> Unit) {
        if (this is Error) block(message)
    }
}
