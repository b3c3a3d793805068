package contracts

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Marks declarations of the contract DSL; using them requires opting in.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR
)
/**
 * BINARY retention keeps the marker in class files but not visible to reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@SinceKotlin("1.3")
public annotation class ContractsDsl
