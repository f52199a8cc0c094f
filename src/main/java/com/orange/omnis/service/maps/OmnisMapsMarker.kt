/*
 * Platform-neutral map marker that keeps its own values and mirrors them onto whichever native
 * Google or Huawei marker is attached. Each setter stores the value and forwards it to any
 * attached marker, while the title, snippet and alpha getters prefer the native marker's value
 * over the stored one. Before a marker is attached, the build methods turn the stored values into
 * native options for creating it.
 */
package com.orange.omnis.service.maps

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker as GmsMarker
import com.google.android.gms.maps.model.MarkerOptions as GmsMarkerOptions
import com.huawei.hms.maps.model.BitmapDescriptorFactory as HmsBitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng as HmsLatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

class OmnisMapsMarker (
    private val context: Context,
    _location: Location
) {
    internal var gmsMarker: GmsMarker? = null
    internal var hmsMarker: Marker? = null

    /**
     * Reads the Google marker first, then the Huawei marker, then the stored field, so a detached
     * marker returns the last value set.
     */
    var alpha: Float = 1f
        get() = (gmsMarker?.alpha ?: hmsMarker?.alpha ?: field).toFloat()
        set(value) {
            field = value
            gmsMarker?.setAlpha(value)
            hmsMarker?.alpha = value
        }
    var isClusterable: Boolean = false
    /**
     * The getter returns only the stored field, never the native marker's current position.
     */
    var location: Location = _location
        set(value) {
            field = value
            gmsMarker?.setPosition(LatLng(value.latitude, value.longitude))
            hmsMarker?.position = HmsLatLng(value.latitude, value.longitude)
        }
    var snippet: String? = null
        get() = gmsMarker?.snippet ?: hmsMarker?.snippet ?: field
        set(value) {
            field = value
            gmsMarker?.setSnippet(value)
            hmsMarker?.snippet = value
        }
    var title: String? = null
        get() = gmsMarker?.title ?: hmsMarker?.title ?: field
        set(value) {
            field = value
            gmsMarker?.setTitle(value)
            hmsMarker?.title = value
        }
    /**
     * Each set rasterizes the resource again for every attached marker, and null clears the icon.
     */
    var iconRes: Int? = null
        set(value) {
            field = value
            gmsMarker?.setIcon(value?.let { BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it)) })
            hmsMarker?.setIcon(value?.let { HmsBitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it)) })
        }

    /**
     * Null until a native marker is attached, since no id is stored locally.
     */
    val id: String?
        get() = gmsMarker?.id ?: hmsMarker?.id

    internal fun buildGmsMarkerOptions(): GmsMarkerOptions {
        return GmsMarkerOptions()
            .position(LatLng(location.latitude, location.longitude))
            .title(title)
            .snippet(snippet)
            .icon(iconRes?.let { BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it)) })
            .alpha(alpha)
    }

    /**
     * isClusterable is applied only here, as the Google options never read it.
     */
    internal fun buildHmsMarkerOptions(): MarkerOptions {
        return MarkerOptions()
            .position(HmsLatLng(location.latitude, location.longitude))
            .title(title)
            .snippet(snippet)
            .icon(iconRes?.let { HmsBitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it)) })
            .alpha(alpha)
            .clusterable(isClusterable)
    }
}
