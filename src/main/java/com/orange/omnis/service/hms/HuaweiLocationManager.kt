/*
 * Fetches one current device location through the HMS fused location provider and reports either
 * the location or a LocationFailure through callbacks. getCurrentLocation checks the permission
 * first. It then asks the settings client whether location is usable, and only on success
 * registers a location request. The request callback unregisters itself after it reports, so each
 * call is a one-off lookup rather than a continuing stream. Nothing is returned, and every
 * outcome, including a failed settings check, arrives asynchronously on the callbacks passed in.
 */
package com.orange.omnis.service.hms

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.service.AbstractLocationManager
import com.orange.omnis.service.LocationFailure
import timber.log.Timber

@InternalApi
@SuppressLint("MissingPermission")
internal class HuaweiLocationManager(activity: Activity) : AbstractLocationManager(activity) {

    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    private val settingsClient = LocationServices.getSettingsClient(activity)

    private fun checkLocationSettings(onAvailable: () -> Unit, onFailure: (LocationFailure) -> Unit) {
        settingsClient.checkLocationSettings(LocationSettingsRequest.Builder().build())
                .addOnFailureListener {
                    Timber.d("checkLocationSettings fails: $it")
                    onFailure(LocationFailure.UNKNOWN)
                }.addOnSuccessListener {
                    Timber.d("checkLocationSettings status: ${it.locationSettingsStates?.isLocationUsable}")
                    // A null states object maps to UNKNOWN rather than NOT_AVAILABLE, so a missing
                    // answer is kept apart from location being switched off.
                    when (it.locationSettingsStates?.isLocationUsable) {
                        null -> onFailure(LocationFailure.UNKNOWN)
                        false -> onFailure(LocationFailure.NOT_AVAILABLE)
                        true -> onAvailable()
                    }
                }
    }

    private fun locationRequest(onLocationFound: (Location) -> Unit, onFailure: (LocationFailure) -> Unit) {
        val locationRequest = LocationRequest.create().apply {
            // Two updates are requested, but the result callback removes itself after its first
            // delivery.
            numUpdates = 2
            // All three timings are 5000 ms, so updates are neither batched over a longer window
            // nor delivered faster than every five seconds.
            interval = 5000
            fastestInterval = 5000
            maxWaitTime = 5000
            priority = 102
        }
        val locationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: com.huawei.hms.location.LocationAvailability) {
                Timber.d("onLocationAvailability: $locationAvailability")
                // An unavailable report ends the request with NOT_AVAILABLE, while an available
                // report does nothing and waits for a result.
                if (!locationAvailability.isLocationAvailable) {
                    onFailure(LocationFailure.NOT_AVAILABLE)
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                Timber.d("onLocationResult: $locationResult")
                if (locationResult.locations.isNotEmpty()) {
                    // Only the last entry is reported; for example, a batch of two locations
                    // yields the second.
                    onLocationFound(locationResult.locations.last())
                } else {
                    onFailure(LocationFailure.NO_RESULT)
                }
                fusedLocationClient.removeLocationUpdates(this)
            }
        }
        // Callbacks are delivered on the main looper, so onSuccess and onFailure run on the main
        // thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun getCurrentLocation(onSuccess: (Location) -> Unit, onFailure: (LocationFailure) -> Unit) {
        if (isLocationPermissionGranted()) {
            checkLocationSettings({ locationRequest(onSuccess, onFailure) }, { onFailure(it) })
        } else {
            onFailure(LocationFailure.NO_PERMISSION)
        }
    }
}
