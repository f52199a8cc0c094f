/*
 * Renders store markers for a ClusterManager, choosing each item's icon and switching off
 * clustering from a zoom level upward. Two pieces of state steer it. One is the checked store id,
 * compared with each item's id while its marker options are built. The other is the zoom that
 * enableClusteringByZoomLevel copies from the camera. The renderer reads the camera nowhere else,
 * so callers must refresh the zoom before the cluster manager re-renders.
 */
package com.orange.omnis.storelocator.utils.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.orange.omnis.storelocator.ui.R

/**
 * Draws store items with the store marker icon, the checked one for the selected store, and
 * groups them into clusters only below MAX_CLUSTERING_ZOOM.
 */
class MarkerClusterRenderer(private val context: Context, map: GoogleMap, clusterManager: ClusterManager<MarkerClusterItem>) :
    DefaultClusterRenderer<MarkerClusterItem>(context, map, clusterManager) {

    /**
     * Null until a store is checked, so every item starts with the plain icon.
     */
    private var checkedStoreId: String? = null
    /**
     * Starts at 0, below MAX_CLUSTERING_ZOOM, so clustering is on until the first zoom is read.
     */
    private var zoom: Float = 0F

    fun setCheckedStoreId(storeId: String) {
        checkedStoreId = storeId
    }

    fun enableClusteringByZoomLevel(map: GoogleMap) {
        // Takes a snapshot only; later camera moves are not seen until this is called again.
        zoom = map.cameraPosition.zoom
    }

    /**
     * For example, at zoom 14.5 the base rules decide, while at 15 or more every store gets its
     * own marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MarkerClusterItem>): Boolean =
        zoom < MAX_CLUSTERING_ZOOM && super.shouldRenderAsCluster(cluster)

    override fun onBeforeClusterItemRendered(item: MarkerClusterItem, markerOptions: MarkerOptions) {
        val icon = if (item.id == checkedStoreId) R.drawable.ic_store_map_marker_checked else R.drawable.ic_store_map_marker
        // The icon is drawn into a new bitmap each time an item is rendered.
        markerOptions.icon(MapUtil.getBitmapDescriptorFromVector(context, icon))
    }

    companion object {
        private const val MAX_CLUSTERING_ZOOM = 15F
    }
}
