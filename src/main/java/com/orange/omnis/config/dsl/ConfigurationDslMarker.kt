/*
 * As a Kotlin DslMarker, it stops nested blocks from implicitly calling members of outer marked
 * builders.
 */
package com.orange.omnis.config.dsl

@DslMarker
annotation class ConfigurationDslMarker
