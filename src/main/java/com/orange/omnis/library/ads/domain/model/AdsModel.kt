package com.orange.omnis.library.ads.domain.model

import com.squareup.moshi.Json as c_2

/**
 * Root payload; the carousel list arrives under the key "image_carrousel", spelled as the
 * annotation gives it.
 */
data class AdsModel(
    @c_2(name = "image_carrousel")
    val adsListModel: List<AdsListModel>
)
