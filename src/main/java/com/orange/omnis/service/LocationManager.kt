package com.orange.omnis.service

import android.location.Location

/**
 * Each call ends in exactly one of the two callbacks, with either a location or a failure reason.
 */
interface LocationManager {

    /**
     * This method will request the current location.
     * The result is provided in the onSuccess lambda, the reason of a failure in the onFailure lambda.
     */
    fun getCurrentLocation(onSuccess: (Location) -> Unit, onFailure: (LocationFailure) -> Unit)
}
