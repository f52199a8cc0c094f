/*
 * Describes one account read from JSON, with msisdn and plan required and every other field
 * defaulting to null. It also picks which field supplies the plan type.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDto
        (
val userName: String? = null,
val msisdn: String,
val id: String? = null,
val plan: String,
val billCycleDate: String? = null,
val icon: String? = null,
val planDescription: String? = null,
val planType: String? = null,
val planId: String? = null,
val status: String? = null,
val accountType: String? = null,
val relatedParty: List<RelatedMsisdnDto>? = null,
val accountDetails: List<AccountDetailDto>? = null,
val planDate: String? = null,
val dashboardType: String? = null) {

    /**
     * planType of an account
     * it might be from different fields depending on [dashboardType] value
     */
    fun getPlanTypeValue(): String? = when {
        // Blank counts as absent, so a dashboardType of " " falls through to accountType.
        dashboardType?.isNotBlank() == true -> dashboardType
        // If both are null or blank, planType is returned as is, even when null.
        accountType?.isNotBlank() == true -> accountType
        else -> planType
    }
}
