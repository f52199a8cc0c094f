package com.orange.omnis.library.ads.domain.repository

import com.orange.omnis.library.ads.domain.model.AdsModel

/**
 * Repository to get Ad details.
 */
interface CarouselAdDetailRepository {

    /**
     * Delivers the outcome through the callback rather than a return value, so failures arrive as
     * a failed Result.
     */
    fun getCarouselAdDetails(callback: (Result<AdsModel>) -> Unit)
}
