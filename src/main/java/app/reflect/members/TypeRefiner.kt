/*
 * Lets a caller adjust the type computed for a class id. IdentityTypeRefiner returns the computed
 * type unchanged, so it does no refining.
 */
package app.reflect.members

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

public interface TypeRefiner {
    public fun refineType(classId: ClassId, computedType: SimpleType): SimpleType

    public object IdentityTypeRefiner : TypeRefiner {
        override fun refineType(classId: ClassId, computedType: SimpleType): SimpleType {
            return computedType
        }
    }
}
