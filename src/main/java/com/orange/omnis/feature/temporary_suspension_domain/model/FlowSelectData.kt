/*
 * Groups a title with a list of Value items, which may be empty.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class FlowSelectData(
    val title: String,
    val flows: List<Value>
) {}
