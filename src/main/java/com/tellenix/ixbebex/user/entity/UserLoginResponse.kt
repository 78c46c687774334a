/*
 * Immutable holder of token, un and a newUser flag, kept from shrinking.
 */
package com.tellenix.ixbebex.user.entity

import androidx.annotation.Keep

@Keep
data class UserLoginResponse(val token: String, val un: String, val newUser: Boolean)
