/*
 * A validity period whose start and end are nullable strings.
 */
package com.orange.omnis.library.esim.domain.model

data class ValidFor(
    val startDateTime: String?,
    val endDateTime: String?
)
