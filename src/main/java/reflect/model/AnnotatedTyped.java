package reflect.model;

import descriptors.ClassId;

/**
 * getAnnotations returns a single ClassId, not a collection.
 */
public interface AnnotatedTyped extends TypedDescriptor {
    ClassId getAnnotations();
}
