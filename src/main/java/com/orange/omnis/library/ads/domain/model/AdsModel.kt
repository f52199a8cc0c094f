/*
 * Top-level ads payload: Moshi reads the "image_carrousel" array into adsListModel, one entry per
 * carousel.
 */
package com.orange.omnis.library.ads.domain.model

import com.squareup.moshi.Json

data class AdsModel(
    @Json(name = "image_carrousel")
    val adsListModel: List<AdsListModel>
)
