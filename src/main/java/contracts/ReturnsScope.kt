package contracts

/**
 * Scope returned by both returns overloads; conditions come only through the inherited implies.
 */
@ContractsDsl @SinceKotlin("1.3")
public interface ReturnsScope : ContractScope {
}
