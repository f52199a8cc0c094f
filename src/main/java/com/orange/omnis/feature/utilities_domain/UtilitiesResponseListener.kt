/*
 * Callback pair for an asynchronous result: either a success value of type T or a UtilitiesError.
 */
package com.orange.omnis.feature.utilities_domain

import com.orange.omnis.feature.utilities_domain.model.UtilitiesError

interface UtilitiesResponseListener<T> {

    fun onSuccess(response: T)

    fun onError(error: UtilitiesError)
}
