package com.orange.omnis.annotation

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * Declarations marked with this annotation are internal code. Do not use them.
 */
@Target(
    CLASS,
    FUNCTION,
    CONSTRUCTOR
)
/**
 * Kept in class files so binary checks can still see it, yet invisible to reflection at runtime.
 */
@Retention(BINARY)
annotation class InternalApi
