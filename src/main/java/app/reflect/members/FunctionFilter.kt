/*
 * Decides, one function at a time, whether a class's function is kept. AcceptAllFunctionFilter
 * keeps every function, and AnnotationFunctionFilter keeps only those without the annotation given
 * by FunctionFilterAnnotations.
 */
package app.reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

interface FunctionFilter {
    fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    /**
     * Neither filter in this file reads classDescriptor, so the decision depends on the function
     * alone.
     */
    object AcceptAllFunctionFilter : FunctionFilter {
        override fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor) = true
    }

    object AnnotationFunctionFilter : FunctionFilter {
        // Functions carrying the excluded annotation are filtered out.
        override fun isFunctionIncluded(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            return !functionDescriptor.annotations.hasAnnotation(FunctionFilterAnnotations.excludedAnnotation())
        }
    }
}
