/*
 * Runtime-retained marker annotation for classes and types; here it marks both enums that hold
 * user-attribute keys.
 */
package com.orange.omnis.library.analytics

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAttribute
