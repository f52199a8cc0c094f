package annotations

/**
 * Marker on a model property (the user's custom identifier); it carries no value and nothing reads it at run time.
 */
@MustBeDocumented
annotation class Annotated
