/*
 * Throwable that carries only an integer code, with no message or cause.
 */
package com.tellenix.ixbebex.user.login

import androidx.annotation.Keep

@Keep
class LoginError(val code: Int) : Throwable()
