/*
 * One characteristic entry; all five fields are nullable but have no defaults.
 */
package com.orange.omnis.library.esim.domain.model

data class ProductCharacteristicItem(
    val valueId: String?,
    val valueType: String?,
    val name: String?,
    val id: String?,
    val value: String?
)
