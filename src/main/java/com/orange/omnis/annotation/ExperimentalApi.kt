package com.orange.omnis.annotation

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * Declarations marked with this annotation are experimental and might be removed or changed in the future.
 */
@Target(
    CLASS,
    FUNCTION,
    CONSTRUCTOR
)
/**
 * Binary retention keeps the marker in compiled class files for tooling, but it is not visible
 * through runtime reflection.
 */
@Retention(BINARY)
annotation class ExperimentalApi
