/*
 * Common supertype of every contract DSL element, effects and scopes alike.
 */
package contracts

@ContractsDsl @SinceKotlin("1.3")
public interface ContractDescription
