package app.reflect.members

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * The annotation that marks a function as platform dependent; such functions are left out.
 */
object FunctionFilterAnnotations {
    private val PLATFORM_DEPENDENT = FqName("kotlin.internal.PlatformDependent")

    fun excludedAnnotation(): FqName = PLATFORM_DEPENDENT
}
