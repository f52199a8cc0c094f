/*
 * Wraps a store's title, snippet and position as an item that the maps-utils ClusterManager can
 * group.
 */
package com.orange.omnis.storelocator.utils.clustering

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/** A clusterable store marker; the title carries the store id. */
class MarkerClusterItem(private val title: String, private val snippet: String, private val position: LatLng) : ClusterItem {

    /**
     * The id is the title itself. MarkerClusterRenderer compares it with the checked store id to
     * pick the icon.
     */
    val id: String get() = title

    val latLng: LatLng get() = position

    override fun getPosition(): LatLng = position

    override fun getTitle(): String = title

    override fun getSnippet(): String = snippet

    /**
     * A null zIndex leaves the stacking order to the map's default.
     */
    override fun getZIndex(): Float? = null
}
