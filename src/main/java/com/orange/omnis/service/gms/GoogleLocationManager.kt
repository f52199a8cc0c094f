/*
 * Gets one current device location from the fused location provider for an activity and reports
 * either a Location or a LocationFailure through callbacks. getCurrentLocation first checks
 * permission, then asks the settings client whether location is usable, and only on a true answer
 * starts a short update request. The request's callback removes itself after its first result, or
 * once it is told location is unavailable, so the provider stops delivering after that point. All
 * work is asynchronous, and the callbacks run on the main looper.
 */
package com.orange.omnis.service.gms

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.service.AbstractLocationManager
import com.orange.omnis.service.LocationFailure
import timber.log.Timber

@InternalApi
@SuppressLint("MissingPermission")
internal class GoogleLocationManager(activity: Activity) :
    AbstractLocationManager(activity) {
    /**
     * Both clients are built once from the activity and reused for every getCurrentLocation call
     * on this instance.
     */
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(activity)

    /**
     * The settings request is built with no location requests added, so the check reflects the
     * device's general location state rather than this request's accuracy needs.
     */
    private fun checkLocationSettings(onAvailable: () -> Unit, onFailure: (LocationFailure) -> Unit) {
        val locationSettingsRequest =
            LocationSettingsRequest.Builder()
                .build()

        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnFailureListener { exception ->
                Timber.d("checkLocationSettings fails: $exception")
                // Every failure of the settings task, including ones the user might resolve, is
                // reported as UNKNOWN and the exception itself is not passed on.
                onFailure(LocationFailure.UNKNOWN)
            }
            .addOnSuccessListener { response: LocationSettingsResponse ->
                Timber.d("checkLocationSettings status: ${response.locationSettingsStates?.isLocationUsable}")
                // A missing states object gives null and maps to UNKNOWN, false maps to
                // NOT_AVAILABLE, and only true goes on to request a location.
                when (response.locationSettingsStates?.isLocationUsable) {
                    null -> onFailure(LocationFailure.UNKNOWN)
                    false -> onFailure(LocationFailure.NOT_AVAILABLE)
                    true -> onAvailable()
                }

            }
    }

    private fun locationRequest(
        onLocationFound: (Location) -> Unit,
        onFailure: (LocationFailure) -> Unit,
    ) {
        // Allows up to two updates at 5000 ms spacing with batching capped at 5000 ms, at balanced
        // power accuracy; the callback below unregisters after the first result, so the second
        // update is not delivered through it.
        val locationRequest = LocationRequest.create().apply {
            numUpdates = 2
            interval = 5000
            fastestInterval = 5000
            maxWaitTime = 5000
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                Timber.d("onLocationAvailability: $locationAvailability")
                // Only an unavailable signal ends the request; an available signal is just logged,
                // and updates keep running.
                if (!locationAvailability.isLocationAvailable) {
                    onFailure(LocationFailure.NOT_AVAILABLE)
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                Timber.d("onLocationResult1: $locationResult")
                val locationList = locationResult.locations
                if (locationList.isNotEmpty()) {
                    // A batched result can hold several fixes ordered oldest to newest, so last()
                    // reports the most recent one.
                    onLocationFound(locationList.last())
                } else {
                    onFailure(LocationFailure.NO_RESULT)
                }
                fusedLocationClient.removeLocationUpdates(this)
            }
        }

        // Passing the main looper makes onSuccess and onFailure run on the main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    override fun getCurrentLocation(
        onSuccess: (Location) -> Unit,
        onFailure: (LocationFailure) -> Unit
    ) {
        if (this.isLocationPermissionGranted()) {
            this.checkLocationSettings(
                onAvailable = {
                    this.locationRequest(
                        onSuccess,
                        onFailure
                    )
                },
                onFailure
            )
        } else {
            // Without permission, neither the settings check nor the location request is started.
            onFailure(LocationFailure.NO_PERMISSION)
        }
    }
}
