/*
 * Holds a non-null id and configurable flag, plus a list of ValueData entries.
 */
package com.orange.omnis.library.esim.domain.model

data class FlowCharacteristic(
    val id: String,
    val configurable: Boolean,
    val valueDataList: List<ValueData>
)
