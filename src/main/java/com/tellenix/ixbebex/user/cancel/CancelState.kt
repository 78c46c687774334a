/*
 * Outcomes of a verification code request, as the cancel screen handles them.
 */
package com.tellenix.ixbebex.user.cancel

sealed class CancelState {
    object Success : CancelState()

    object NetworkError : CancelState()

    class ImageCodeRequired(val phone: String, val imgData: String) : CancelState()
}
