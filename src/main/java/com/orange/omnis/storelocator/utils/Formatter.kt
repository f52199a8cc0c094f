/*
 * Turns a distance in metres into short labels, either in whole kilometres or switching between
 * metres and kilometres with one decimal.
 */
package com.orange.omnis.storelocator.utils

import java.util.Locale

/** Distance labels; every distance given here is in metres. */
object Formatter {

    /**
     * Integer division truncates, so 1999 gives 1 and 999 gives 0 ("0 km").
     */
    fun distanceInKm(distance: Int): Int = distance / 1000

    fun distanceInKmAsStringWithUnit(distance: Int): String = "${distanceInKm(distance)} km"

    /** Metres below one kilometre, otherwise kilometres with one decimal. */
    fun distanceAsStringWithUnit(distance: Int): String =
        if (distance < 1000) "$distance m" else String.format(Locale.getDefault(), "%.1f km", distance / 1000.0)
}
