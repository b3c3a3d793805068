/*
 * Builds java.util.concurrent.CancellationException instances that carry a cause, using either an
 * explicit message or the cause's text as the message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cancellation

import java.util.concurrent.CancellationException
import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.4")
@InlineOnly
private inline fun createCancellationException(message: String, cause: Throwable) = CancellationException(message).also { it.initCause(cause) }

@SinceKotlin("1.4")
@InlineOnly
private inline fun createCancellationExceptionFromCause(cause: Throwable?) = CancellationException(cause?.toString()).also { it.initCause(cause) }

@SinceKotlin("1.4")
public fun noOp() {}
