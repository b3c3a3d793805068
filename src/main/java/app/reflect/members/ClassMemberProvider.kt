/*
 * Defines how the members of a Kotlin reflection class descriptor are looked up: its constructors,
 * its supertypes, its functions with a given name and its nested class names.
 * EmptyClassMemberProvider answers every query with an empty list, so code using it sees a class
 * with no extra members.
 */
package app.reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ClassMemberProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>
    /**
     * Functions are looked up by name, so callers ask for one name at a time rather than listing
     * them all.
     */
    fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    object EmptyClassMemberProvider : ClassMemberProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> = emptyList<ClassConstructorDescriptor>()
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList<KotlinType>()
        override fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> = emptyList<SimpleFunctionDescriptor>()
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList<Name>()
    }
}
