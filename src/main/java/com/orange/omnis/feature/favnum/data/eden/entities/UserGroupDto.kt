/*
 * This is the JSON shape of one user group: the two counts are non-null Ints, while every other
 * field may be null.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)  data class UserGroupDto(

    var label: String?,
    var optionID: String?,
    var nTotalAvailable: Int,
    var nTotalFree: Int,
    var price: PriceDto?,
    var masterOf: List<UserGroupNumbersDto>?,
    var memberOf: List<UserGroupNumbersDto>?
)
