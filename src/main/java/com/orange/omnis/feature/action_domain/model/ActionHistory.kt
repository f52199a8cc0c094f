/*
 * Holds an msisdn together with its list of expandable items.
 */
package com.orange.omnis.feature.action_domain.model

class ActionHistory(
    val msisdn: String,
    val actions: List<AExpandableItem>
)
