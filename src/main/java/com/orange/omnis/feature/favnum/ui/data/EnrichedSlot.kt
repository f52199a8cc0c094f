package com.orange.omnis.feature.favnum.ui.data

import com.orange.omnis.feature.favnum.domain.Slot

/**
 * Enriched slot regarding the favorite number read and present in the dashboard.
 * @property [slot] element present in the dashboard
 * @property [groupId] group id to which this slot belongs to
 * @property [firstEmptyPosition] flag to set whether this slot is the first empty slot to fill
 */
data class EnrichedSlot (
    val slot: Slot,
    val groupId: String,
    var firstEmptyPosition: Boolean = false
    )
