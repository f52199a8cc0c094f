package com.orange.omnis.library.ads.domain.model

import com.squareup.moshi.Json as c_2

/**
 * Each field is bound to the JSON key named in its annotation, so Kotlin property names can change
 * freely without affecting parsing.
 */
data class AdsListModel(
    @c_2(name = "carouselName")
    val carouselName: String,
    @c_2(name = "carouselPosition")
    val carouselPosition: String,
    @c_2(name = "items")
    val carouselAdDetailModel: List<CarouselAdDetailModel>
)
