/*
 * Holds a title and description with an optional flow characteristic.
 */
package com.orange.omnis.library.esim.domain.model

data class SelectSignData(
    val title: String,
    val description: String,
    val characteristic: FlowCharacteristic?
)
