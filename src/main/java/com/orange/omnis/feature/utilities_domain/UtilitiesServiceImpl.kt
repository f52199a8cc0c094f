/*
 * Implements the service by passing each request to the repository and relaying its success or
 * error to the caller's listener unchanged.
 */
package com.orange.omnis.feature.utilities_domain

import com.orange.omnis.feature.utilities_domain.model.UtilitiesData
import com.orange.omnis.feature.utilities_domain.model.UtilitiesError

internal class UtilitiesServiceImpl(
    private val repository: UtilitiesRepository
) : UtilitiesService {

    override fun getUtilitiesData(
        callback: UtilitiesResponseListener<UtilitiesData>
    ) {
        // A new wrapper is created per call, so each caller's callback stays separate; no thread
        // switch happens here, so results arrive on whatever thread the repository uses.
        repository.getUtilities(object : UtilitiesResponseListener<UtilitiesData> {
            override fun onSuccess(response: UtilitiesData) {
                callback.onSuccess(response)
            }

            override fun onError(error: UtilitiesError) {
                callback.onError(error)
            }
        })
    }
}
