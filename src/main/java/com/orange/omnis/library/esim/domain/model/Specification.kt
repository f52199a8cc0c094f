/*
 * Both fields default to null, so Specification() yields an empty specification.
 */
package com.orange.omnis.library.esim.domain.model

data class Specification(
    val screenTitle: String? = null,
    val description: String? = null
)
