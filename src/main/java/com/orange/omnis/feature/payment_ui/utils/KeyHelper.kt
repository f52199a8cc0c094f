/*
 * Holds the shared string key for the billing day value.
 */
package com.orange.omnis.feature.payment_ui.utils

object KeyHelper {
    const val BILLING_DAY = "billing_day"
}
