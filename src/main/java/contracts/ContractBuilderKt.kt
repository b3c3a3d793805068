@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contracts

import kotlin.internal.InlineOnly

/**
 * DSL-builder entry point to define a function contract with a [ContractBuilder].
 * The [builder] lambda is never invoked.
 */
@ContractsDsl @SinceKotlin("1.3") @InlineOnly
public inline fun contract(builder: ContractBuilder.() -> Unit) {
}
