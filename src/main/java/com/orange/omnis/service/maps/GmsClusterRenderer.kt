package com.orange.omnis.service.maps

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class GmsClusterRenderer(
    private val context: Context,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<OmnisMapsClusterItem>,
    private val markerColorResId: Int
) : DefaultClusterRenderer<OmnisMapsClusterItem>(context, googleMap, clusterManager) {
    
    /**
     * Method called before the cluster item (the marker) is rendered.
     * This is where markers should be updated before they're rendered.
     */
    public override fun onBeforeClusterItemRendered(item: OmnisMapsClusterItem, markerOptions: MarkerOptions) {
        // The super call runs first so the item's icon, title, snippet and alpha below override
        // whatever defaults it sets.
        super.onBeforeClusterItemRendered(item, markerOptions)
        markerOptions.apply {
            icon(item.icon)
            title(item.title)
            snippet(item.snippet)
            alpha(item.alpha)
        }
    }

    /**
     * Updates an existing marker with the item's title, snippet, alpha and icon.
     */
    public override fun onClusterItemUpdated(item: OmnisMapsClusterItem, marker: Marker) {
        // Used when an already shown marker is reused, so every field set at creation must be
        // repeated here too.
        marker.apply {
            setTitle(item.title)
            setSnippet(item.snippet)
            setAlpha(item.alpha)
            setIcon(item.icon)
        }
    }

    /**
     * Every cluster gets the same color regardless of size, resolved from the resource passed in
     * the constructor.
     */
    public override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, markerColorResId)
    }

    /**
     * Decides whether items should be grouped.
     */
    public override fun shouldRenderAsCluster(cluster: Cluster<OmnisMapsClusterItem>): Boolean {
        // A cluster of one is drawn as its single item's own marker; two or more become a cluster
        // bubble.
        return cluster.size > 1
    }
}
