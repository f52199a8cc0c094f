package app.annotations;

/**
 * A descriptor that exposes its annotations as one AnnotationSet.
 */
public interface AnnotatedDescriptor {
    AnnotationSet getAnnotations();
}
