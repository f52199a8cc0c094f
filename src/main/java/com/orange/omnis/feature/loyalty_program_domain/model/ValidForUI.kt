/*
 * Validity window with a required start Date and a nullable end Date.
 */
package com.orange.omnis.feature.loyalty_program_domain.model

import java.util.Date

data class ValidForUI(
        val startDateTime: Date,
        val endDateTime: Date?
)
