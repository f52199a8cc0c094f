/*
 * Describes one boolean characteristic value; with no arguments every field takes its fixed
 * default.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class NotificationValue(
    val id: String = "CH_50005_IS_DISPLAYED_VALUE01",
    val flowSpecId: String = "CH_50005_IS_DISPLAYED",
    val valueType: String = "CharacteristicBoolean",
    val value: Boolean = true
)
