package com.orange.omnis.data.network

/**
 * Annotation Target.FUNCTION to add on a retrofit getter method.
 * Requests of the annotated method are then served from the cache, even when online.
 * The use of this annotation is not mandatory: offline requests are served from the cache according to the offline cache configs.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FromCache
