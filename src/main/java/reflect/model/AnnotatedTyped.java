/*
 * Marks a Kotlin-typed descriptor that also exposes its annotations.
 */
package reflect.model;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface AnnotatedTyped extends TypedDescriptor {
    Annotations getAnnotations();
}
