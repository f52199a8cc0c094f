/*
 * Moshi maps one carousel's JSON object onto this class, reading its "items" array into
 * carouselAdDetailModel.
 */
package com.orange.omnis.library.ads.domain.model

import com.squareup.moshi.Json

data class AdsListModel(
    @Json(name = "carouselName")
    val carouselName: String,
    @Json(name = "carouselPosition")
    val carouselPosition: String,
    @Json(name = "items")
    val carouselAdDetailModel: List<CarouselAdDetailModel>
)
