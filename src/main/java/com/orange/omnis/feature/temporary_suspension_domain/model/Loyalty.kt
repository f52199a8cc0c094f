/*
 * Holds two non-null strings, compared by value as a data class.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class Loyalty(
    val name: String,
    val loyalty: String
) {
}
