/*
 * One recorded action with its channel, date, keyed names, amount and actor; it always starts
 * closed.
 */
package com.orange.omnis.feature.action_domain.model

import java.util.Date

data class Action(
    override val id: String,
    val channelName: String,
    val date: Date,
    val name: Map<String, String>,
    val amount: String,
    val doneBy: String
) : AExpandableItem(id, false)
