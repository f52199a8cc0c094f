/*
 * Location-services helpers: one tells whether the device's location providers are switched on,
 * and one measures the distance between two map coordinates in whole metres.
 */
package com.orange.omnis.storelocator.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.maps.model.LatLng

object LocationHelper {

    fun isLocationEnabled(context: Context): Boolean {
        // Returns false instead of throwing when the service is missing or is not a
        // LocationManager.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /** Distance in whole metres between the two positions. */
    fun distanceBetween(from: LatLng, to: LatLng): Int {
        val results = FloatArray(1)
        // The result arrives in results[0]; a one-element array skips the bearing outputs.
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        // toInt truncates toward zero, so 1234.9 m becomes 1234.
        return results[0].toInt()
    }
}
