/*
 * Immutable holder pairing a token with a newUser flag, kept from code shrinking.
 */
package com.tellenix.ixbebex.user.entity

import androidx.annotation.Keep

@Keep
data class LoginResponse(val newUser: Boolean, val token: String)
