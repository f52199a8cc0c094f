/*
 * Hosts either a Huawei or a Google map fragment inside this layout, chosen once from the device's
 * mobile service type, and exposes one API for markers, camera moves, map type, zoom limits,
 * styling and event listeners that forwards to whichever map is active. The init block attaches
 * the fragment, and initializeMap must then be called once to obtain the map asynchronously; until
 * its callback has run, the map references are null and most calls silently do nothing. On Google,
 * enabling clustering inserts a ClusterManager between callers and the map, and the stored click
 * callbacks are read by its listeners. Camera-move reasons from both platforms are folded into one
 * shared integer code.
 */
package com.orange.omnis.service.maps

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.location.Location
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.service.OmnisMobileService.MobileServiceType
import com.orange.omnis.service.R
import com.orange.omnis.service.createLocation
import com.google.android.gms.maps.CameraUpdate as GmsCameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory as GmsCameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory as GmsBitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng as GmsLatLng
import com.google.android.gms.maps.model.LatLngBounds as GmsLatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions as GmsMapStyleOptions
import com.huawei.hms.maps.CameraUpdate as HmsCameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory as HmsCameraUpdateFactory
import com.huawei.hms.maps.model.LatLng as HmsLatLng
import com.huawei.hms.maps.model.LatLngBounds as HmsLatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions as HmsMapStyleOptions

class OmnisMapsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(
    context,
    attrs,
) {

    /**
     * Pairs each Google map-type constant with the Huawei constant for the same mode, so
     * setMapType and getMapType can translate in either direction.
     */
    enum class MapType(internal val googleMapType: Int, internal val huaweiMapType: Int) {
        NONE(GoogleMap.MAP_TYPE_NONE, HuaweiMap.MAP_TYPE_NONE),
        NORMAL(GoogleMap.MAP_TYPE_NORMAL, HuaweiMap.MAP_TYPE_NORMAL),
        SATELLITE(GoogleMap.MAP_TYPE_SATELLITE, HuaweiMap.MAP_TYPE_SATELLITE),
        TERRAIN(GoogleMap.MAP_TYPE_TERRAIN, HuaweiMap.MAP_TYPE_TERRAIN),
        HYBRID(GoogleMap.MAP_TYPE_HYBRID, HuaweiMap.MAP_TYPE_HYBRID);

        companion object {
            /**
             * Reverse lookup by Google code; a code that no entry holds yields NONE instead of
             * throwing.
             */
            fun fromGoogleMapType(mapType: Int) = MapType.values()
                .firstOrNull { it.googleMapType == mapType }
                ?: NONE

            /**
             * Same lookup as fromGoogleMapType, matched against the Huawei codes.
             */
            fun fromHuaweiMapType(mapType: Int) = values()
                .firstOrNull { it.huaweiMapType == mapType }
                ?: NONE
        }
    }

    companion object {

        /**
         * Each reason constant combines the Google and Huawei values for the same cause, so one
         * number identifies the cause whichever platform reported it; listeners get values built
         * the same way and can compare with ==.
         */
        val REASON_GESTURE = computeReason(
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE,
            HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE,
        )

        val REASON_API_ANIMATION = computeReason(
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION,
            HuaweiMap.OnCameraMoveStartedListener.REASON_API_ANIMATION,
        )

        val REASON_DEVELOPER_ANIMATION = computeReason(
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION,
            HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION,
        )

        /**
         * Folds two reason codes into one; for example, if both platforms reported 1 the result
         * would be 31 * 1 + 1 = 32.
         */
        private fun computeReason(
            googleReason: Int,
            huaweiReason: Int,
        ) = 31 * googleReason + huaweiReason

        /**
         * Looks up the Huawei counterpart of a Google reason so the result equals the matching
         * REASON_* constant; an unknown reason is paired with itself, so 7 gives 31 * 7 + 7 = 224.
         */
        private fun computeReasonFromGoogle(googleReason: Int) = computeReason(
            googleReason,
            when (googleReason) {
                GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE
                GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> HuaweiMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
                GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
                else -> googleReason
            },
        )

        /**
         * Mirror of computeReasonFromGoogle: the Huawei reason is translated into the first,
         * Google, slot and kept unchanged as the second.
         */
        private fun computeReasonFromHuawei(huaweiReason: Int) = computeReason(
            when (huaweiReason) {
                HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE -> GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                HuaweiMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
                HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
                else -> huaweiReason
            },
            huaweiReason,
        )

    }

    /**
     * Fixed for the life of the view; every public method branches on it, and NONE turns most
     * calls into no-ops.
     */
    private val mobileServiceType: MobileServiceType = OmnisMobileService.getMobileServiceType(context)
    /**
     * Assigned only inside the initializeMap callbacks, so it is null until the map has loaded.
     */
    private var huaweiMap: HuaweiMap? = null
    private var googleMap: GoogleMap? = null
    /**
     * Both cluster fields are non-null only after setMarkersClustering(true) on Google; a non-null
     * clusterManager makes addMarker add cluster items instead of plain markers.
     */
    private var clusterRenderer: GmsClusterRenderer? = null
    private var clusterManager: ClusterManager<OmnisMapsClusterItem>? = null
    /**
     * Callbacks are kept here because the cluster manager's listeners are created later and read
     * these fields when the events fire.
     */
    private var onClusterClick: ((cluster: OmnisMapsCluster) -> Unit)? = null
    private var onClusterItemClick: ((clusterItem: OmnisMapsMarker) -> Unit)? = null
    private var onInfoWindowClick: ((marker: OmnisMapsMarker) -> Unit)? = null

    /**
     * Set before the asynchronous map request returns and never cleared, so a second initializeMap
     * call is rejected even while the first is still loading.
     */
    private var isMapInitialized: Boolean = false

    /**
     * Only the fragment that matches the service type is created; initializeMap requests the map
     * from it.
     */
    private var hmsSupportMapFragment: SupportMapFragment? = null
    private var gmsSupportMapFragment: com.google.android.gms.maps.SupportMapFragment? = null

    init {
        val supportMapFragment = when (mobileServiceType) {
            MobileServiceType.HMS -> SupportMapFragment.newInstance().also {
                hmsSupportMapFragment = it
            }
            MobileServiceType.GMS -> com.google.android.gms.maps.SupportMapFragment.newInstance().also {
                gmsSupportMapFragment = it
            }
            MobileServiceType.NONE -> null
        }
        // The fragment replaces this view's own contents, so the view needs an id at construction
        // (such as android:id from layout XML); if the context is not a FragmentActivity, no
        // fragment is attached.
        supportMapFragment?.let { fragment ->
            (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
                ?.replace(id, fragment)
                ?.commit()
        }
    }

    /**
     * With no zoom level the update moves only the target and keeps the current zoom.
     */
    private fun getGmsCameraUpdate(location: Location, zoomLevel: Float? = null): GmsCameraUpdate {
        val latLng = GmsLatLng(location.latitude, location.longitude)
        return zoomLevel?.run { GmsCameraUpdateFactory.newLatLngZoom(latLng, zoomLevel) }
            ?: GmsCameraUpdateFactory.newLatLng(latLng)
    }

    private fun getHmsCameraUpdate(location: Location, zoomLevel: Float? = null): HmsCameraUpdate {
        val latLng = HmsLatLng(location.latitude, location.longitude)
        return zoomLevel?.run { HmsCameraUpdateFactory.newLatLngZoom(latLng, zoomLevel) }
            ?: HmsCameraUpdateFactory.newLatLng(latLng)
    }

    /**
     * Builds the smallest bounds holding every location, with padding in pixels around them; the
     * Google bounds builder throws when no point was included, so the list must not be empty.
     */
    private fun getGmsCameraUpdate(locations: List<Location>, padding: Int): GmsCameraUpdate {
        val boundsBuilder = GmsLatLngBounds.builder()
        locations.forEach { location ->
            boundsBuilder.include(GmsLatLng(location.latitude, location.longitude))
        }
        return GmsCameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    }

    /**
     * Huawei counterpart of the bounds update above, built the same way.
     */
    private fun getHmsCameraUpdate(locations: List<Location>, padding: Int): HmsCameraUpdate {
        val boundsBuilder = HmsLatLngBounds.builder()
        locations.forEach { location ->
            boundsBuilder.include(HmsLatLng(location.latitude, location.longitude))
        }
        return HmsCameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    }

    /**
     * On Google with clustering enabled, the marker becomes a cluster item whose vector icon, if
     * any, is turned into a bitmap; otherwise it is added to the map directly, and Huawei always
     * adds directly because its clustering is built into the map.
     */
    fun addMarker(marker: OmnisMapsMarker) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> if (clusterManager != null) {
                val gmsMarker = OmnisMapsClusterItem(
                    context,
                    GmsLatLng(marker.location.latitude, marker.location.longitude),
                    marker.title,
                    marker.snippet,
                    marker.id,
                    marker.iconRes?.let { iconRes ->
                        GmsBitmapDescriptorFactory.fromBitmap(
                            bitmapFromVector(context, iconRes),
                        )
                    },
                    marker.alpha,
                )
                // cluster makes the cluster manager recluster now, so the new item shows
                // without a camera move.
                clusterManager?.let {
                    it.addItem(gmsMarker)
                    it.cluster()
                }
            } else {
                // Without a cluster manager the marker goes straight onto the map; if the map has
                // not loaded yet it is dropped.
                googleMap?.addMarker(marker.buildGmsMarkerOptions())
            }
            MobileServiceType.HMS -> huaweiMap?.addMarker(marker.buildHmsMarkerOptions())
            else -> {}
        }
    }

    fun animateCamera(location: Location, zoomLevel: Float? = null) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.animateCamera(getGmsCameraUpdate(location, zoomLevel))
            MobileServiceType.HMS -> huaweiMap?.animateCamera(getHmsCameraUpdate(location, zoomLevel))
            else -> {}
        }
    }

    /**
     * Padding defaults to 50 pixels between the outermost locations and the map edge.
     */
    fun animateCameraToBounds(locations: List<Location>, padding: Int = 50) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.animateCamera(getGmsCameraUpdate(locations, padding))
            MobileServiceType.HMS -> huaweiMap?.animateCamera(getHmsCameraUpdate(locations, padding))
            else -> {}
        }
    }

    /**
     * Reports 0 when there is no mobile service or the map has not loaded yet.
     */
    fun getCameraZoomLevel(): Float = when (mobileServiceType) {
        MobileServiceType.GMS -> googleMap?.cameraPosition?.zoom
        MobileServiceType.HMS -> huaweiMap?.cameraPosition?.zoom
        else -> null
    } ?: 0F

    /**
     * Returns the currently selected map mode, one of
     *
     * OmnisMapsView.MapType.NONE OmnisMapsView.MapType.NORMAL OmnisMapsView.MapType.SATELLITE
     * OmnisMapsView.MapType.TERRAIN OmnisMapsView.MapType.HYBRID.
     */
    fun getMapType(): MapType = when (mobileServiceType) {
        // A missing map passes 0 to the lookup, which resolves to a type or falls back to NONE.
        MobileServiceType.HMS -> MapType.fromHuaweiMapType(huaweiMap?.mapType ?: 0)
        MobileServiceType.GMS -> MapType.fromGoogleMapType(googleMap?.mapType ?: 0)
        else -> MapType.NONE
    }

    /**
     * Reports success through onComplete once the map is ready, or failure when there is no mobile
     * service or a call was already made.
     */
    fun initializeMap(onComplete: (Result<Unit>) -> Unit) {
        if (!isMapInitialized) {
            // The flag is also set on the NONE path, so a repeated call there reports the
            // already-initializing error rather than the no-service error.
            isMapInitialized = true
            when (mobileServiceType) {
                MobileServiceType.HMS -> hmsSupportMapFragment?.getMapAsync { hmsMap ->
                    huaweiMap = hmsMap
                    // Once the map arrives, leftover markers are cleared and the style applied
                    // before the caller is told the map is ready.
                    removeAllMarkers()
                    refreshMapStyle()
                    onComplete(Result.success(Unit))
                }
                MobileServiceType.GMS -> gmsSupportMapFragment?.getMapAsync { gmsMap ->
                    gmsMap.setOnCameraIdleListener { clusterManager?.onCameraIdle() }
                    googleMap = gmsMap
                    removeAllMarkers()
                    refreshMapStyle()
                    onComplete(Result.success(Unit))
                }
                else -> onComplete(Result.failure(OmnisMapsViewNoMobileServiceError()))
            }
        } else {
            // The second and any later calls only get this failure; the pending map request is not
            // repeated.
            onComplete(Result.failure(OmnisMapsViewMapAlreadyInitializingError()))
        }
    }

    fun moveCamera(location: Location, zoomLevel: Float? = null) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.moveCamera(getGmsCameraUpdate(location, zoomLevel))
            MobileServiceType.HMS -> huaweiMap?.moveCamera(getHmsCameraUpdate(location, zoomLevel))
            else -> {}
        }
    }

    /**
     * Re-applies the style so the raw style resource is read again from the context under the new
     * configuration.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        refreshMapStyle()
    }

    /**
     * On Google, both direct markers and clustered items are cleared. cluster then redraws the
     * now empty clusters.
     */
    fun removeAllMarkers() {
        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                // The map clear removes every drawn marker, including those the cluster renderer
                // drew, and clearItems then empties the manager's item list.
                googleMap?.clear()
                clusterManager?.let {
                    it.clearItems()
                    it.cluster()
                }
            }
            MobileServiceType.HMS -> huaweiMap?.clear()
            else -> {}
        }
    }

    /**
     * Sets the map mode.
     *
     * @param value The map type, one of OmnisMapsView.MapType.NONE OmnisMapsView.MapType.NORMAL
     * OmnisMapsView.MapType.SATELLITE
     * OmnisMapsView.MapType.TERRAIN OmnisMapsView.MapType.HYBRID.
     */
    fun setMapType(value: MapType) {
        when (mobileServiceType) {
            // Each platform receives its own code stored in the enum entry; before initialization
            // the call is dropped.
            MobileServiceType.GMS -> googleMap?.mapType = value.googleMapType
            MobileServiceType.HMS -> huaweiMap?.mapType = value.huaweiMapType
            MobileServiceType.NONE -> {}
        }
    }

    /**
     * Activates or deactivates marker clustering.
     */
    fun setMarkersClustering(
        isMarkerClusteringEnabled: Boolean,
        @ColorRes markerClusterColorRes: Int,
    ) {
        // On Google, enabling clustering needs a loaded map, because the renderer takes googleMap
        // with a non-null assertion; call it only after initializeMap has reported success.
        when (mobileServiceType) {
            MobileServiceType.GMS -> {
                if (isMarkerClusteringEnabled) {
                    // Calling again with true builds a new manager and renderer; items added to
                    // the previous manager are not carried over.
                    clusterManager = ClusterManager<OmnisMapsClusterItem>(
                        context,
                        googleMap,
                    ).also { clusterManager ->
                        clusterRenderer = GmsClusterRenderer(
                            context,
                            googleMap!!,
                            clusterManager,
                            markerClusterColorRes,
                        )
                        // The custom renderer draws the clusters in the colour given by
                        // markerClusterColorRes.
                        clusterManager.renderer = clusterRenderer
                        // The cluster's items become location-only markers, since title, snippet
                        // and icon are not copied, and they are wrapped with the cluster's centre
                        // position.
                        clusterManager.setOnClusterClickListener { gmsCluster ->
                            val markers = (gmsCluster?.items ?: listOf()).map { gmsClusterItem ->
                                OmnisMapsMarker(
                                    context,
                                    createLocation(
                                        gmsClusterItem.position.latitude,
                                        gmsClusterItem.position.longitude,
                                    ),
                                )
                            }
                            val omnisMapsCluster = OmnisMapsCluster(
                                createLocation(
                                    gmsCluster.position.latitude,
                                    gmsCluster.position.longitude,
                                ),
                                markers,
                            )
                            onClusterClick?.let {
                                it(omnisMapsCluster)
                            }
                            // Returning false leaves the click unconsumed, so the library's
                            // default handling still runs.
                            false
                        }
                        clusterManager.setOnClusterItemClickListener { gmsClusterItem ->
                            val omnisMapsMarker = OmnisMapsMarker(
                                context,
                                createLocation(
                                    gmsClusterItem.position.latitude,
                                    gmsClusterItem.position.longitude,
                                ),
                            ).apply {
                                // The Google marker drawn for this item is attached, so the
                                // callback can reach the on-screen marker.
                                gmsMarker = clusterRenderer?.getMarker(gmsClusterItem)
                            }
                            onClusterItemClick?.let {
                                it(omnisMapsMarker)
                            }
                            gmsClusterItem.refresh(omnisMapsMarker)
                            false
                        }
                        // Info-window clicks for clustered markers go through the cluster
                        // manager's marker collection, so the stored onInfoWindowClick is used
                        // here.
                        clusterManager.markerCollection.setOnInfoWindowClickListener { gmsMarker ->
                            onInfoWindowClick?.let {
                                it(gmsMarker.toOmnisMapsMarker(context))
                            }
                        }
                    }
                } else {
                    // After disabling, addMarker adds plain markers again, and the idle forwarding
                    // in initializeMap becomes a no-op.
                    clusterManager = null
                    clusterRenderer = null
                }
            }
            MobileServiceType.HMS -> {
                // Huawei clusters natively; the colour resource is resolved to a colour int
                // because the UI settings take a colour value.
                huaweiMap?.setMarkersClustering(isMarkerClusteringEnabled)
                huaweiMap?.uiSettings?.setMarkerClusterColor(
                    ContextCompat.getColor(
                        context,
                        markerClusterColorRes,
                    ),
                )
            }
            else -> {}
        }
    }

    /**
     * Sets the preferred upper bound for the map camera zoom level.
     *
     * @param maxZoomPreference the preferred upper bound of the zoom level
     */
    fun setMaxZoomPreference(maxZoomPreference: Float) {
        when (mobileServiceType) {
            // On both platforms the limit is a preference the map applies to its zoom range;
            // before initialization the call is dropped.
            MobileServiceType.GMS -> googleMap?.setMaxZoomPreference(maxZoomPreference)
            MobileServiceType.HMS -> huaweiMap?.setMaxZoomPreference(maxZoomPreference)
            else -> {}
        }
    }

    /**
     * Sets the preferred lower bound for the camera zoom level.
     *
     * @param minZoomPreference the preferred lower bound of the zoom level
     */
    fun setMinZoomPreference(minZoomPreference: Float) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setMinZoomPreference(minZoomPreference)
            MobileServiceType.HMS -> huaweiMap?.setMinZoomPreference(minZoomPreference)
            else -> {}
        }
    }

    /**
     * Sets a callback that's invoked when the camera has stopped moving.
     *
     * @param onCameraIdle The callback to invoke when camera idling is detected.
     */
    fun setOnCameraIdleListener(onCameraIdle: () -> Unit) {
        when (mobileServiceType) {
            // Replaces the idle listener set in initializeMap, so it keeps forwarding to the
            // cluster manager before calling the caller's callback.
            MobileServiceType.GMS -> googleMap?.setOnCameraIdleListener {
                clusterManager?.onCameraIdle()
                onCameraIdle()
            }
            // Huawei has no cluster manager to notify, so the callback is registered as is.
            MobileServiceType.HMS -> huaweiMap?.setOnCameraIdleListener(onCameraIdle)
            else -> {}
        }
    }

    /**
     * Sets a callback that's invoked when the camera cancels a previous animation.
     *
     * @param onCameraMovedCanceled The callback to invoke when cancel events occur.
     */
    fun setOnCameraMoveCanceledListener(onCameraMovedCanceled: () -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnCameraMoveCanceledListener(onCameraMovedCanceled)
            MobileServiceType.HMS -> huaweiMap?.setOnCameraMoveCanceledListener(onCameraMovedCanceled)
            else -> {}
        }
    }

    /**
     * Sets a callback that's invoked continuously when the camera is changing position.
     *
     * @param onCameraMove The callback to invoke in response to camera move events.
     */
    fun setOnCameraMoveListener(onCameraMove: () -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnCameraMoveListener(onCameraMove)
            MobileServiceType.HMS -> huaweiMap?.setOnCameraMoveListener(onCameraMove)
            else -> {}
        }
    }

    /**
     * Sets a callback to be invoked when the camera starts moving.
     *
     * @param onCameraMovedStarted callback to register. Receives the move reason, comparable with
     * REASON_GESTURE, REASON_API_ANIMATION and REASON_DEVELOPER_ANIMATION.
     */
    fun setOnCameraMoveStartedListener(onCameraMovedStarted: (reason: Int) -> Unit) {
        when (mobileServiceType) {
            // Platform reasons are normalised through computeReasonFromGoogle or
            // computeReasonFromHuawei so callers compare against the shared REASON_* values.
            MobileServiceType.GMS -> googleMap?.setOnCameraMoveStartedListener { gmsReason ->
                onCameraMovedStarted(computeReasonFromGoogle(gmsReason))
            }
            MobileServiceType.HMS -> huaweiMap?.setOnCameraMoveStartedListener { hmsReason ->
                onCameraMovedStarted(computeReasonFromHuawei(hmsReason))
            }
            else -> {}
        }
    }

    /**
     * Sets a callback to be invoked when a cluster is clicked.
     *
     * @param onClick callback to register. Will be called when the event occurs.
     */
    fun setOnClusterClickListener(onClick: (OmnisMapsCluster) -> Unit) {
        // Only stored; it is called from the Google cluster manager's click listener, so it has
        // effect only once Google clustering is enabled.
        onClusterClick = onClick
    }

    /**
     * Sets a callback to be invoked when an info window is clicked.
     *
     * @param onInfoWindowClick callback to register. Will be called when the event occurs.
     */
    @SuppressLint("PotentialBehaviorOverride")
    fun setOnInfoWindowClickListener(onInfoWindowClick: (OmnisMapsMarker) -> Unit) {
        // Stored for the cluster manager's marker collection and also registered on the map for
        // markers added directly.
        this.onInfoWindowClick = onInfoWindowClick
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnInfoWindowClickListener { gmsMarker ->
                onInfoWindowClick(gmsMarker.toOmnisMapsMarker(context))
            }
            MobileServiceType.HMS -> huaweiMap?.setOnInfoWindowClickListener { hmsMarker ->
                onInfoWindowClick(hmsMarker.toOmnisMapsMarker(context))
            }
            else -> {}
        }
    }

    /**
     * Sets a callback to be invoked when an info window is closed.
     *
     * @param onInfoWindowClose callback to register. Will be called when the event occurs.
     */
    fun setOnInfoWindowCloseListener(onInfoWindowClose: (OmnisMapsMarker) -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnInfoWindowCloseListener { gmsMarker ->
                onInfoWindowClose(gmsMarker.toOmnisMapsMarker(context))
            }
            MobileServiceType.HMS -> huaweiMap?.setOnInfoWindowCloseListener { hmsMarker ->
                onInfoWindowClose(hmsMarker.toOmnisMapsMarker(context))
            }
            else -> {}
        }
    }

    /**
     * Sets a callback to be invoked when the map is tapped.
     *
     * @param onMapClick callback to register. Will be called with the tapped location.
     */
    fun setOnMapClickListener(onMapClick: (tappedLocation: Location) -> Unit) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnMapClickListener { gmsLatLng ->
                onMapClick(
                    createLocation(
                        gmsLatLng.latitude,
                        gmsLatLng.longitude,
                    ),
                )
            }
            MobileServiceType.HMS -> huaweiMap?.setOnMapClickListener { hmsLatLng ->
                onMapClick(
                    createLocation(
                        hmsLatLng.latitude,
                        hmsLatLng.longitude,
                    ),
                )
            }
            else -> {}
        }
    }

    /**
     * Sets a callback to be invoked when a marker is clicked.
     *
     * @param onMarkerClickListener callback to register. Will be called when the event occurs.
     */
    @SuppressLint("PotentialBehaviorOverride")
    fun setOnMarkerClickListener(onMarkerClickListener: (marker: OmnisMapsMarker) -> Unit) {
        // The same callback also serves clustered item clicks through onClusterItemClick.
        onClusterItemClick = onMarkerClickListener
        when (mobileServiceType) {
            MobileServiceType.GMS -> googleMap?.setOnMarkerClickListener { gmsMarker ->
                onMarkerClickListener(gmsMarker.toOmnisMapsMarker(context))
                // Returning false keeps the map's default marker-click behaviour after the
                // callback runs.
                false
            }
            MobileServiceType.HMS -> huaweiMap?.setOnMarkerClickListener { hmsMarker ->
                onMarkerClickListener(hmsMarker.toOmnisMapsMarker(context))
                false
            }
            else -> {}
        }
    }

    /**
     * Both resources are passed, and setMapStyle loads only the one for the active platform.
     */
    private fun refreshMapStyle() {
        setMapStyle(
            R.raw.google_map_theme,
            R.raw.huawei_map_theme,
        )
    }

    /**
     * The style is read from a raw resource through the view's context; if the map has not loaded
     * yet, nothing is applied.
     */
    private fun setMapStyle(gmsResourceId: Int, hmsResourceId: Int) {
        when (mobileServiceType) {
            MobileServiceType.HMS -> huaweiMap?.setMapStyle(
                HmsMapStyleOptions.loadRawResourceStyle(
                    context,
                    hmsResourceId,
                ),
            )
            MobileServiceType.GMS -> googleMap?.setMapStyle(
                GmsMapStyleOptions.loadRawResourceStyle(
                    context,
                    gmsResourceId,
                ),
            )
            else -> {}
        }
    }

}
