package text

import kotlin.text.MatchGroup
import kotlin.text.MatchNamedGroupCollection
import kotlin.text.MatchResult

/**
 * Returns the capturing group with the specified [name], as provided by the
 * [MatchNamedGroupCollection] of this result.
 *
 * [UnsupportedOperationException] is thrown if this [MatchResult] object doesn't support retrieving groups by name.
 */
@SinceKotlin("1.2")
public fun MatchResult.getNamedGroup(name: String): MatchGroup? = (groups as? MatchNamedGroupCollection
    ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
        )[name]
