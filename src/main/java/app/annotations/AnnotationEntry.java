package app.annotations;

import declarations.ClassSymbol;
import declarations.SourceInfo;
import descriptors.DescriptorHelper;
import filters.ClassFilters;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.c_2;
import kotlin.reflect.jvm.internal.impl.name.f_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.g_2;
import kotlin.reflect.jvm.internal.impl.types.g0_2;

public interface AnnotationEntry {
    g0_2 getType();

    c_2 getAnnotationClassId();

    Map<f_2, g_2<?>> getAnnotationArguments();

    SourceInfo getSource();

    final class AnnotationClassIdResolver {

        // Resolves the annotation's class and returns its name, or null when it has none or is excluded.
        public static c_2 resolveAnnotationClassId(
                AnnotationEntry descriptor
        ) {
            // A null class or one that ClassFilters excludes both give null, so callers cannot
            // tell the two cases apart.
            ClassSymbol classId = DescriptorHelper.getAnnotationClass(descriptor);
            if (classId != null && !ClassFilters.isExcluded(classId))
                return DescriptorHelper.getQualifiedName(classId);

            return null;
        }
    }
}
