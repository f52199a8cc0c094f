/*
 * Shows a store map through either Google Maps or Huawei Maps behind one API, with the backend
 * chosen once at construction: Google when Play services are available, otherwise Huawei,
 * otherwise none. Callers pass a callback to getMapAsync. When the chosen SDK reports its map
 * ready, the view keeps the map, styles it and hands it to the callback as Any. Later calls for
 * markers, camera, clearing and UI settings branch on mobileServiceType and do nothing for NONE or
 * before the map is ready. The host must also forward its lifecycle calls, which only the Huawei
 * MapView uses.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions as gMarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions as hMarkerOptions
import com.orange.omnis.storelocator.ui.databinding.GenericMapCustomViewBinding
import com.orange.omnis.storelocator.utils.clustering.MapUtil
import com.orange.omnis.storelocator.utils.clustering.MarkerClusterItem
import com.orange.omnis.storelocator.utils.clustering.MarkerClusterRenderer
import com.orange.omnis.storelocator.utils.getActionBarSize
import com.orange.omnis.ui.R
import com.squareup.moshi.JsonClass
import timber.log.Timber

/**
 * Implements both SDKs' ready callbacks so the same instance can be passed to whichever
 * getMapAsync is used.
 */
internal class GenericMapCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), com.google.android.gms.maps.OnMapReadyCallback, com.huawei.hms.maps.OnMapReadyCallback {

    companion object {
        /**
         * Default zoom for animateCamera and moveCamera.
         */
        private const val ZOOM_LEVEL = 15.0F
        private const val MAP_PADDING = 50
    }

    private var binding: GenericMapCustomViewBinding? = null
    private var googleMap: GoogleMap? = null
    private var huaweiMap: HuaweiMap? = null
    private var mvHuaweiMap: MapView? = null
    private var fcvGoogleMap: FragmentContainerView? = null
    /**
     * Set by getMapAsync and invoked only after the map is stored and styled, so the callback can
     * use the view's methods at once.
     */
    private var mapReadyCallback : OnMapReadyCallback? = null
    /**
     * Created in the Google onMapReady, so it stays null under Huawei or before the map is ready.
     */
    var clusterManager : ClusterManager<MarkerClusterItem>? = null
    var clusterRenderer : MarkerClusterRenderer? = null
    /**
     * Decided by updateMapView during init and never changed afterwards by this class; every
     * public method dispatches on it.
     */
    var mobileServiceType : MobileServiceType = MobileServiceType.NONE
    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and then added, so the binding root becomes the only child of
        // this LinearLayout.
        binding = GenericMapCustomViewBinding.inflate(inflater)
        addView(binding?.root)
        binding?.let {
            mvHuaweiMap = it.mvHuaweiMap
            fcvGoogleMap = it.fcvGoogleMap
            // Runs inside init so the backend is fixed before any caller can reach getMapAsync.
            updateMapView()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        Timber.d("onMapReady"+" "+map)
        googleMap = map
        // The cluster manager and renderer are wired before styling and the callback, so clustered
        // markers can be added from inside the callback.
        val manager = ClusterManager<MarkerClusterItem>(context, map)
        clusterManager = manager
        val renderer = MarkerClusterRenderer(context, map, manager)
        clusterRenderer = renderer
        manager.renderer = renderer
        refreshMapStyle()
        mapReadyCallback?.onMapReady(map)
    }

    override fun onMapReady(map: HuaweiMap) {
        Timber.d("onMapReady")
        huaweiMap = map
        refreshMapStyle()
        mapReadyCallback?.onMapReady(map)
    }

    /**
     * Walks android.view.ContextThemeWrapper base contexts recursively until it finds an
     * AppCompatActivity, and returns null for any other context, such as a plain ContextWrapper or
     * the application.
     */
    private fun getFragmentManager(context: Context): FragmentManager? {
        return if (context is AppCompatActivity) {
            context.supportFragmentManager
        } else if (context is ContextThemeWrapper) {
            getFragmentManager(context.baseContext)
        } else {
            null
        }
    }

    /**
     * Receives a GoogleMap or a HuaweiMap typed as Any; the caller must cast according to
     * mobileServiceType.
     */
    interface OnMapReadyCallback {
        fun onMapReady(map: Any)
    }

    enum class MobileServiceType {
        GMS,
        HMS,
        NONE
    }

    private fun isGmsAvailable(context : Context): Boolean {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    private fun isHmsAvailable(context : Context): Boolean {
        return HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Loads a per-backend style from raw resources through the view's context. For NONE, or while
     * the map is still null, nothing is applied.
     */
    private fun refreshMapStyle() {
        if (mobileServiceType == MobileServiceType.GMS) {
            val gmsMapStyleOptions = com.google.android.gms.maps.model.MapStyleOptions
                .loadRawResourceStyle(context, com.orange.omnis.storelocator.ui.R.raw.google_map_theme)
            googleMap?.setMapStyle(gmsMapStyleOptions)
        } else if (mobileServiceType == MobileServiceType.HMS) {
            val hmsMapStyleOptions = MapStyleOptions
                .loadRawResourceStyle(context, com.orange.omnis.storelocator.ui.R.raw.huawei_map_theme)
            huaweiMap?.setMapStyle(hmsMapStyleOptions)
        }
    }

    private fun updateMapView() {
        val gmsAvailable = isGmsAvailable(context)
        val hmsAvailable = isHmsAvailable(context)
        // Google wins when both services are present.
        mobileServiceType = if (gmsAvailable) {
            MobileServiceType.GMS
        } else if (hmsAvailable) {
            MobileServiceType.HMS
        } else {
            MobileServiceType.NONE
        }
        // Each container's visibility follows its own service's availability, not the chosen type,
        // so both containers are shown when both services exist.
        fcvGoogleMap?.visibility = if (gmsAvailable) View.VISIBLE else View.GONE
        mvHuaweiMap?.visibility = if (hmsAvailable) View.VISIBLE else View.GONE
    }

    /**
     * Returns the SDK Marker as Any, or null for a clustered Google item, for NONE, when the map
     * is not ready or when marker creation throws. The id becomes the marker title.
     */
    fun addMarker(id: String, latitude: Double, longitude: Double, clusterable: Boolean, iconRes: Int) : Any? {
        if (mobileServiceType == MobileServiceType.GMS) {
            if(!clusterable) {
                return try {
                    val mark = gMarkerOptions()
                        .icon(
                            MapUtil.getBitmapDescriptorFromVector(
                                context,
                                iconRes
                            )
                        )
                        .position(LatLng(latitude, longitude))
                    googleMap?.addMarker(mark)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }else{
                // addItem does not recluster by itself; the item appears on the map after the
                // cluster manager's next cluster() call.
                val markerClusterItem = MarkerClusterItem(title = id ,snippet="", position = LatLng(latitude,longitude))
                clusterManager?.addItem(markerClusterItem)

            }
        } else if (mobileServiceType == MobileServiceType.HMS) {
            return try {
                // Huawei clusters through the per-marker flag, which takes effect once
                // initUiSettings has turned on markers clustering for the map.
                huaweiMap?.addMarker(
                    hMarkerOptions()
                        .title(id)
                        .snippet("")
                        .position(com.huawei.hms.maps.model.LatLng(latitude,longitude))
                        .icon(
                            BitmapDescriptorFactory.fromResource(iconRes)
                        )
                        .clusterable(clusterable)
                )
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
        return null
    }

    /**
     * Animates to a point at the given zoom; zoom defaults to 15.
     */
    fun animateCamera(latitude: Double, longitude: Double, zoom: Float = ZOOM_LEVEL){
        if (mobileServiceType == MobileServiceType.GMS) {
            val ressentiPosition = com.google.android.gms.maps
                .CameraUpdateFactory
                .newLatLngZoom(LatLng(latitude, longitude), zoom)

            googleMap?.animateCamera(ressentiPosition)
        } else if (mobileServiceType == MobileServiceType.HMS) {
            val ressentiPosition = CameraUpdateFactory
                .newLatLngZoom(com.huawei.hms.maps.model.LatLng(latitude, longitude), zoom)

            huaweiMap?.animateCamera(ressentiPosition)
        }
    }

    /**
     * Fits the camera to the smallest box containing every location. For example, (48.8, 2.3) and
     * (48.9, 2.4) give south-west (48.8, 2.3) and north-east (48.9, 2.4). An empty list makes
     * build() throw IllegalStateException, which is logged as a warning instead of crashing.
     */
    fun animateCameraToBounds(locationsList: List<Location>, padding: Int = context.getActionBarSize()) {
        if (mobileServiceType == MobileServiceType.GMS) {
            try {
                val boundsBuilder = LatLngBounds.Builder()
                for (location: Location in locationsList) {
                    boundsBuilder.include(LatLng(location.latitude, location.longitude))
                }
                val bounds = boundsBuilder.build()
                googleMap?.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding))
            } catch (e: IllegalStateException) {
                Timber.w("animateCameraToBounds -> $e")
            }
        } else if (mobileServiceType == MobileServiceType.HMS) {
            try {
                val boundsBuilder = com.huawei.hms.maps.model.LatLngBounds.Builder()
                for (location in locationsList) {
                    boundsBuilder.include(com.huawei.hms.maps.model.LatLng(location.latitude, location.longitude))
                }
                val bounds = boundsBuilder.build()
                huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            } catch (e: IllegalStateException) {
                Timber.w("animateCameraToBounds -> $e")
            }
        }
    }

    /**
     * On Google this removes only the cluster items and reclusters to redraw; markers added with
     * clusterable false stay. On Huawei every marker and shape is cleared.
     */
    fun clear(){
        if (mobileServiceType == MobileServiceType.GMS) {
            clusterManager?.clearItems()
            clusterManager?.cluster()

        } else if (mobileServiceType == MobileServiceType.HMS) {
            huaweiMap?.clear()
        }
    }
    /**
     * Stores the callback first so either onMapReady can forward to it.
     */
    fun getMapAsync(savedInstanceState : Bundle? = null, callback: OnMapReadyCallback) {
        mapReadyCallback = callback
        if (mobileServiceType == MobileServiceType.GMS) {
            // The Google map lives in a SupportMapFragment inside the container view, looked up by
            // the container's id in the hosting activity's fragment manager.
            val supportMapFragment = binding?.fcvGoogleMap?.id?.let {
                getFragmentManager(context)?.findFragmentById(it)
            }
            (supportMapFragment as SupportMapFragment).getMapAsync(this)
        } else if (mobileServiceType == MobileServiceType.HMS) {
            // The Huawei MapView must receive onCreate before getMapAsync; savedInstanceState is
            // used only on this path.
            mvHuaweiMap?.onCreate(savedInstanceState)
            mvHuaweiMap?.getMapAsync(this)
        }
    }

    /**
     * Call after the map is ready, since both branches act on the stored map. Color is a color
     * resource id, resolved through ContextCompat for the Huawei cluster color.
     */
    fun initUiSettings( Color: Int = R.color.black) {
        if (mobileServiceType == MobileServiceType.GMS) {
            googleMap?.setMinZoomPreference(22F)
        } else if (mobileServiceType == MobileServiceType.HMS) {
            huaweiMap?.setMarkersClustering(true)
            huaweiMap?.uiSettings
                ?.setMarkerClusterColor(ContextCompat.getColor(context, Color))

        }
    }

    /**
     * Same target as animateCamera but jumps without animation.
     */
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float = ZOOM_LEVEL) {
        if (mobileServiceType == MobileServiceType.GMS) {
            googleMap?.moveCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom)
            )
        } else if (mobileServiceType == MobileServiceType.HMS) {
            huaweiMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(com.huawei.hms.maps.model.LatLng(latitude, longitude), zoom)
            )
        }
    }
    /**
     * Reapplies the style so the raw resource is reread under the new configuration's resource
     * qualifiers.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged")
        refreshMapStyle()
    }

    /**
     * This and the following lifecycle methods matter only under Huawei, where the MapView needs
     * the host's lifecycle. The Google fragment receives its lifecycle from the fragment manager.
     */
    fun onStart() {
        if (mobileServiceType == MobileServiceType.HMS) {
            mvHuaweiMap?.onStart()

        }
    }

    fun onStop() {
        if (mobileServiceType == MobileServiceType.HMS) {
            mvHuaweiMap?.onStop()

        }
    }
    fun onDestroy() {
        if (mobileServiceType == MobileServiceType.HMS) {
            mvHuaweiMap?.onDestroy()
        }
    }

    fun onPause() {
        if (mobileServiceType == MobileServiceType.HMS) {
            mvHuaweiMap?.onPause()
        }
    }

    fun onResume() {
        if (mobileServiceType == MobileServiceType.HMS) {
            mvHuaweiMap?.onResume()
        }
    }

    /**
     * Handwritten Parcelable: writeToParcel writes latitude then longitude, and createFromParcel
     * must read them in that same order.
     */
    @JsonClass(generateAdapter = true)
    data class Location(val latitude: Double, val longitude: Double) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(this.latitude)
            parcel.writeDouble(this.longitude)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Location> {
            /**
             * Kotlin evaluates arguments left to right, so the first double read becomes the
             * latitude.
             */
            override fun createFromParcel(parcel: Parcel) =
                Location(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<Location?>(size)
        }

    }
}
