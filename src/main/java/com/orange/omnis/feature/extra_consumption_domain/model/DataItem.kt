/*
 * A named remaining amount with its unit and an optional start date.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

import java.util.Date

data class DataItem(
    val id: String,
    val name: String,
    val unit: String,
    val remainingValue: Double,
    val fromDate: Date?
)
