/*
 * Adapts marker data to the Google Maps utility clustering library as a ClusterItem whose getters
 * read mutable backing fields. refresh copies position, title, snippet, id, icon and alpha from an
 * OmnisMapsMarker, so one item can be reused and kept in step with a changing marker while the
 * renderer reads alpha and icon when drawing.
 */
package com.orange.omnis.service.maps

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class OmnisMapsClusterItem(
    private val context: Context,
    private var _position: LatLng,
    private var _title: String?,
    private var _description: String?,
    private var _id: String?,
    private var _icon: BitmapDescriptor?,
    private var _alpha: Float = 1f
) : ClusterItem {
    override fun getPosition(): LatLng {
        return _position
    }

    override fun getTitle(): String? {
        return _title
    }

    override fun getSnippet(): String? {
        return _description
    }

    /**
     * Null leaves the z-order to the clustering library's default.
     */
    override fun getZIndex(): Float? {
        return null
    }

    val alpha: Float get() = _alpha
    val icon: BitmapDescriptor? get() = _icon
    val id: String? get() = _id

    fun refresh(marker: OmnisMapsMarker) {
        _position = LatLng(marker.location.latitude, marker.location.longitude)
        _title = marker.title
        _description = marker.snippet
        _id = marker.id
        // A null iconRes clears the icon instead of keeping the previous one.
        _icon = marker.iconRes?.let { BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, it)) }
        _alpha = marker.alpha
    }
}
