/*
 * Wraps a domain Value with a list position and a mutable selection flag.
 */
package com.orange.omnis.feature.temporary_suspension_ui.adapter

import com.orange.omnis.feature.temporary_suspension_domain.model.Value

data class SelectValue(
    val position: Int,
    var isSelected: Boolean = false,
    val value: Value
)
