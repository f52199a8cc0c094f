/*
 * Wrap an existing native marker, Google or Huawei, into an OmnisMapsMarker at the same position
 * and attach it, so later property sets write through to it.
 */
package com.orange.omnis.service.maps

import android.content.Context
import com.google.android.gms.maps.model.Marker as GmsMarker
import com.huawei.hms.maps.model.Marker
import com.orange.omnis.service.createLocation

fun GmsMarker.toOmnisMapsMarker(context: Context) =
    OmnisMapsMarker(context, createLocation(position.latitude, position.longitude)).also {
        it.gmsMarker = this
    }

fun Marker.toOmnisMapsMarker(context: Context) =
    OmnisMapsMarker(context, createLocation(position.latitude, position.longitude)).also {
        it.hmsMarker = this
    }
