/*
 * A single described effect, such as the result of ContractBuilder.callsInPlace.
 */
package contracts

@ContractsDsl @SinceKotlin("1.3")
public interface ContractEffect : ContractDescription
