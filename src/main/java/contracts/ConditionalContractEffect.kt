/*
 * Marks a contract effect that holds only under a condition; ContractScope.implies produces it.
 */
package contracts

@ContractsDsl @SinceKotlin("1.3")
public interface ConditionalContractEffect : ContractDescription
