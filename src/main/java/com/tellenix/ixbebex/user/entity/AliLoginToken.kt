/*
 * Carries code, msg and phone; isSuccess is true only when code is 200.
 */
package com.tellenix.ixbebex.user.entity

import androidx.annotation.Keep

@Keep
data class AliLoginToken(val code: Int, val msg: String, val phone: String) {
    val isSuccess: Boolean get() = code == 200
}
