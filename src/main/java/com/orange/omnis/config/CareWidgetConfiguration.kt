/*
 * Holds optional resource IDs for widget illustration and last invoice name.
 */
package com.orange.omnis.config

data class CareWidgetConfiguration(
    val mediumWidgetIllustrationResId: Int? = null,
    val lastInvoiceNameResId: Int? = null
)
