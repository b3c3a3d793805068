package app.reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.c0_2

/**
 * Each query answers for the class descriptor passed in.
 */
interface ClassMemberProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<c0_2>
    fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<q0_2>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Returns an empty list for every query, so it contributes no constructors, supertypes,
     * functions or nested names.
     */
    object EmptyClassMemberProvider : ClassMemberProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> = emptyList<c_2>()
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<c0_2> = emptyList<c0_2>()
        override fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<q0_2> = emptyList<q0_2>()
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList<Name>()
    }
}
