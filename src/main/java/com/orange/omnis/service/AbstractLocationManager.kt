/*
 * Base class for location managers that keeps the activity used for permission checks and gives
 * subclasses a permission test to run before asking for a location.
 */
package com.orange.omnis.service

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.orange.omnis.annotation.InternalApi
import timber.log.Timber

@InternalApi
internal abstract class AbstractLocationManager(
        private val activity: Activity
) : LocationManager {

    companion object {
        internal const val INTERVAL = 5000L
        internal const val UPDATES_COUNT = 2
    }

    /**
     * Returns true when either fine or coarse location is granted. It logs a warning and returns
     * false only when both are denied, so coarse-only access passes.
     */
    fun isLocationPermissionGranted(): Boolean {
        return if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Timber.w("You must ensure location permission before using LocationManager")
            false
        } else {
            true
        }
    }
}
