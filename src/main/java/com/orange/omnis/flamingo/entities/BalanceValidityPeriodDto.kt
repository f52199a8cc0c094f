/*
 * Holds the optional start and end dates that BalanceDto carries as validFor.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BalanceValidityPeriodDto(
    val startDateTime: Date?,
    val endDateTime: Date?
)
