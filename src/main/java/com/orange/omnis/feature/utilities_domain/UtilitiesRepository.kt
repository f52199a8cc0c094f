/*
 * Declares the data source contract: fetch utilities data and report the outcome through a
 * listener.
 */
package com.orange.omnis.feature.utilities_domain

import com.orange.omnis.feature.utilities_domain.model.UtilitiesData

interface UtilitiesRepository {

    fun getUtilities(
        listener: UtilitiesResponseListener<UtilitiesData>
    )
}
