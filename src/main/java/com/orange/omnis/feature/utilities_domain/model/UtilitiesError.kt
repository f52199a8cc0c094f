/*
 * Carries an error's integer code along with its details and message strings.
 */
package com.orange.omnis.feature.utilities_domain.model

data class UtilitiesError(
    val code: Int,
    val details: String,
    val message: String
)
