/*
 * A line record whose dashboardType starts as UNKNOWN and can be reassigned later.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

import com.orange.omnis.domain.user.Plan

data class Line(
    val msisdn: String,
    val type: String,
    val offeringName: String?,
    var dashboardType: Plan.Type = Plan.Type.UNKNOWN
)
