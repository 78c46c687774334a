/*
 * Builds a CancellationException with its cause attached. One helper takes the message; the other
 * uses the cause's toString, or a null message when the cause is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.coroutines

import java.util.concurrent.CancellationException
import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.4")
@InlineOnly
private inline fun newCancellationException(message: String, cause: Throwable): CancellationException =
    CancellationException(message).also { it.initCause(cause) }

@SinceKotlin("1.4")
@InlineOnly
private inline fun newCancellationExceptionFromCause(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also { it.initCause(cause) }
