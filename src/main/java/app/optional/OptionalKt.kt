/*
 * Adds Kotlin-style accessors to java.util.Optional, each marked @SinceKotlin("1.7"). A present
 * value becomes its single element, and an empty Optional becomes null, a default or an empty
 * result.
 */
package app.optional

import java.util.Optional

/**
 * Returns a Kotlin Sequence of zero or one element, not a java.util.stream.Stream.
 */
@SinceKotlin("1.7")
fun <T> Optional<out T>.toStream(): Sequence<T> {
    return if (isPresent) sequenceOf(get()) else emptySequence()
}

@SinceKotlin("1.7")
fun <R, T : R> Optional<T>.getOrElse(defaultValue: R): R {
    return if (isPresent) get() else defaultValue
}

@SinceKotlin("1.7")
fun <R, T : R> Optional<T>.getOrElseGet(defaultValue: () -> R): R {
    return if (isPresent) get() else defaultValue()
}

@SinceKotlin("1.7")
fun <T> Optional<T>.getOrNull(): T? {
    return orElse(null)
}

@SinceKotlin("1.7")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        val item = get()
        destination.add(item)
    }
    return destination
}

@SinceKotlin("1.7")
fun <T> Optional<out T>.toList(): List<T> {
    return if (isPresent) listOf(get()) else listOf()
}

@SinceKotlin("1.7")
fun <T> Optional<out T>.toSet(): Set<T> {
    return if (isPresent) setOf(get()) else emptySet()
}
