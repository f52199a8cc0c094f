/*
 * Base for store locator screens. It inflates a shared layout, reads two permission flags from the
 * launching intent, can fetch a StoreLocatorViewModel from Kodein, and initializes Huawei maps
 * when HMS reports success. Subclasses must set isViewModelNeeded before super.onCreate, because
 * onCreate reads it. proceedWithNeededUI copies both flags into the next intent, so they carry
 * along a chain of these activities. finish picks the exit animation from the flags that
 * closeWindow and the toolbar state leave behind.
 */
package com.orange.omnis.storelocator.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.MapsInitializer
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.storelocator.shared.Constants
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutActivityBaseBinding
import com.orange.omnis.storelocator.viewmodel.StoreLocatorViewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.generic.instance

abstract class StoreLocatorBaseActivity : BaseActivity() {

    /**
     * Lazy, so the layout is first inflated at setContentView in onCreate; displaySnackbar then
     * reuses the same instance.
     */
    private val binding by lazy {
        inflateViewBinding(StoreLocatorLayoutActivityBaseBinding::class.java, layoutInflater, null, false)
    }
    private val omnisConfiguration: OmnisConfiguration by instance()

    var isGeoLocationGranted: Boolean = false
    private var isLoadingLayoutNeeded: Boolean = false
    var isMapDisplayGranted: Boolean = false

    /**
     * Boolean to highlight whether the activity needs to use the viewModel
     */
    var isViewModelNeeded: Boolean = false
    /**
     * Assigned only when isViewModelNeeded is true at onCreate; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeLocatorViewModel: StoreLocatorViewModel

    /**
     * When true, finish slides the screen out downward instead of toward the end.
     */
    private var isToolbarNavigationIconCloseRequested: Boolean = false
    private var isClosingAnimationNeeded: Boolean = true

    companion object {
        /**
         * These extra keys are written by proceedWithNeededUI and read back by checkExtras.
         */
        const val IS_GEO_LOCATION_GRANTED = "geo_location_granted"
        const val IS_MAP_DISPLAY_GRANTED = "map_display_granted"
    }

    private fun initializeHMSMaps() {
        // Both the initialization and the API key are skipped unless HMS reports
        // ConnectionResult.SUCCESS.
        if (isHmsAvailable(this)) {
            MapsInitializer.initialize(this)
            MapsInitializer.setApiKey(omnisConfiguration.huaweiApiKey)
        }
    }

    /**
     * Checks if the Huawei Mobile Services are available
     */
    private fun isHmsAvailable(context: Context): Boolean {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Updates the permissions boolean depending on the extras that have been passed to the activity
     */
    open fun checkExtras() {
        // Only keys that are present override the fields, so a missing extra leaves the current
        // value, false by default.
        this@StoreLocatorBaseActivity.intent.extras?.let { bundle ->
            if (bundle.containsKey(IS_GEO_LOCATION_GRANTED))
                isGeoLocationGranted = bundle.getBoolean(IS_GEO_LOCATION_GRANTED)
            if (bundle.containsKey(IS_MAP_DISPLAY_GRANTED))
                isMapDisplayGranted = bundle.getBoolean(IS_MAP_DISPLAY_GRANTED)
        }
    }

    /**
     * Closes the currently active window
     */
    open fun closeWindow(isClosingAnimationNeeded: Boolean = true) {
        // Stored before finish() runs, because the overridden finish reads it to decide on the
        // animation.
        this.isClosingAnimationNeeded = isClosingAnimationNeeded
        finish()
    }

    /**
     * Displays a snackbar with the custom styling
     */
    fun displaySnackbar(msg: String) {
        CustomSnackbar().show(this@StoreLocatorBaseActivity, binding.clStoreLocatorBaseContainer, msg,
                Constants.SNACKBAR_DISPLAY_DURATION_LONG)
    }

    override fun finish() {
        super.finish()
        // A direct finish() call uses the last stored value, which is true unless
        // closeWindow(false) was called earlier.
        if (isClosingAnimationNeeded)
            overridePendingTransition(R.anim.none,
                    if (isToolbarNavigationIconCloseRequested) R.anim.slide_out_down else R.anim.slide_out_end)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        if (isViewModelNeeded)
            // Fetched only if a subclass set isViewModelNeeded before calling super.onCreate.
            storeLocatorViewModel = kodein.direct.Instance(TT(StoreLocatorViewModel::class.java))
        binding.lifecycleOwner = this
        // The value is copied into the binding once at creation; later changes to the field are
        // not pushed to the layout.
        binding.isLoadingLayoutRequested = isLoadingLayoutNeeded
        checkExtras()
        initializeHMSMaps()
    }

    /**
     * Launches the requested activity and brings up as well the needed animations
     */
    fun proceedWithNeededUI(intent: Intent, requestCode: Int = -1, slideDown: Boolean = false,
                            withAnimation: Boolean = true) {
        intent.putExtra(IS_GEO_LOCATION_GRANTED, isGeoLocationGranted)
        intent.putExtra(IS_MAP_DISPLAY_GRANTED, isMapDisplayGranted)
        // The default -1 selects startActivity; any value of zero or more uses
        // startActivityForResult so a result comes back.
        if (requestCode >= 0)
            startActivityForResult(intent, requestCode)
        else
            startActivity(intent)
        // The entry animation is applied right after the start; slideDown pairs with the
        // slide_out_down exit that finish can use.
        if (withAnimation) {
            if (slideDown)
                overridePendingTransition(R.anim.slide_in_down, R.anim.none)
            else
                overridePendingTransition(R.anim.slide_in_end, R.anim.none)
        }
    }
}
