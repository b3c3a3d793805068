/*
 * Starting vocabulary of the contract DSL: returns and returnsNotNull yield scopes for conditions,
 * and callsInPlace describes lambda invocation, defaulting to UNKNOWN.
 */
package contracts

import kotlin.contracts.InvocationKind

@ContractsDsl @SinceKotlin("1.3")
public interface ContractBuilder {

    @ContractsDsl
    public fun returns(): ReturnsScope

    @ContractsDsl
    public fun returns(value: Any?): ReturnsScope

    @ContractsDsl
    public fun returnsNotNull(): ReturnsNotNullScope

    @ContractsDsl
    public fun <R> callsInPlace(lambda: Function<R>, kind: InvocationKind = InvocationKind.UNKNOWN): ContractEffect
}
