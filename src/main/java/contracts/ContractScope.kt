package contracts

/**
 * Return scope to which implies attaches a boolean condition, giving a conditional effect.
 */
@ContractsDsl @SinceKotlin("1.3")
public interface ContractScope : ContractDescription {

    @ContractsDsl
    public infix fun implies(booleanExpression: Boolean): ConditionalContractEffect
}
