/*
 * Public entry point that callers use to request utilities data, with the result delivered to a
 * callback.
 */
package com.orange.omnis.feature.utilities_domain

import com.orange.omnis.feature.utilities_domain.model.UtilitiesData

interface UtilitiesService {

    fun getUtilitiesData(
        callback: UtilitiesResponseListener<UtilitiesData>
    )
}
