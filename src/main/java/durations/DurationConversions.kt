/*
 * Converts between Kotlin and Java duration types in both directions, as whole seconds plus a
 * nanosecond remainder, summing those two parts on the way back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package durations

import java.time.Duration as JavaDuration
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.internal.InlineOnly
import kotlin.time.Duration as KotlinDuration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
private inline fun KotlinDuration.toJavaDuration(): JavaDuration {
    // The Kotlin value's whole seconds and its nanosecond component become Java's seconds and nano
    // adjustment.
    return JavaDuration.ofSeconds(inWholeSeconds, nanosecondsComponent.toLong())
}

@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
private inline fun JavaDuration.toKotlinDuration(): KotlinDuration {
    return seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
}
