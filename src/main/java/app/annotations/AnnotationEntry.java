/*
 * Describes a single annotation by its type, annotation class name, arguments keyed by parameter
 * name and source element, on top of Kotlin's AnnotationDescriptor. The nested resolver derives
 * the class name from any entry through Kotlin's descriptor utilities.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface AnnotationEntry extends AnnotationDescriptor {
    KotlinType getType();

    FqName getAnnotationClassId();

    Map<Name, ConstantValue<?>> getAnnotationArguments();

    SourceElement getSource();

    final class AnnotationClassIdResolver {

        // Resolves the annotation's class and returns its name, or null when it has none or is excluded.
        public static FqName resolveAnnotationClassId(
                AnnotationEntry descriptor
        ) {
            ClassDescriptor classId = DescriptorUtilsKt.getAnnotationClass(descriptor);
            // getAnnotationClass returns null when the annotation type has no class, and an
            // unresolved type gives an error descriptor; both are rejected here, and fqNameOrNull
            // may still return null for the remaining classes.
            if (classId != null && !ErrorUtils.isError(classId))
                return DescriptorUtilsKt.fqNameOrNull(classId);

            return null;
        }
    }
}
