/*
 * Builds a store-finder screen. Stores come from the shared view model and are filtered by city,
 * open-now status, services and, once a location fix exists, by a distance chosen on a slider. The
 * result goes to a list adapter and, when map display is allowed, to map markers. Data flows from
 * storeLocatorViewModel through refreshStoresList into shopsListAdapter and validShopsList, which
 * onMapReady and the location listener read to place markers and frame the camera. Filter state
 * lives in fields, and a filter change only takes effect once refreshStoresList runs. Picking a
 * store from the list, a marker or a cluster item ends in openStoreDetailsView, which fills and
 * raises the details sheet.
 */
package com.orange.omnis.storelocator.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.slider.Slider
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.Marker
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.storelocator.StoreLocatorCatalog
import com.orange.omnis.storelocator.model.Store
import com.orange.omnis.storelocator.ui.adapters.PhonesListAdapter
import com.orange.omnis.storelocator.ui.adapters.ShopsListAdapter
import com.orange.omnis.storelocator.ui.binding.collapse
import com.orange.omnis.storelocator.ui.binding.expand
import com.orange.omnis.storelocator.ui.binding.fadeIn
import com.orange.omnis.storelocator.ui.binding.fadeOut
import com.orange.omnis.storelocator.ui.customviews.GenericMapCustomView
import com.orange.omnis.storelocator.ui.customviews.TooltipWindow
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenShopsAroundBinding
import com.orange.omnis.storelocator.ui.models.ShopItem
import com.orange.omnis.storelocator.utils.DialogManager
import com.orange.omnis.storelocator.utils.Formatter
import com.orange.omnis.storelocator.utils.LocationHelper
import com.orange.omnis.storelocator.utils.PhoneCallManager
import com.orange.omnis.storelocator.utils.clustering.MapUtil
import com.orange.omnis.storelocator.utils.clustering.MarkerClusterItem
import com.orange.omnis.storelocator.utils.getActionBarSize
import com.orange.omnis.ui.R as OmnisR
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import timber.log.Timber
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Screen listing stores around the user, with filter chips, an optional map (GMS or HMS, chosen by
 * the map view) and two bottom sheets: the store list and one store's details. When map display is
 * not granted, only the list and details sheets are shown, and both are non-hideable while shown.
 */
class StoreLocatorShopsAroundActivity : StoreLocatorBaseActivity(), ClusterManager.OnClusterItemClickListener<MarkerClusterItem>, ClusterManager.OnClusterClickListener<MarkerClusterItem>, GenericMapCustomView.OnMapReadyCallback {

    /**
     * Optional injection: when no AnalyticsLogger is bound this stays null, and the store-view
     * event in updateStoreFullDetails is skipped through the safe call.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * Its country value decides whether the details sheet shows a store's name or its address, and
     * hides the full-address line. It is also handed to ShopsListAdapter.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Created in onCreate before setContent runs, because the reset button's long-click listener
     * set up there uses it, and onDestroy dismisses it.
     */
    private lateinit var tooltipWindow: TooltipWindow
    /**
     * Null until setContent builds it. refreshStoresList writes each filtered and sorted result
     * into its shopsList, and onMapReady reads that list back, so the adapter also holds the
     * current result.
     */
    private var shopsListAdapter: ShopsListAdapter? = null
    /**
     * Both sheet behaviours are bound in setContent by the prepare methods. Listeners that read
     * them, such as the toolbar offset listener and the store click handler, rely on that having
     * happened first.
     */
    private lateinit var storesListSheetBehavior: BottomSheetBehavior<View>
    private lateinit var storeDetailsSheetBehavior: BottomSheetBehavior<View>
    /**
     * Last chip the user clicked, set in addFilter's click listener. onActivityResult only applies
     * filter results while this is non-null, and the distance chip's handler uses it to correct
     * the check that the click forced.
     */
    private var selectedFilter: Chip? = null
    /**
     * GMS marker for the user's position. It is assigned only when addOrUpdateMyLocationMarker
     * first creates it, and later fixes just move it. resetScreen sets it to null because clearing
     * the map removes the marker itself.
     */
    private var myPositionMarker: com.google.android.gms.maps.model.Marker? = null
    /**
     * GMS marker now drawn with the checked icon. onClusterItemClick gives it back the normal icon
     * before checking the next one. It is null when the selected item was inside a cluster and had
     * no rendered marker.
     */
    private var lastSelectedMarker: com.google.android.gms.maps.model.Marker? = null
    private var gMap: GoogleMap? = null
    private var hMap: HuaweiMap? = null
    /**
     * Restored from saved state in onCreate and passed to getMapAsync when resetScreen reloads the
     * map.
     */
    private var hMapViewBundle: Bundle? = null
    /**
     * HMS marker for the user's position. refreshStoresList overwrites it on every rebuild of the
     * markers. On GMS the cast in that assignment yields null.
     */
    private var myHuaweiPositionMarker: Marker? = null
    /**
     * HMS marker now showing the checked icon. The HMS marker click listener resets its icon
     * before checking the newly tapped store marker.
     */
    private var lastSelectedHuaweiMarker: Marker? = null

    /**
     * Inflated on first access, which is the setContentView call in setContent. Every view
     * reference in this class goes through this one instance.
     */
    private val binding: StoreLocatorLayoutScreenShopsAroundBinding by lazy {
        StoreLocatorLayoutScreenShopsAroundBinding.inflate(layoutInflater)
    }

    /**
     * Service names chosen in StoreLocatorFilterServicesActivity. A store passes when it offers at
     * least one of them, that is, when Collections.disjoint is false. An empty list means no
     * service filter.
     */
    private var chosenServices = ArrayList<String>()
    /**
     * Compared case-insensitively (Locale.ROOT) with the city of the store's first place. An empty
     * string means no city filter.
     */
    private var chosenCity: String = ""
    /**
     * Upper bound in metres on a store's distance from the user. Integer.MAX_VALUE means no limit,
     * because every computed distance passes the <= test in refreshStoresList.
     */
    private var chosenDistance: Int = Integer.MAX_VALUE
    private var isOpenStatusRequested: Boolean = false
    /**
     * Mirrors whether the distance seekbar is expanded. The distance chip, the reset button and
     * openStoreDetailsView keep the two in step through setDistanceFilterChecked.
     */
    private var isDistanceFilterChecked: Boolean = false
    private var locationManager: LocationManager? = null
    /**
     * Number waiting to be dialled, kept in a field so it survives the CALL_PHONE permission
     * request until onRequestPermissionsResult.
     */
    private var phoneNumber: String? = null
    /**
     * Shops from the last refresh that have both coordinates. These get map markers, and the first
     * location fix frames the camera on the nearest of them.
     */
    var validShopsList: List<ShopItem> = listOf()
    /**
     * Null until locationListener receives its first fix. While it is null, the list is sorted by
     * name, shops carry no distance and getFarthestStoreDistance falls back to DISTANCE_MAX.
     */
    private var myLocation: LatLng? = null
    /**
     * Id of the store whose details were last opened. It can also come from the launch extras, and
     * it is passed on when the screen restarts itself with the map enabled.
     */
    var lastSelectedStoreId: String = ""

    /**
     * True when launched with need_to_center_map. refreshStoresList then reselects
     * lastSelectedStoreId on the map, and the next opened details sheet starts collapsed so the
     * map stays visible. openStoreDetailsView clears it after that one use.
     */
    private var needToCenterMap: Boolean = false

    /**
     * One-shot listener: the first fix stores the position, unregisters the listener, rebuilds the
     * list and slider with real distances and, when the map is shown, frames the user together
     * with the nearest shop.
     */
    private val locationListener: LocationListener = object : LocationListener {
        @Deprecated("")
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            // do nothing
        }

        override fun onProviderEnabled(provider: String) {
            // do nothing
        }

        override fun onProviderDisabled(provider: String) {
            // do nothing
        }

        override fun onLocationChanged(location: android.location.Location) {
            Timber.d("onLocationChanged location = $location")
            myLocation = LatLng(location.latitude, location.longitude)
            // Unregistering here means only one fix is used per start. onStart registers the
            // listener again when the activity comes back from being stopped.
            locationManager?.removeUpdates(this)
            refreshStoresList()
            refreshDistanceSeekBar()
            if (isMapDisplayGranted && isGeoLocationGranted && myLocation != null) {
                addOrUpdateMyLocationMarker()
                val positionsList = ArrayList<GenericMapCustomView.Location>()
                positionsList.add(GenericMapCustomView.Location(myLocation!!.latitude, myLocation!!.longitude))
                // Example: with shops at 800 m and 3 km, the bounds hold the user's position and
                // the 800 m shop only. With no valid shops, firstOrNull gives null and only the
                // user's position is framed.
                validShopsList.sortedWith(compareBy { it.distance }).firstOrNull()?.let {
                    positionsList.add(GenericMapCustomView.Location(it.latitude!!, it.longitude!!))
                }
                Timber.d("needToCenterMap = $needToCenterMap")
                binding.gmcvStoreLocatorShopsAroundView.animateCameraToBounds(positionsList)
            }
        }
    }

    /**
     * Reads the two extras that handleDistanceSliderChangeMapConfirmation puts when this screen
     * restarts itself with the map allowed. Missing keys leave the field defaults (empty id, no
     * centring).
     */
    override fun checkExtras() {
        super.checkExtras()
        val bnd = intent.extras
        if (bnd != null) {
            if (bnd.containsKey("last_selected_store_id")) {
                lastSelectedStoreId = bnd.getString("last_selected_store_id", "")
            }
            if (bnd.containsKey("need_to_center_map")) {
                needToCenterMap = bnd.getBoolean("need_to_center_map", false)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isViewModelNeeded = true
        super.onCreate(bundle)
        tooltipWindow = TooltipWindow(this)
        setContent()
        if (bundle != null) {
            // Kept for the getMapAsync call that resetScreen makes when it reloads the map.
            hMapViewBundle = bundle.getBundle(MAPVIEW_BUNDLE_KEY)
        }
        // Completes the loading path: refreshStoresList asks the view model to load when it finds
        // no stores and returns at once, and this observer runs it again once the loaded list is
        // non-empty. Null or empty results trigger no refresh.
        storeLocatorViewModel.storeLocator.observe(this) {
            if (!it.stores.isNullOrEmpty()) {
                refreshStoresList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isGeoLocationGranted is consent given inside the app, while the system permission may
        // have been revoked during the pause. In that case the validator screen opens without
        // animation, this screen closes, and the map view's onResume is skipped.
        if (isGeoLocationGranted && !isGeoLocationPermissionStillGranted()) {
            proceedWithNeededUI(Intent(this, StoreLocatorValidatorActivity::class.java), withAnimation = false)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            closeWindow(false)
            return
        }
        binding.gmcvStoreLocatorShopsAroundView.onResume()
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // The network provider is used when it is enabled, otherwise GPS. isProviderEnabled is
        // wrapped because it can throw, and a failure counts as disabled. A minimum time of 0 and
        // distance of 0 ask for the earliest fix, and the listener drops further updates itself.
        if (isGeoLocationGranted && isGeoLocationPermissionStillGranted()) {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            locationManager?.let { localLocationManager ->
                val networkEnabled = try {
                    localLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                } catch (ex: Exception) {
                    false
                }
                localLocationManager.requestLocationUpdates(
                    if (networkEnabled) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER,
                    0,
                    0f,
                    locationListener
                )
            }
        }
        // Without consent, or with location services off, no fix is coming, so the list is built
        // now with distance-less items. Otherwise the observer or the first fix triggers the
        // build.
        if (!isGeoLocationGranted || !LocationHelper.isLocationEnabled(this)) {
            refreshStoresList()
        }
        binding.gmcvStoreLocatorShopsAroundView.onStart()
    }

    override fun onPause() {
        super.onPause()
        binding.gmcvStoreLocatorShopsAroundView.onPause()
        // Stops updates that are still pending when no fix arrived before the pause. onStart
        // registers them again.
        locationManager?.removeUpdates(locationListener)
    }

    override fun onStop() {
        super.onStop()
        binding.gmcvStoreLocatorShopsAroundView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        tooltipWindow.dismissTooltip()
        binding.gmcvStoreLocatorShopsAroundView.onDestroy()
    }

    private fun setContent() {
        setContentView(binding.root)
        initializeActionBar(getScreenTitle(), navigationIcon = OmnisR.drawable.ic_arrow_back)

        // Without map consent the map view is removed, and the sheet setup further down makes both
        // sheets non-hideable.
        if (!isMapDisplayGranted) {
            binding.gmcvStoreLocatorShopsAroundView.visibility = View.GONE
        }
        // A long press explains the reset button in a tooltip centred under it. Returning true
        // consumes the long press so no click follows.
        binding.ivStoreLocatorShopsAroundBtnCancelAllFilters.setOnLongClickListener {
            tooltipWindow.showToolTip(
                it,
                getString(R.string.consumption_store_locator_screen_shops_around_label_reset_filters_hint),
                TooltipWindow.Position.CENTER,
                TooltipWindow.Position.BOTTOM,
                offsetY = resources.getDimensionPixelOffset(OmnisR.dimen.spacing_xxs)
            )
            true
        }
        binding.ivStoreLocatorShopsAroundBtnCancelAllFilters.setOnClickListener {
            // Clears all four filters. Each setter also updates its chip and the reset button's
            // visibility. The distance chip and seekbar are only touched while the distance filter
            // is on, and the list and slider are then rebuilt.
            setChosenServices(arrayListOf())
            setOpenStatusRequested(false)
            setChosenCity("")
            chosenDistance = Integer.MAX_VALUE
            if (isDistanceFilterChecked) {
                (binding.chgStoreLocatorShopsAroundFiltersList.findViewById<View>(R.id.chp_store_locator_shops_around_filter_distance) as? Chip)?.isChecked = false
                binding.seekbarDistance!!.clWidgetDistanceSeekbarRootView.collapse()
                setDistanceFilterChecked(false)
            }
            refreshStoresList()
            refreshDistanceSeekBar()
        }

        // The chip ids given here are how the setters and the reset button find the chips again
        // later. This chip opens the services picker with the current selection, and the answer
        // comes back in onActivityResult under REQUEST_FILTER_SERVICES.
        addFilter(R.id.chp_store_locator_shops_around_filter_services, getString(R.string.consumption_store_locator_screen_shops_around_label_filter_services)) {
            val intent = Intent(this, StoreLocatorFilterServicesActivity::class.java)
            intent.putExtra("chosen_services", chosenServices)
            proceedWithNeededUI(intent, REQUEST_FILTER_SERVICES, true)
        }
        addFilter(R.id.chp_store_locator_shops_around_filter_opening_status, getString(R.string.consumption_store_locator_screen_shops_around_label_filter_open_now)) {
            // Acts as a toggle. addFilter's click handler has already checked the chip, so
            // setOpenStatusRequested resets the checked state to match the new flag.
            setOpenStatusRequested(!isOpenStatusRequested)
            refreshDistanceSeekBar()
            refreshStoresList()
        }
        addFilter(R.id.chp_store_locator_shops_around_filter_city, getString(R.string.consumption_store_locator_screen_shops_around_label_filter_city)) {
            // The city picker gets no current value. Its answer, possibly empty, comes back under
            // REQUEST_FILTER_CITY.
            val intent = Intent(this, StoreLocatorFilterCityActivity::class.java)
            proceedWithNeededUI(intent, REQUEST_FILTER_CITY, true)
        }
        val locationEnabled = LocationHelper.isLocationEnabled(this)
        // The slider listeners and the distance chip exist only with consent and location services
        // on. Other code touches seekbarDistance only behind isDistanceFilterChecked, which stays
        // false when this chip was never created.
        if (isGeoLocationGranted && locationEnabled) {
            refreshDistanceSeekBar()
            binding.seekbarDistance!!.slWidgetDistanceSeekbarIndicator.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    // not implemented
                }

                // The list is refreshed only when the finger lifts, so dragging just updates the
                // distance label.
                override fun onStopTrackingTouch(slider: Slider) {
                    refreshStoresList()
                }
            })

            binding.seekbarDistance!!.slWidgetDistanceSeekbarIndicator.addOnChangeListener { _, value, _ ->
                // real distance from the slider position
                chosenDistance = getChosenDistanceFilterInKm(value.toInt()) * 1000
                binding.seekbarDistance!!.tvWidgetDistanceSeekbarTracker.text = Formatter.distanceInKmAsStringWithUnit(chosenDistance)
            }
            addFilter(R.id.chp_store_locator_shops_around_filter_distance, getString(R.string.consumption_store_locator_screen_shops_around_label_filter_distance)) {
                // The seekbar's visibility decides the toggle: a visible seekbar means the filter
                // turns off. The click already checked the chip, and the next line sets its real
                // state. Collapsing also lifts the distance limit and refreshes the list.
                setDistanceFilterChecked(!binding.seekbarDistance!!.clWidgetDistanceSeekbarRootView.isVisible)
                selectedFilter?.isChecked = isDistanceFilterChecked
                if (isDistanceFilterChecked) {
                    binding.seekbarDistance!!.clWidgetDistanceSeekbarRootView.expand()
                } else {
                    binding.seekbarDistance!!.clWidgetDistanceSeekbarRootView.collapse()
                    chosenDistance = Integer.MAX_VALUE
                    refreshStoresList()
                }
            }
        }
        shopsListAdapter = ShopsListAdapter(
            omnisConfiguration,
            isMapDisplayGranted,
            object : ShopsListAdapter.StoreItemClickListener {
                // Store taps are routed by map type. GMS goes through the cluster item so the
                // marker gets highlighted as well, while HMS and the no-map mode open the details
                // directly. On GMS, an id missing from the cluster algorithm's items leads to no
                // action.
                override fun onStoreItemClick(storeId: String) {
                    if (isMapDisplayGranted) {
                        if (binding.gmcvStoreLocatorShopsAroundView.mobileServiceType == GenericMapCustomView.MobileServiceType.GMS) {
                            binding.gmcvStoreLocatorShopsAroundView.clusterManager?.algorithm?.items?.find { it.id == storeId }
                                ?.let { item ->
                                    storeDetailsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                    onClusterItemClick(item)
                                }
                        } else if (binding.gmcvStoreLocatorShopsAroundView.mobileServiceType == GenericMapCustomView.MobileServiceType.HMS) {
                            openStoreDetailsView(storeId)
                        }
                    } else {
                        openStoreDetailsView(storeId)
                    }
                }
            },
            object : ShopsListAdapter.StoreMapBannerClickListener {
                override fun onStoreMapBannerClick() {
                    // The list's map banner asks for map consent without centring on a store,
                    // using the default needToCenterMap of false.
                    displayMapDataUsageConfirmationDialog()
                }
            }
        )
        binding.layoutStoreLocatorBottomsheetShopsList.rvStoreLocatorBottomSheetShopsList.adapter = shopsListAdapter
        binding.layoutStoreLocatorBottomsheetShopsList.rvStoreLocatorBottomSheetShopsList.layoutManager =
            object : LinearLayoutManager(this, VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    val lastVisibleItemPosition = findLastCompletelyVisibleItemPosition()
                    Timber.d("onLayoutCompleted lastVisibleItemPosition = $lastVisibleItemPosition")
                    shopsListAdapter?.lastCompletelyVisibleItemPosition = lastVisibleItemPosition
                }
            }
        initToolbarScrollListener()
        prepareStoresListSheetBehavior()
        prepareStoreDetailsSheetBehavior()
        // Without the map, the locate button and the display-list button are removed, since the
        // list sheet stays expanded and cannot be hidden.
        if (!isMapDisplayGranted) {
            binding.rlTargetLocationBtnContainer.visibility = View.GONE
            binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility = View.GONE
        } else {
            binding.btnStoreLocatorShopsAroundBtnDisplayList.setOnClickListener {
                // show bottom sheet list
                storesListSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            binding.fabStoreLocatorShopsAroundBtnTargetLocation.setOnClickListener {
                // center map on my location
                if (myLocation != null) {
                    // This does nothing until the first location fix has set myLocation.
                    binding.gmcvStoreLocatorShopsAroundView.animateCamera(myLocation!!.latitude, myLocation!!.longitude)
                }
            }
            // load map
            binding.gmcvStoreLocatorShopsAroundView.getMapAsync(hMapViewBundle, this)
        }
    }

    /**
     * Sets the flag, the chip's checked state and the reset button. It does not refresh the list,
     * so callers call refreshStoresList themselves.
     */
    private fun setOpenStatusRequested(isChecked: Boolean) {
        isOpenStatusRequested = isChecked
        binding.chgStoreLocatorShopsAroundFiltersList.findViewById<Chip>(R.id.chp_store_locator_shops_around_filter_opening_status).apply {
            this.isChecked = isChecked
        }
        refreshResetButtonStatus()
    }

    private fun setDistanceFilterChecked(isDisplayed: Boolean) {
        isDistanceFilterChecked = isDisplayed
        refreshResetButtonStatus()
    }

    private fun setChosenServices(set: ArrayList<String>) {
        // Example: one service gives the singular label plus " X 1", and three give the plural
        // label plus " X 3". An empty list restores the plain label and unchecks the chip.
        chosenServices = set
        binding.chgStoreLocatorShopsAroundFiltersList.findViewById<Chip>(R.id.chp_store_locator_shops_around_filter_services).apply {
            var filterText = getString(R.string.consumption_store_locator_screen_shops_around_label_filter_services)
            if (set.isNotEmpty()) {
                filterText =
                    if (set.size == 1) getString(R.string.consumption_store_locator_screen_shops_around_label_filter_service) + " X ${set.size}" else getString(R.string.consumption_store_locator_screen_shops_around_label_filter_services) + " X ${set.size}"
            }
            text = filterText
            isChecked = set.isNotEmpty()
        }
        refreshResetButtonStatus()
    }

    private fun setChosenCity(city: String) {
        chosenCity = city
        binding.chgStoreLocatorShopsAroundFiltersList.findViewById<Chip>(R.id.chp_store_locator_shops_around_filter_city).apply {
            // The close icon shows only while a city is chosen. The close-icon listener set in
            // addFilter clears the city.
            isChecked = city.isNotEmpty()
            text = city.ifEmpty { getString(R.string.consumption_store_locator_screen_shops_around_label_filter_city) }
            isCloseIconVisible = isChecked
        }
        refreshResetButtonStatus()
    }

    private fun refreshResetButtonStatus() {
        binding.ivStoreLocatorShopsAroundBtnCancelAllFilters.apply {
            // The reset button is faded in exactly when at least one filter is active: services,
            // open now, a non-blank city, or the distance seekbar.
            if (chosenServices.isEmpty() && !isOpenStatusRequested && chosenCity.isBlank() && !isDistanceFilterChecked) fadeOut() else fadeIn()
        }
    }

    private fun initToolbarScrollListener() {
        // Acts only while the details sheet is in none of the four listed states (for example when
        // it is expanded). The title then follows the app bar: the store name once it is fully
        // scrolled (|offset| equals totalScrollRange), otherwise empty, with the close icon either
        // way.
        binding.layoutStoreLocatorBottomsheetShopDetails.abStoreLocatorAppBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (storeDetailsSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN && storeDetailsSheetBehavior.state != BottomSheetBehavior.STATE_SETTLING &&
                storeDetailsSheetBehavior.state != BottomSheetBehavior.STATE_DRAGGING && storeDetailsSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED
            ) {
                if (abs(verticalOffset) == appBarLayout.totalScrollRange)
                    initializeActionBar(binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsName.text.toString(), navigationIcon = OmnisR.drawable.ic_close)
                else
                    initializeActionBar("", navigationIcon = OmnisR.drawable.ic_close)
            }
        }
    }

    private fun prepareStoresListSheetBehavior() {
        // Without the map, the list sheet is the main content: flat background, no drag line,
        // non-hideable and fully expanded. With the map it starts collapsed over the map and can
        // be hidden.
        storesListSheetBehavior = BottomSheetBehavior.from(binding.layoutStoreLocatorBottomsheetShopsList.root)
        val displayMap = isMapDisplayGranted
        if (!displayMap) {
            binding.layoutStoreLocatorBottomsheetShopsList.root.background =
                ContextCompat.getDrawable(baseContext, R.drawable.bg_bottom_sheet_without_corner)
            binding.layoutStoreLocatorBottomsheetShopsList.vStoreLocatorBottomSheetShopsListDragLine.visibility = View.GONE
            storesListSheetBehavior.isHideable = false
            storesListSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            storesListSheetBehavior.isHideable = true
            storesListSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            storesListSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // nothing
                }

                // The display-list button is offered only while the list sheet is hidden. The
                // other handled states disable it as well as fading it out, so it can't be tapped
                // during the fade. Expanded uses the flat background without a drag line, and
                // dragging or collapsed restore the rounded one.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_SETTLING -> {
                            if (binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility == View.VISIBLE) {
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.isEnabled = false
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.fadeOut()
                            }
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.layoutStoreLocatorBottomsheetShopsList.root.background = ContextCompat.getDrawable(baseContext, R.drawable.bg_bottom_sheet_without_corner)
                            if (binding.layoutStoreLocatorBottomsheetShopsList.vStoreLocatorBottomSheetShopsListDragLine.visibility == View.VISIBLE)
                                binding.layoutStoreLocatorBottomsheetShopsList.vStoreLocatorBottomSheetShopsListDragLine.fadeOut()
                            if (binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility == View.VISIBLE) {
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.isEnabled = false
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.fadeOut()
                            }
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            if (binding.layoutStoreLocatorBottomsheetShopsList.vStoreLocatorBottomSheetShopsListDragLine.visibility != View.VISIBLE)
                                binding.layoutStoreLocatorBottomsheetShopsList.vStoreLocatorBottomSheetShopsListDragLine.fadeIn()
                            if (binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility != View.VISIBLE) {
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.isEnabled = true
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.fadeIn()
                            }
                        }
                        BottomSheetBehavior.STATE_DRAGGING,
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            if (binding.layoutStoreLocatorBottomsheetShopsList.root.background != ContextCompat.getDrawable(baseContext, R.drawable.bg_bottom_sheet))
                                binding.layoutStoreLocatorBottomsheetShopsList.root.background = ContextCompat.getDrawable(baseContext, R.drawable.bg_bottom_sheet)
                            if (binding.layoutStoreLocatorBottomsheetShopsList.vStoreLocatorBottomSheetShopsListDragLine.visibility != View.VISIBLE)
                                binding.layoutStoreLocatorBottomsheetShopsList.vStoreLocatorBottomSheetShopsListDragLine.fadeIn()
                            if (binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility == View.VISIBLE) {
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.isEnabled = false
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.fadeOut()
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    private fun prepareStoreDetailsSheetBehavior() {
        storeDetailsSheetBehavior = BottomSheetBehavior.from(binding.layoutStoreLocatorBottomsheetShopDetails.root)
        // hide full details view on init
        storeDetailsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Without the map this sheet is non-hideable. resetScreen makes it hideable again just
        // before hiding it, since BottomSheetBehavior does not move a non-hideable sheet to
        // STATE_HIDDEN.
        if (!isMapDisplayGranted) {
            binding.layoutStoreLocatorBottomsheetShopDetails.root.background = ContextCompat.getDrawable(baseContext, R.drawable.bg_bottom_sheet_without_corner)
            storeDetailsSheetBehavior.isHideable = false
            binding.layoutStoreLocatorBottomsheetShopDetails.vStoreLocatorBottomSheetFullViewDragLine.visibility = View.GONE
        } else {
            storeDetailsSheetBehavior.isHideable = true
            storeDetailsSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // nothing
                }

                // Expanded details take over the screen: the title is cleared and the filter bar
                // collapses. Hidden restores the title and filters, and brings the display-list
                // button back only if the list sheet is hidden too. Dragging or collapsed details
                // restore the title and filters, and push an expanded list sheet down to
                // collapsed.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_SETTLING -> {
                            if (binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility == View.VISIBLE) {
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.isEnabled = false
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.fadeOut()
                            }
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            initializeActionBar("", navigationIcon = OmnisR.drawable.ic_close)
                            binding.layoutStoreLocatorBottomsheetShopDetails.root.background = ContextCompat.getDrawable(baseContext, R.drawable.bg_bottom_sheet_without_corner)
                            if (binding.layoutStoreLocatorBottomsheetShopDetails.vStoreLocatorBottomSheetFullViewDragLine.visibility == View.VISIBLE)
                                binding.layoutStoreLocatorBottomsheetShopDetails.vStoreLocatorBottomSheetFullViewDragLine.fadeOut()
                            if (binding.hsvStoreLocatorShopsAroundFiltersContainer.visibility == View.VISIBLE)
                                binding.hsvStoreLocatorShopsAroundFiltersContainer.collapse()
                            if (binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility == View.VISIBLE) {
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.isEnabled = false
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.fadeOut()
                            }
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            initializeActionBar(getScreenTitle(), navigationIcon = OmnisR.drawable.ic_arrow_back)
                            if (binding.layoutStoreLocatorBottomsheetShopDetails.vStoreLocatorBottomSheetFullViewDragLine.visibility != View.VISIBLE)
                                binding.layoutStoreLocatorBottomsheetShopDetails.vStoreLocatorBottomSheetFullViewDragLine.fadeIn()
                            if (binding.hsvStoreLocatorShopsAroundFiltersContainer.visibility != View.VISIBLE)
                                binding.hsvStoreLocatorShopsAroundFiltersContainer.expand()
                            if (storesListSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN &&
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility != View.VISIBLE
                            ) {
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.isEnabled = true
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.fadeIn()
                            }
                        }
                        BottomSheetBehavior.STATE_DRAGGING,
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            initializeActionBar(getScreenTitle(), navigationIcon = OmnisR.drawable.ic_arrow_back)

                            if (binding.layoutStoreLocatorBottomsheetShopDetails.root.background != ContextCompat.getDrawable(baseContext, R.drawable.bg_bottom_sheet))
                                binding.layoutStoreLocatorBottomsheetShopDetails.root.background = ContextCompat.getDrawable(baseContext, R.drawable.bg_bottom_sheet)
                            if (binding.layoutStoreLocatorBottomsheetShopDetails.vStoreLocatorBottomSheetFullViewDragLine.visibility != View.VISIBLE)
                                binding.layoutStoreLocatorBottomsheetShopDetails.vStoreLocatorBottomSheetFullViewDragLine.fadeIn()
                            if (binding.hsvStoreLocatorShopsAroundFiltersContainer.visibility != View.VISIBLE)
                                binding.hsvStoreLocatorShopsAroundFiltersContainer.expand()
                            if (binding.btnStoreLocatorShopsAroundBtnDisplayList.visibility == View.VISIBLE) {
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.isEnabled = false
                                binding.btnStoreLocatorShopsAroundBtnDisplayList.fadeOut()
                            }

                            if (storesListSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                                storesListSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     * Only fine location is checked. Both the onResume guard and the location requests in onStart
     * depend on it.
     */
    private fun isGeoLocationPermissionStillGranted(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Inflates a chip and adds it to the filter group. On click, the chip is recorded as
     * selectedFilter and checked before the handler runs, so toggling handlers must set the final
     * checked state themselves. The close-icon listener is attached to every chip, but only
     * setChosenCity ever shows the icon, on the city chip.
     */
    private fun addFilter(id: Int, text: String, onClick: (View) -> Unit) {
        val chip = layoutInflater.inflate(R.layout.store_locator_filter_chip_item, binding.chgStoreLocatorShopsAroundFiltersList, false) as Chip
        chip.apply {
            this.id = id
            this.text = text
            isClickable = true
            isFocusable = true
            isCheckable = true
            isCheckedIconVisible = false
            isCloseIconVisible = false
            setTextAppearance(OmnisR.style.OmnisBodyS_Bold)
            setOnCloseIconClickListener {
                // cancel city filter
                setChosenCity("")
                refreshDistanceSeekBar()
                refreshStoresList()
                initializeActionBar(getScreenTitle(), navigationIcon = OmnisR.drawable.ic_arrow_back)
            }
            // The checked state alone drives the colours, so any isChecked change, from a click or
            // from code, recolours the chip.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // if checked, set colors
                    chip.setChipBackgroundColorResource(OmnisR.color.text_default)
                    chip.setTextColor(ContextCompat.getColor(chip.context, OmnisR.color.label_primary_inverse))
                } else {
                    // if unchecked revert colors
                    chip.setChipBackgroundColorResource(OmnisR.color.transparent)
                    chip.setTextColor(ContextCompat.getColor(chip.context, OmnisR.color.text_default))
                }
            }
            setOnClickListener {
                selectedFilter = chip
                this.isChecked = true
                onClick(it)
            }
        }
        binding.chgStoreLocatorShopsAroundFiltersList.addView(chip)
    }

    /**
     * Applies the same city, open-now and services filters as refreshStoresList, but not the
     * distance limit, then returns the largest distance among stores with coordinates. It returns
     * DISTANCE_MAX when no stores are loaded, when there is no fix yet, or when nothing passes the
     * filters.
     */
    private fun getFarthestStoreDistance(): Int {
        val storesList = storeLocatorViewModel.storeLocator.value?.stores ?: emptyList()
        if (storesList.isEmpty()) {
            return DISTANCE_MAX
        }
        // Stores are removed from a copy, so the loop over the original list can keep iterating.
        val finalStoresList = storesList.toCollection(ArrayList())
        for (store in storesList) {
            if (chosenCity.length > 0) {
                if (store.place?.get(0)?.geographicCustomAddress?.city?.lowercase(Locale.ROOT).orEmpty().isEmpty() || chosenCity.lowercase(Locale.ROOT) != store.place?.get(0)?.geographicCustomAddress?.city?.lowercase(
                        Locale.ROOT
                    )
                ) {
                    finalStoresList.remove(store)
                }
            }

            if (isOpenStatusRequested) {
                if (!store.isOpenNow()) {
                    finalStoresList.remove(store)
                }
            }
            if (chosenServices.isNotEmpty() && Collections.disjoint(store.relatedProductOfferingCategoryAsStrings, chosenServices)) {
                finalStoresList.remove(store)
            }
        }
        // mapNotNull drops stores missing either coordinate through return@mapNotNull null, and
        // drops every store while myLocation is null, which leads to the DISTANCE_MAX fallback.
        val validStores = finalStoresList.mapNotNull {
            val storeLocation = if (it.place?.get(0)?.geographicLocation != null) {
                LatLng(it.place?.get(0)?.geographicLocation?.latitude ?: return@mapNotNull null, it.place?.get(0)?.geographicLocation?.longitude ?: return@mapNotNull null)
            } else null
            if (myLocation == null || storeLocation == null) {
                null
            } else {
                ShopItem(
                    id = it.id,
                    name = it.name,
                    fullAddress = it.place?.get(0)?.geographicCustomAddress?.fullAddress,
                    city = it.place?.get(0)?.geographicCustomAddress?.city,
                    fullAddressAndCity = it.place?.get(0)?.geographicCustomAddress?.fullAddressAndCity,
                    latitude = it.place?.firstOrNull()?.geographicLocation?.latitude,
                    longitude = it.place?.firstOrNull()?.geographicLocation?.longitude,
                    isOpenNow = it.isOpenNow(),
                    distance = LocationHelper.distanceBetween(myLocation!!, storeLocation)
                )
            }
        }
        val farthestStoreDistance = if (validStores.isNotEmpty()) validStores.maxByOrNull { it.distance!! } else null
        return if (farthestStoreDistance?.distance != null) farthestStoreDistance.distance!! else DISTANCE_MAX
    }

    /**
     * Gives the slider's top step from the farthest distance. Example: a farthest store at 12 km
     * gives 3, so the slider runs over positions 0 to 3. A farthest store at or under 1 km gives
     * 0.
     */
    private fun getFilterByDistanceRangesNumber(farthestShopDistance: Int): Int {
        val distanceInKm = Formatter.distanceInKm(farthestShopDistance)
        return when {
            (distanceInKm <= DISTANCE_MIN / 1000) -> 0
            (distanceInKm < 5) -> 1
            (distanceInKm < 10) -> 2
            (distanceInKm < 20) -> 3
            (distanceInKm < 50) -> 4
            (distanceInKm < 100) -> 5
            (distanceInKm < 200) -> 6
            (distanceInKm < 300) -> 7
            else -> 8
        }
    }

    /**
     * The slider is reset to its top step on every call, so after a filter change it shows the
     * full range. The bound labels show 1 and the farthest distance. chosenDistance itself is not
     * changed here.
     */
    private fun refreshDistanceSeekBar() {
        val farthestStoreDistance = getFarthestStoreDistance()
        binding.seekbarDistance!!.slWidgetDistanceSeekbarIndicator.valueTo = getFilterByDistanceRangesNumber(farthestStoreDistance).toFloat()
        binding.seekbarDistance!!.slWidgetDistanceSeekbarIndicator.value = binding.seekbarDistance!!.slWidgetDistanceSeekbarIndicator.valueTo
        binding.seekbarDistance!!.tvWidgetDistanceSeekbarBoundMin.text = Formatter.distanceInKm(DISTANCE_MIN).toString()
        binding.seekbarDistance!!.tvWidgetDistanceSeekbarBoundMax.text = Formatter.distanceInKm(farthestStoreDistance).toString()
        binding.seekbarDistance!!.tvWidgetDistanceSeekbarTracker.text = Formatter.distanceInKmAsStringWithUnit(farthestStoreDistance)
    }

    /**
     * Steps in order: filter the stores, map them to ShopItems with the distance limit applied,
     * sort, hand the result to the adapter, switch the empty view, then rebuild the map markers.
     * It runs in lifecycleScope, so work launched after the activity is destroyed is cancelled.
     */
    private fun refreshStoresList() {
        lifecycleScope.launch {
            val storesList = storeLocatorViewModel.storeLocator.value?.stores.orEmpty()
            // With no stores loaded yet, this starts a load and stops. The observer in onCreate
            // calls this method again once stores arrive.
            if (storesList.isEmpty()) {
                storeLocatorViewModel.getStoreLocators {}
                return@launch
            }
            val finalStoresList = mutableListOf<Store>()
            // In effect, a store is kept only when it passes every active filter (city, then open
            // now, then services). The contains checks are needed because a store that passed the
            // city filter has already been added.
            for (store in storesList) {
                if (chosenCity.length > 0) {
                    if (store.place?.get(0)?.geographicCustomAddress?.city?.lowercase(Locale.ROOT).orEmpty().isEmpty())
                        continue
                    else if (chosenCity.lowercase(Locale.ROOT) != store.place?.get(0)?.geographicCustomAddress?.city?.lowercase(Locale.ROOT))
                        continue
                    else
                        finalStoresList.add(store)
                }
                if (isOpenStatusRequested) {
                    if (!store.isOpenNow()) {
                        finalStoresList.remove(store)
                        continue
                    } else if (chosenServices.isNotEmpty()) {
                        if (Collections.disjoint(store.relatedProductOfferingCategoryAsStrings, chosenServices)) {
                            finalStoresList.remove(store)
                            continue
                        }
                        if (!finalStoresList.contains(store))
                            finalStoresList.add(store)
                        continue
                    } else if (!finalStoresList.contains(store))
                        finalStoresList.add(store)
                    continue
                }
                if (chosenServices.isNotEmpty()) {
                    if (Collections.disjoint(store.relatedProductOfferingCategoryAsStrings, chosenServices)) {
                        finalStoresList.remove(store)
                        continue
                    }
                    if (!finalStoresList.contains(store))
                        finalStoresList.add(store)
                    continue
                }
                if (!finalStoresList.contains(store))
                    finalStoresList.add(store)
            }
            // Without consent, every filtered store becomes a ShopItem without a distance. With
            // consent, stores lacking coordinates are dropped. With a fix, only stores within
            // chosenDistance are kept, with their distance. Before a fix, stores are kept without
            // a distance.
            val adapterList = finalStoresList.mapNotNull {
                if (!isGeoLocationGranted) {
                    ShopItem(
                        id = it.id,
                        name = it.name,
                        fullAddress = it.place?.get(0)?.geographicCustomAddress?.fullAddress,
                        city = it.place?.get(0)?.geographicCustomAddress?.city,
                        fullAddressAndCity = it.place?.get(0)?.geographicCustomAddress?.fullAddressAndCity,
                        latitude = it.place?.firstOrNull()?.geographicLocation?.latitude,
                        longitude = it.place?.firstOrNull()?.geographicLocation?.longitude,
                        isOpenNow = it.isOpenNow(),
                        distance = null
                    )
                } else {
                    val storeLocation = if (it.place?.get(0)?.geographicLocation != null) {
                        LatLng(it.place?.get(0)?.geographicLocation?.latitude ?: return@mapNotNull null, it.place?.get(0)?.geographicLocation?.longitude ?: return@mapNotNull null)
                    } else null
                    Timber.d("myLocation = $myLocation")
                    if (storeLocation == null) {
                        null
                    } else if (myLocation != null) {
                        if (LocationHelper.distanceBetween(myLocation!!, storeLocation) <= chosenDistance) {
                            ShopItem(
                                id = it.id,
                                name = it.name,
                                fullAddress = it.place?.get(0)?.geographicCustomAddress?.fullAddress,
                                city = it.place?.get(0)?.geographicCustomAddress?.city,
                                fullAddressAndCity = it.place?.get(0)?.geographicCustomAddress?.fullAddressAndCity,
                                latitude = it.place?.firstOrNull()?.geographicLocation?.latitude,
                                longitude = it.place?.firstOrNull()?.geographicLocation?.longitude,
                                isOpenNow = it.isOpenNow(),
                                distance = LocationHelper.distanceBetween(myLocation!!, storeLocation)
                            )
                        } else {
                            // store is far
                            null
                        }
                    } else {
                        ShopItem(
                            id = it.id,
                            name = it.name,
                            fullAddress = it.place?.get(0)?.geographicCustomAddress?.fullAddress,
                            city = it.place?.get(0)?.geographicCustomAddress?.city,
                            fullAddressAndCity = it.place?.get(0)?.geographicCustomAddress?.fullAddressAndCity,
                            latitude = it.place?.firstOrNull()?.geographicLocation?.latitude,
                            longitude = it.place?.firstOrNull()?.geographicLocation?.longitude,
                            isOpenNow = it.isOpenNow(),
                            distance = null
                        )
                    }
                }
            }
            // Sorted by distance once real distances exist, otherwise by name. The empty view
            // replaces the list when nothing passed.
            shopsListAdapter?.shopsList = if (isGeoLocationGranted && myLocation != null) adapterList.sortedWith(compareBy { it.distance }) else adapterList.sortedWith(compareBy { it.name })
            if (adapterList.isEmpty()) {
                binding.layoutStoreLocatorBottomsheetShopsList.nrlStoreLocatorBottomSheetShopsEmptyList.visibility = View.VISIBLE
                binding.layoutStoreLocatorBottomsheetShopsList.rvStoreLocatorBottomSheetShopsList.visibility = View.GONE
            } else {
                binding.layoutStoreLocatorBottomsheetShopsList.nrlStoreLocatorBottomSheetShopsEmptyList.visibility = View.GONE
                binding.layoutStoreLocatorBottomsheetShopsList.rvStoreLocatorBottomSheetShopsList.visibility = View.VISIBLE
            }
            if (isMapDisplayGranted) {
                // Markers are rebuilt from scratch on each refresh: clear the map, reapply the UI
                // settings, add the user's position, add every shop with coordinates, then
                // recluster.
                validShopsList = adapterList.filter { it.latitude != null && it.longitude != null }
                binding.gmcvStoreLocatorShopsAroundView.clear()
                binding.gmcvStoreLocatorShopsAroundView.initUiSettings()
                if (isGeoLocationGranted && myLocation != null) {
                    myHuaweiPositionMarker = binding.gmcvStoreLocatorShopsAroundView.addMarker(
                        "",
                        myLocation!!.latitude,
                        myLocation!!.longitude,
                        false,
                        R.drawable.ic_store_map_my_location_marker
                    ) as? Marker
                }

                for (item in validShopsList) {
                    binding.gmcvStoreLocatorShopsAroundView.addMarker(item.id!!, item.latitude!!, item.longitude!!, true, R.drawable.ic_store_map_marker)
                }
                // A failure while clustering is logged and does not stop the rest of the refresh.
                // On maps without a cluster manager the safe call skips it.
                try {
                    binding.gmcvStoreLocatorShopsAroundView.clusterManager?.cluster()
                } catch (ex: Exception) {
                    Timber.e(ex)
                }

                // Restart-with-map path: once cluster items exist, the stored store is marked as
                // checked in the renderer and selected. onClusterItemClick opens its details
                // collapsed because needToCenterMap is still true, and that call then clears the
                // flag so later refreshes skip this block.
                if (needToCenterMap && lastSelectedStoreId.isNotBlank()) {
                    if (!binding.gmcvStoreLocatorShopsAroundView.clusterManager?.algorithm?.items.isNullOrEmpty()) {
                        val storeClusterItem: MarkerClusterItem? = binding.gmcvStoreLocatorShopsAroundView.clusterManager?.algorithm?.items?.firstOrNull { i -> i.id == lastSelectedStoreId }
                        Timber.d("storeClusterItem = $storeClusterItem // lastSelectedStoreId = $lastSelectedStoreId")
                        binding.gmcvStoreLocatorShopsAroundView.clusterRenderer?.setCheckedStoreId(lastSelectedStoreId)
                        storeClusterItem?.let { onClusterItemClick(it) }
                    }
                }

                // With no fix, the camera fits all shops. With a fix, the location listener does
                // the framing instead.
                if (!isGeoLocationGranted || myLocation == null) {
                    val positionsList = ArrayList<GenericMapCustomView.Location>()
                    validShopsList.forEach {
                        positionsList.add(GenericMapCustomView.Location(it.latitude!!, it.longitude!!))
                    }
                    binding.gmcvStoreLocatorShopsAroundView.animateCameraToBounds(positionsList)
                }
            }
        }
    }

    /**
     * If a GMS position marker exists, it is moved (along with any HMS one). Otherwise an existing
     * HMS marker is moved. Otherwise a new one is added, and of the two casts only the one
     * matching the map type gives a non-null marker.
     */
    private fun addOrUpdateMyLocationMarker() {
        if (myPositionMarker != null) {
            myPositionMarker?.position = myLocation!!
            myHuaweiPositionMarker?.position = com.huawei.hms.maps.model.LatLng(myLocation!!.latitude, myLocation!!.longitude)
        } else if (myHuaweiPositionMarker != null) {
            myHuaweiPositionMarker?.position = com.huawei.hms.maps.model.LatLng(myLocation!!.latitude, myLocation!!.longitude)
        } else {
            binding.gmcvStoreLocatorShopsAroundView.addMarker(
                "",
                myLocation!!.latitude,
                myLocation!!.longitude,
                false,
                R.drawable.ic_store_map_my_location_marker
            ).also {
                myPositionMarker = it as? com.google.android.gms.maps.model.Marker
                myHuaweiPositionMarker = it as? Marker
            }
        }
    }

    /**
     * GMS item tap: move the camera to the item, give the previous marker its normal icon, check
     * the new one and open the details. If the item sits inside a cluster and has no marker, the
     * renderer is told the checked id instead. Returning true consumes the tap.
     */
    override fun onClusterItemClick(markerClusterItem: MarkerClusterItem): Boolean {
        binding.gmcvStoreLocatorShopsAroundView.moveCamera(markerClusterItem.latLng.latitude, markerClusterItem.latLng.longitude)
        try {
            // A failed icon reset on the previous marker is logged and does not stop the
            // selection.
            lastSelectedMarker?.setIcon(MapUtil.getBitmapDescriptorFromVector(this, R.drawable.ic_store_map_marker))
        } catch (ex: IllegalArgumentException) {
            Timber.e("onClusterItemClick -> $ex")
        }
        val marker = binding.gmcvStoreLocatorShopsAroundView.clusterRenderer?.getMarker(markerClusterItem)
        if (marker != null) {
            marker.setIcon(MapUtil.getBitmapDescriptorFromVector(this, R.drawable.ic_store_map_marker_checked))
        } else markerClusterItem.id?.let {
            binding.gmcvStoreLocatorShopsAroundView.clusterRenderer?.setCheckedStoreId(it)
        }

        Timber.d("lastSelectedMarker = $lastSelectedMarker //marker = $marker // markerClusterItem.latLng = ${markerClusterItem.latLng}")
        lastSelectedMarker = marker
        markerClusterItem.id?.let {
            openStoreDetailsView(it)
        }
        return true
    }

    override fun onClusterClick(cluster: Cluster<MarkerClusterItem>): Boolean {
        return openClusterAndZoom(cluster)
    }

    /**
     * Zooms the camera to the bounds of every item in the tapped cluster, with the action bar size
     * passed as an extra argument. Returning true consumes the tap.
     */
    private fun openClusterAndZoom(cluster: Cluster<MarkerClusterItem>): Boolean {
        val positionsList = ArrayList<GenericMapCustomView.Location>()
        cluster.items.forEach {
            positionsList.add(GenericMapCustomView.Location(it.position.latitude, it.position.longitude))
        }
        binding.gmcvStoreLocatorShopsAroundView.animateCameraToBounds(positionsList, getActionBarSize())
        return true
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: Any) {
        // The locate button appears only with consent and location services on, since only then
        // can a fix set myLocation.
        val locationEnabled = LocationHelper.isLocationEnabled(this)
        binding.fabStoreLocatorShopsAroundBtnTargetLocation.visibility =
            if (isGeoLocationGranted && locationEnabled) View.VISIBLE else View.GONE
        // Reads the adapter's current list. Before the first refresh this is empty and no markers
        // are added here, and refreshStoresList adds them later.
        validShopsList = shopsListAdapter?.shopsList?.filter { it.latitude != null && it.longitude != null }.orEmpty()
        if (binding.gmcvStoreLocatorShopsAroundView.mobileServiceType == GenericMapCustomView.MobileServiceType.GMS) {
            gMap = map as? GoogleMap
            binding.gmcvStoreLocatorShopsAroundView.initUiSettings()
            binding.gmcvStoreLocatorShopsAroundView.clusterManager
                ?.apply {
                    setOnClusterItemClickListener(this@StoreLocatorShopsAroundActivity)
                    setOnClusterClickListener(this@StoreLocatorShopsAroundActivity)
                    // Each time the camera stops, clustering is adjusted to the zoom level and
                    // items are reclustered.
                    gMap?.setOnCameraIdleListener {
                        binding.gmcvStoreLocatorShopsAroundView.clusterRenderer?.enableClusteringByZoomLevel(gMap!!)
                        cluster()
                    }
                    validShopsList.forEach {
                        binding.gmcvStoreLocatorShopsAroundView.addMarker(
                            it.id!!,
                            it.latitude!!,
                            it.longitude!!,
                            true,
                            R.drawable.ic_store_map_marker
                        )
                    }
                    cluster()
                }

            val positionsList = ArrayList<GenericMapCustomView.Location>()
            // With a fix, the camera frames the user and the nearest shop. Example: shops at 2 km
            // and 6 km give bounds around the user and the 2 km shop. Without a fix, all shops are
            // framed.
            if (isGeoLocationGranted && myLocation != null) {
                addOrUpdateMyLocationMarker()
                positionsList.add(GenericMapCustomView.Location(myLocation!!.latitude, myLocation!!.longitude))
                validShopsList.minByOrNull { it.distance!! }?.let {
                    positionsList.add(GenericMapCustomView.Location(it.latitude!!, it.longitude!!))
                }
            } else {
                validShopsList.forEach {
                    positionsList.add(GenericMapCustomView.Location(it.latitude!!, it.longitude!!))
                }
            }
            binding.gmcvStoreLocatorShopsAroundView.animateCameraToBounds(positionsList)
        } else if (binding.gmcvStoreLocatorShopsAroundView.mobileServiceType == GenericMapCustomView.MobileServiceType.HMS) {
            hMap = map as? HuaweiMap
            binding.gmcvStoreLocatorShopsAroundView.initUiSettings()
            // Store markers are added with the shop id as the first argument and the position
            // marker with an empty string, so a non-empty title marks a store and is passed on as
            // its id. Any other marker zooms in one level around its position. Returning true
            // consumes the tap.
            hMap?.setOnMarkerClickListener { marker ->
                Timber.d("Clicked marker ${marker.id} // ${marker.title}")
                val title = marker.title
                if (!title.isNullOrEmpty()) {
                    // store marker: select it and open its details
                    lastSelectedHuaweiMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_map_marker))
                    lastSelectedHuaweiMarker = marker
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_map_marker_checked))
                    binding.gmcvStoreLocatorShopsAroundView.moveCamera(marker.position.latitude, marker.position.longitude)
                    openStoreDetailsView(title)
                } else {
                    // cluster or own position marker: zoom in
                    hMap?.cameraPosition?.let {
                        binding.gmcvStoreLocatorShopsAroundView.animateCamera(marker.position.latitude, marker.position.longitude, it.zoom + 1)
                    }
                }
                true
            }
            val positionsList = ArrayList<GenericMapCustomView.Location>()
            for (item in validShopsList) {
                positionsList.add(GenericMapCustomView.Location(item.latitude!!, item.longitude!!))

                binding.gmcvStoreLocatorShopsAroundView.addMarker(
                    item.id!!,
                    item.latitude,
                    item.longitude,
                    true,
                    R.drawable.ic_store_map_marker
                )
            }
            binding.gmcvStoreLocatorShopsAroundView.animateCameraToBounds(positionsList)
        }
    }

    /**
     * Shared end point of every store selection. It records the id, collapses the filter bar and
     * any open distance filter, fills the sheet and raises it. The sheet starts collapsed when the
     * screen was started to centre on a store, otherwise expanded. Without the map it is also made
     * non-hideable, and needToCenterMap is used only once.
     */
    private fun openStoreDetailsView(id: String) {
        lifecycleScope.launch {
            lastSelectedStoreId = id
            if (!isMapDisplayGranted) {
                initializeActionBar("", navigationIcon = OmnisR.drawable.ic_close)
            }
            if (binding.hsvStoreLocatorShopsAroundFiltersContainer.visibility == View.VISIBLE)
                binding.hsvStoreLocatorShopsAroundFiltersContainer.collapse()
            if (isDistanceFilterChecked) {
                (binding.chgStoreLocatorShopsAroundFiltersList.findViewById<View>(R.id.chp_store_locator_shops_around_filter_distance) as? Chip)?.isChecked = false
                binding.seekbarDistance!!.clWidgetDistanceSeekbarRootView.collapse()
                setDistanceFilterChecked(false)
            }
            updateStoreFullDetails(id)
            storeDetailsSheetBehavior.state = if (needToCenterMap) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
            if (!isMapDisplayGranted) storeDetailsSheetBehavior.isHideable = false
            needToCenterMap = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateStoreFullDetails(id: String) {
        resetExpandableLayoutsState()
        val storesList = storeLocatorViewModel.storeLocator.value?.stores ?: return
        val item = storesList.firstOrNull { i -> i.id == id } ?: return
        // update shop description
        binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsName.text =
            if (omnisConfiguration.country.lowercase(Locale.ROOT) == "osk") item.place?.get(0)?.geographicCustomAddress?.address else item.name
        analyticsLogger?.logEvent(StoreLocatorCatalog.StoreView(item.name.orEmpty()))
        // update distance and opening status view of shop details bottom sheet
        val itemPos = if (item.place?.firstOrNull()?.geographicLocation?.latitude == null || item.place?.firstOrNull()?.geographicLocation?.longitude == null)
            null
        else LatLng(
            item.place?.firstOrNull()?.geographicLocation?.latitude!!,
            item.place?.firstOrNull()?.geographicLocation?.longitude!!
        )

        if (isGeoLocationGranted && myLocation != null && itemPos != null) {
            binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsDistance.text =
                Formatter.distanceAsStringWithUnit(LocationHelper.distanceBetween(myLocation!!, itemPos))
        } else {
            binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsDistance.visibility = View.GONE
        }
        binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsOpeningStatus.apply {
            if (item.isOpenNow()) {
                text = context.getString(R.string.consumption_store_locator_screen_shops_around_label_open)
                setTextColor(ContextCompat.getColor(context, OmnisR.color.text_light))
            } else {
                text = context.getString(R.string.consumption_store_locator_screen_shops_around_label_closed)
                setTextColor(ContextCompat.getColor(context, OmnisR.color.functional_red))
            }
        }
        // update location display in shop description layout
        item.place?.firstOrNull()?.geographicCustomAddress?.let {
            // Example: city "Lyon" with country "France" shows "Lyon, France". A blank country
            // shows just the city, and a missing city shows an empty string.
            binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsLocationCity.text =
                if (!it.country.isNullOrBlank()) it.city.orEmpty() + ", " + it.country else it.city.orEmpty()
            binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsFullAddress.apply {
                if (omnisConfiguration.country.lowercase(Locale.ROOT) == "osk") {
                    visibility = View.GONE
                } else {
                    text = it.address.orEmpty()
                }
            }
            if (omnisConfiguration.country.lowercase(Locale.ROOT) == "osk")
                binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsFullAddress.visibility = View.GONE
            else
                binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsFullAddress.text = it.address.orEmpty()
        }

        // update services
        item.productOfferingCategory?.mapNotNull { it.name }?.distinct()?.let {
            binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsExpandableViewServices.setServices(it)
        }

        // update Working hours
        item.calendar?.let {
            binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsExpandableViewWorkingHours.setCalendars(it)
        }

        // update exception
        binding.layoutStoreLocatorBottomsheetShopDetails.llShopDetailsExceptionContainer.apply {
            // The first calendar entry for which isExceptionValidToShow is true drives the banner.
            // Status "closed" or "open" picks a title, another status hides the title, and the
            // entry's description is the message. With no such entry the whole container is
            // hidden.
            if (item.calendar?.firstOrNull { it.isExceptionValidToShow() } != null) {
                visibility = View.VISIBLE
                val calendar = item.calendar?.firstOrNull { it.isExceptionValidToShow() }
                when (calendar?.status) {
                    "closed" -> binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsExceptionTitle.text =
                        resources.getString(R.string.consumption_store_locator_screen_shops_around_label_exceptional_closed)
                    "open" -> binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsExceptionTitle.text =
                        resources.getString(R.string.consumption_store_locator_screen_shops_around_label_exceptional_open)
                    else -> binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsExceptionTitle.visibility = View.GONE
                }
                binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsExceptionMsg.text = calendar?.description
            } else {
                visibility = View.GONE
            }
        }

        // update photos
        binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsExpandableViewPhotos.visibility = View.GONE
        // update prepare your visit content
        binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsBannerPrepareVisit.setOnButtonClickListener {
            startActivity(Intent(this@StoreLocatorShopsAroundActivity, StoreLocatorInfoActivity::class.java))
            overridePendingTransition(OmnisR.anim.slide_in_end, OmnisR.anim.none)
        }

        // update contact info
        item.relatedParty?.contactMedium?.let {
            binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsExpandableViewContactInfo.setContactMediums(
                it,
                object : PhonesListAdapter.PhoneItemClickListener {
                    override fun onPhoneItemClick(phone: String) {
                        phoneNumber = phone
                        checkCallPermission()
                    }
                }
            )
        }

        // bottom displays : tel + itinerary
        binding.layoutStoreLocatorBottomsheetShopDetails.llShopDetailsItineraryLayout.visibility = if (isGeoLocationGranted) View.VISIBLE else View.GONE
        binding.layoutStoreLocatorBottomsheetShopDetails.fabShopDetailsBtnItinerary.setOnClickListener {
            val latitude = item.place?.firstOrNull()?.geographicLocation?.latitude
            val longitude = item.place?.firstOrNull()?.geographicLocation?.longitude
            openGoogleMapsNavigationToB(latitude, longitude)
        }
        binding.layoutStoreLocatorBottomsheetShopDetails.llShopDetailsCallLayout.visibility =
            if (item.relatedParty?.contactMedium?.filter { i -> i.mediumType == "phone" }?.map { i -> i.characteristic?.phoneNumber }?.firstOrNull() == null)
                View.GONE else View.VISIBLE
        binding.layoutStoreLocatorBottomsheetShopDetails.fabShopDetailsBtnCall.setOnClickListener {
            phoneNumber = item.relatedParty?.contactMedium?.filter { i -> i.mediumType == "phone" }?.map { i -> i.characteristic?.phoneNumber }?.firstOrNull()
            checkCallPermission()
        }
        // check if display available
        binding.layoutStoreLocatorBottomsheetShopDetails.llStoreMinimalAddressContainer.setOnClickListener {
            if (isMapDisplayGranted)
                storeDetailsSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            else
                displayMapDataUsageConfirmationDialog(true)
        }
    }

    private fun resetExpandableLayoutsState() {
        binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsExpandableViewContactInfo.resetContactInfoExpandableLayout()
        binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsExpandableViewWorkingHours.resetWorkingHoursExpandableLayout()
        binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsExpandableViewPhotos.resetPhotosExpandableLayout()
        binding.layoutStoreLocatorBottomsheetShopDetails.layoutShopDetailsExpandableViewServices.resetServicesExpandableLayout()
    }

    /**
     * Maps a slider position to kilometres, capped by the farthest store. Example with the
     * farthest store at 12 km: 0 gives 1, 1 gives 2, 2 gives 5, and 3 gives max(10, 12) = 12. With
     * the farthest at 3 km: 1 gives max(2, 3) = 3, capped at 3.
     */
    private fun getChosenDistanceFilterInKm(sliderValue: Int): Int {
        val farthestShopDistance = Formatter.distanceInKm(getFarthestStoreDistance())
        return min(
            when (sliderValue) {
                0 -> DISTANCE_MIN / 1000 // 1 km
                1 -> if (farthestShopDistance >= 5) 2 else max(2, farthestShopDistance)
                2 -> if (farthestShopDistance >= 10) 5 else max(5, farthestShopDistance)
                3 -> if (farthestShopDistance >= 20) 10 else max(10, farthestShopDistance)
                4 -> if (farthestShopDistance >= 50) 20 else max(20, farthestShopDistance)
                5 -> if (farthestShopDistance >= 100) 50 else max(50, farthestShopDistance)
                6 -> if (farthestShopDistance >= 200) 100 else max(100, farthestShopDistance)
                7 -> if (farthestShopDistance >= 300) 200 else max(200, farthestShopDistance)
                else -> farthestShopDistance // max distance
            },
            farthestShopDistance
        )
    }

    /**
     * When CALL_PHONE is missing it is requested, and the call continues in
     * onRequestPermissionsResult. Otherwise phoneNumber is passed to launchCallOrDial together
     * with the current permission state.
     */
    private fun checkCallPermission() {
        val permsRequested = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permsRequested.add(Manifest.permission.CALL_PHONE)
        }
        if (permsRequested.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permsRequested.toTypedArray(), REQUEST_PERMISSION_CALL)
        } else {
            phoneNumber?.let {
                PhoneCallManager(this, binding.layoutStoreLocatorBottomsheetShopDetails.fabShopDetailsBtnCall.rootView).launchCallOrDial(
                    it,
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_FILTER_SERVICES -> {
                if (selectedFilter != null) {
                    // A cancelled picker only corrects the chip that the click forced to checked:
                    // it stays checked only if services were already chosen.
                    if (resultCode != Activity.RESULT_OK) {
                        selectedFilter?.isChecked = chosenServices.isNotEmpty()
                    } else {
                        setChosenServices(data?.getStringArrayListExtra("chosen_services") ?: arrayListOf())
                        refreshDistanceSeekBar()
                        refreshStoresList()
                    }
                }
            }
            REQUEST_FILTER_CITY -> {
                if (selectedFilter != null) {
                    // A missing result counts as no city. With a city, the title becomes the
                    // geo-off title followed by the city name, otherwise the default screen title.
                    setChosenCity(data?.getStringExtra("chosen_city") ?: "")
                    refreshDistanceSeekBar()
                    refreshStoresList()
                    if (chosenCity != "")
                        initializeActionBar(
                            getString(R.string.consumption_store_locator_screen_shops_title_with_geo_off) + " " + chosenCity,
                            navigationIcon = OmnisR.drawable.ic_arrow_back
                        )
                    else
                        initializeActionBar(getScreenTitle(), navigationIcon = OmnisR.drawable.ic_arrow_back)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The geo-on title is used only with consent and location services on, and the general
     * store-locator title otherwise.
     */
    fun getScreenTitle() =
        getString(
            if (isGeoLocationGranted && LocationHelper.isLocationEnabled(this)) R.string.consumption_store_locator_screen_shops_title_with_geo_on else R.string.consumption_store_locator_menu_title
        )

    /**
     * Any dialog already held by DialogManager is hidden first, and the new one can't be dismissed
     * by tapping outside. "No thanks" only closes it, and "yes" restarts the screen with the map
     * allowed.
     */
    private fun displayMapDataUsageConfirmationDialog(needToCenterMap: Boolean = false) {
        with(DialogManager) {
            hideDialog()
            val dialogBuilder = MaterialDialog(this@StoreLocatorShopsAroundActivity)
            dialogBuilder.apply {
                cancelable(false)
                title(R.string.consumption_store_locator_dialog_display_map_confirmation_title)
                message(R.string.consumption_store_locator_dialog_display_map_confirmation_msg)
                negativeButton(R.string.consumption_store_locator_btn_no_thanks)
                positiveButton(R.string.consumption_store_locator_btn_yes) {
                    handleDistanceSliderChangeMapConfirmation(
                        alertDialogBuilder = dialogBuilder,
                        needToCenterMap = needToCenterMap
                    )
                }
            }
            setDialog(dialogBuilder)
            showDialog()
        }
    }

    /**
     * The map is now allowed: this screen is started again with map display granted, carrying the
     * selected store so the new screen can centre on it, and this one closes.
     */
    private fun handleDistanceSliderChangeMapConfirmation(alertDialogBuilder: MaterialDialog, needToCenterMap: Boolean) {
        alertDialogBuilder.dismiss()
        isMapDisplayGranted = true
        val intent = Intent(this, StoreLocatorShopsAroundActivity::class.java)
            .putExtra("last_selected_store_id", lastSelectedStoreId)
            .putExtra("need_to_center_map", needToCenterMap)
        proceedWithNeededUI(intent, withAnimation = false)
        closeWindow(false)
    }

    /**
     * Back and up behave the same way. With the details sheet expanded they return to list mode
     * through resetScreen. Otherwise, including when details are collapsed, they fall through to
     * the default back handling.
     */
    private fun handleToolbarClickEvents() {
        if (storeDetailsSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            // full view is displayed
            resetScreen()
        } else super.onBackPressed()
    }

    override fun onToolbarNavigationIconClick() {
        handleToolbarClickEvents()
    }

    override fun onBackPressed() {
        handleToolbarClickEvents()
    }

    /**
     * Returns to list mode. With the map, the cleared markers' references are dropped and the map
     * reloads, so onMapReady rebuilds markers and framing. Without the map, the title is restored
     * and the map view stays hidden.
     */
    private fun resetScreen() {
        // reset map and markers and bottom sheet to list mode
        storeDetailsSheetBehavior.isHideable = true
        storeDetailsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.hsvStoreLocatorShopsAroundFiltersContainer.expand()
        if (isMapDisplayGranted) {
            // Clearing the map below removes these markers, so the references are dropped before
            // new ones are created.
            myPositionMarker = null
            myHuaweiPositionMarker = null
            lastSelectedMarker = null
            lastSelectedHuaweiMarker = null
            binding.gmcvStoreLocatorShopsAroundView.apply {
                clear()
                getMapAsync(hMapViewBundle, this@StoreLocatorShopsAroundActivity)
            }
        } else {
            initializeActionBar(getScreenTitle(), navigationIcon = OmnisR.drawable.ic_arrow_back)
            binding.gmcvStoreLocatorShopsAroundView.visibility = View.GONE
        }
    }

    /**
     * Missing coordinates show a snackbar instead of navigating. The intent is bound to the Google
     * Maps package, so a device without it raises ActivityNotFoundException, which is shown as a
     * snackbar.
     */
    private fun openGoogleMapsNavigationToB(latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) {
            displaySnackbar(getString(R.string.consumption_store_locator_screen_shops_around_label_store_geolocation_not_found))
            return
        }
        // Create a Uri from an intent string. Use the result to create an Intent.
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps")
        // Attempt to start an activity that can handle the Intent
        try {
            startActivity(mapIntent)
        } catch (exception: ActivityNotFoundException) {
            displaySnackbar(getString(R.string.consumption_store_locator_screen_shops_around_label_map_app_not_available))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_CALL -> {
                // The call goes ahead whether or not the permission was granted. launchCallOrDial
                // receives the current grant state and chooses between calling and dialling.
                phoneNumber?.let {
                    PhoneCallManager(this, binding.layoutStoreLocatorBottomsheetShopDetails.fabShopDetailsBtnCall.rootView).launchCallOrDial(
                        it,
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CALL_PHONE
                        ) == PackageManager.PERMISSION_GRANTED
                    )
                }
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    companion object {
        private val TAG: String = StoreLocatorShopsAroundActivity::class.java.simpleName
        /**
         * Distances are in metres. DISTANCE_MIN is the slider's first step and its lower label,
         * and DISTANCE_MAX is the farthest-distance fallback used before a fix or when no store
         * qualifies.
         */
        private const val DISTANCE_MIN: Int = 1_000
        private const val DISTANCE_MAX: Int = 200_000
        private const val MAPVIEW_BUNDLE_KEY: String = "MapViewBundleKey"
        private const val MAX_DISPLAYED_PHOTOS: Int = 5
        /**
         * Request codes that tell apart, in onActivityResult and onRequestPermissionsResult, which
         * filter picker or permission request has returned.
         */
        private const val REQUEST_FILTER_SERVICES: Int = 101
        private const val REQUEST_FILTER_CITY: Int = 102
        private const val REQUEST_PERMISSION_CALL: Int = 103

        /** Called by ShopsAroundSliderListener: the same handling as the slider's change listener in setContent. */
        @JvmStatic
        fun handleDistanceSliderChange(activity: StoreLocatorShopsAroundActivity, slider: Slider, newDistance: Float, isFromUser: Boolean) = with(activity) {
            // Example: a new value of 1 with the farthest store at 3 km gives 3 km, so
            // chosenDistance becomes 3000 m. The slider and isFromUser arguments are not read.
            chosenDistance = getChosenDistanceFilterInKm(newDistance.toInt()) * 1000
            binding.seekbarDistance!!.tvWidgetDistanceSeekbarTracker.text = Formatter.distanceInKmAsStringWithUnit(chosenDistance)
        }
    }
}
