/*
 * Start and end times are held as plain strings, not parsed dates.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

data class ValidFor(
    val startDateTime: String,
    val endDateTime: String
)
