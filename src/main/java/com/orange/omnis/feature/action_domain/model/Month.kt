/*
 * Groups items under a date; its id is that date's millisecond time as text.
 */
package com.orange.omnis.feature.action_domain.model

import java.util.Date

class Month(
    val moth: Date,
    val actions: List<AExpandableItem>,
    override var isOpen: Boolean
) : AExpandableItem(moth.time.toString(), isOpen)
