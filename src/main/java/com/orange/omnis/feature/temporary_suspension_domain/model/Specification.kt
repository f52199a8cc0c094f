/*
 * Holds a screen title and a description, both required non-null strings.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class Specification(
    val screenTitle: String,
    val description: String
)
