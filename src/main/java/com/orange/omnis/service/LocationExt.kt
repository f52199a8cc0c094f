/*
 * Builds a bare Location carrying only a latitude and a longitude.
 */
package com.orange.omnis.service

import android.location.Location

/**
 * A location at the given coordinates, with no provider.
 */
fun createLocation(latitude: Double, longitude: Double) = Location(null as String?).apply {
    this.latitude = latitude
    this.longitude = longitude
}
