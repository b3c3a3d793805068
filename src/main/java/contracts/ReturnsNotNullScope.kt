package contracts

/**
 * Scope returned by returnsNotNull; it adds nothing beyond the inherited implies.
 */
@ContractsDsl @SinceKotlin("1.3")
public interface ReturnsNotNullScope : ContractScope {
}
