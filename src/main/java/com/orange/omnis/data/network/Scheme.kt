package com.orange.omnis.data.network

/**
 * The annotation with a specific information about the backend scheme that could be use by a Retrofit method
 * (HTTP vs HTTPS).
 *
 * @param value specifies the endpoint scheme.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Scheme(val value: String)
