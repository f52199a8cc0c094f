/*
 * Value type pairing one location with the markers grouped there.
 */
package com.orange.omnis.service.maps

import android.location.Location

data class OmnisMapsCluster(
    val location: Location,
    val markers: List<OmnisMapsMarker>
)
