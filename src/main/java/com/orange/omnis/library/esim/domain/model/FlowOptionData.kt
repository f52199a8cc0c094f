/*
 * Pairs label and title text with an optional FlowCharacteristic, which may be null.
 */
package com.orange.omnis.library.esim.domain.model

data class FlowOptionData(
        val label: String,
        val title: String,
        val flow: FlowCharacteristic?
)
