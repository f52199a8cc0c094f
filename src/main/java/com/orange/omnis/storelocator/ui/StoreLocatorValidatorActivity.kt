/*
 * Gates entry into the store locator. On start it loads store locators through the view model, and
 * on success it checks the fine location permission, requesting it if it is missing. Once the
 * answer is known, on cellular transport it gets a map display choice from the intent or from a
 * dialog. It then starts the shops-around screen with both flags and finishes itself. A skeleton
 * list stays on screen meanwhile, and the geolocation and map flags live in the base activity.
 */
package com.orange.omnis.storelocator.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.storelocator.model.StoreLocator
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenValidatorBinding
import com.orange.omnis.storelocator.utils.DialogManager
import com.orange.omnis.storelocator.utils.LocationHelper
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class StoreLocatorValidatorActivity : StoreLocatorBaseActivity() {

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to this activity's
         * location request.
         */
        private const val REQUEST_GEO_LOCATION_PERMISSION = 101
        fun buildIntent(context: Context) = Intent(context, StoreLocatorValidatorActivity::class.java)
    }

    private val binding: StoreLocatorLayoutScreenValidatorBinding by lazy {
        inflateViewBinding(
                StoreLocatorLayoutScreenValidatorBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Six placeholder rows built from the skeleton item layout, shown while store data loads.
     */
    private var shopsListSkeletonAdapter: SkeletonAdapter =
            SkeletonAdapter(
                    6,
                    R.layout.store_locator_layout_item_shop_skeleton
            )

    /**
     * Nullable lookup, so if no logger is bound the geolocation attribute is simply not recorded.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * When permission is missing, the flow resumes asynchronously in onRequestPermissionsResult,
     * which repeats the same cellular branching.
     */
    internal fun checkRequiredPermissions() {        
        if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {
            isGeoLocationGranted = true
            if (isCellularTransport()) {
                displayMapDataUsageConfirmationDialog()
            } else {
                launchStoreActivity(true)
            }
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_GEO_LOCATION_PERMISSION
            )
    }
    }

    private fun displayMapDataUsageConfirmationDialog() {
        DialogManager.hideDialog()
        //Retrieve confirmation to display the map
        val intentBundle = intent.extras
        // A map choice already carried by the launching intent is reused without asking again; for
        // example, an extra of false launches with the map off.
        if (intentBundle != null && intentBundle.containsKey("map_display_granted")) {
            launchStoreActivity(intentBundle.getBoolean("map_display_granted"))
        } else {
            val dialog = MaterialDialog(this)
            // Not cancelable, so the user must press a button, and both buttons dismiss and
            // launch, so the flow always moves on.
            dialog.cancelable(false)
            dialog.title(R.string.consumption_store_locator_dialog_display_map_confirmation_title)
            dialog.message(R.string.consumption_store_locator_dialog_display_map_confirmation_msg)
            dialog.positiveButton(R.string.consumption_store_locator_btn_confirm) {
                dialog.dismiss()
                this@StoreLocatorValidatorActivity.launchStoreActivity(true)
            }
            dialog.negativeButton(R.string.consumption_store_locator_btn_no_thanks) {
                dialog.dismiss()
                this@StoreLocatorValidatorActivity.launchStoreActivity(false)
            }

            DialogManager.setDialog(dialog)
            DialogManager.showDialog()
        }
    }

    private fun isCellularTransport(): Boolean {
        // The cast throws if the application object does not implement KodeinAware.
        val kodein = (this.applicationContext as KodeinAware).kodein
        val networkManager: NetworkManager = kodein.direct.instance<NetworkManager>()
        return networkManager.isCellularTransport()
    }

    internal fun launchStoreActivity(mapDisplayGranted: Boolean) {
        this.isMapDisplayGranted = mapDisplayGranted

        // Records the permission state as "yes" or "no" at the moment of launch.
        analyticsLogger?.setUserAttribute(
                "geolocation",
                if (isGeoLocationGranted) "yes"
                else "no"
        )
        val i = Intent(this@StoreLocatorValidatorActivity, StoreLocatorShopsAroundActivity::class.java)
        i.putExtra("geo_location_granted", isGeoLocationGranted)
        i.putExtra("map_display_granted", mapDisplayGranted)
        startActivity(i)
        // Finishing removes this screen, so back navigation does not return to it.
        finish()
    }

    private fun setMainContent() {
        setContentView(binding.root)
        initializeActionBar("", navigationIcon = com.orange.omnis.ui.R.drawable.ic_arrow_back)
        binding.rvStoreLocatorShopsListSkeleton.adapter = shopsListSkeletonAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?)  {
        // Assigned before super.onCreate so it is already set while the base class creates itself.
        isViewModelNeeded = true
        super.onCreate(savedInstanceState)

        setMainContent()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_GEO_LOCATION_PERMISSION -> {
                // An empty result array counts as a denial.
                isGeoLocationGranted = (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                if (isGeoLocationGranted && !LocationHelper.isLocationEnabled(this)) {
                    // Opens location settings without waiting for a result, so the launch below
                    // still happens straight away.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                // Runs whether or not permission was granted, so a denial still opens the shops
                // screen with geo_location_granted false.
                if (isCellularTransport()) {
                    displayMapDataUsageConfirmationDialog()
                } else {
                    launchStoreActivity(true)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            // Only success leads on to the permission check; on failure nothing happens and the
            // skeleton stays visible.
            storeLocatorViewModel.getStoreLocators() { result: Result<StoreLocator?> ->
                result.onSuccess { storeLocator: StoreLocator? ->
                    checkRequiredPermissions()
                }.onFailure { throwable: Throwable ->
                }
            }
        }
    }
}
