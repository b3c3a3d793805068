package app.reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2

/**
 * Returning true keeps the function; returning false filters it out.
 */
interface FunctionFilter {
    fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: q0_2): Boolean

    object AcceptAllFunctionFilter : FunctionFilter {
        /**
         * Keeps every function; neither argument is read.
         */
        override fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: q0_2) = true
    }

    object AnnotationFunctionFilter : FunctionFilter {
        // Functions carrying the excluded annotation are filtered out.
        override fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: q0_2): Boolean {
            // classDescriptor is ignored; only the function's own annotations decide.
            return !functionDescriptor.annotations.hasAnnotation(FunctionFilterAnnotations.excludedAnnotation())
        }
    }
}
