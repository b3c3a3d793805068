/*
 * Merges collections into insertion-ordered sets and keeps only the member scopes that are
 * non-null and not MemberScope.Empty.
 */
package collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

fun <T> Collection<T>?.plus(collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) return this
    if (this == null) return collection

    // A LinkedHashSet receiver is extended in place and returned. Any other receiver is copied
    // first, so [a, b] plus [b, c] gives {a, b, c}.
    if (this is LinkedHashSet<T>) {
        addAll(collection)
        return this
    } else {
        val set = LinkedHashSet<T>(this.orEmpty())
        set += collection
        return set
    }
}

fun nonEmptyScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> =
    scopes.filterNotNull().filterTo(SmartList()) { it !is MemberScope.Empty }
