package app.reflect.members

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.i0_2

public interface TypeRefiner {
    public fun refineType(classId: ClassId, computedType: i0_2): i0_2

    public object IdentityTypeRefiner : TypeRefiner {
        /**
         * Returns computedType unchanged and ignores classId.
         */
        override fun refineType(classId: ClassId, computedType: i0_2): i0_2 {
            return computedType
        }
    }
}
