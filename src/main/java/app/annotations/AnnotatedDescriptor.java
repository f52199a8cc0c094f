/*
 * Interface for descriptors that expose a Kotlin reflection Annotations collection.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface AnnotatedDescriptor {
    Annotations getAnnotations();
}
