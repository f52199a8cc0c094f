/*
 * Moshi-generated JSON model of a group offer, with counts, an optional price, and the number
 * groups it masters or belongs to.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroup(
    var label: String?,
    var optionID: String?,
    var nTotalAvailable: Int,
    var nTotalFree: Int,
    var price: Price?,
    var masterOf: List<UserGroupNumbers>?,
    var memberOf: List<UserGroupNumbers>?,
    var masterMsisdn: String? = null,
)
