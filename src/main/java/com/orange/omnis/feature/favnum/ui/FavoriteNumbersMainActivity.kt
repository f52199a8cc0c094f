/*
 * Hosts the favorite-numbers navigation graph and turns the shared view model's state into
 * navigation and snackbars. onCreate copies the plan and number-to-add extras into the view model
 * and starts observing its state. onStart then checks READ_CONTACTS and either requests it or
 * fetches groups. Network callbacks toggle the view model's network flag, and the result launcher
 * resets the state to DONE once an options subscription flow ends.
 */
package com.orange.omnis.feature.favnum.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.compat.IntentCompat
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import timber.log.Timber
class FavoriteNumbersMainActivity : BaseActivity() {

    /**
     * Built on first access by the initializer, which keys it to this activity, so every access
     * returns the same instance for the activity's lifetime, across configuration changes too.
     */
    private val favoriteNumbersViewModel by lazy(
        FavoriteNumbersMainActivityViewModelInitializer(this)
    )

    /**
     * Public and null until onCreate registers it, so it must not be launched earlier.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Looked up on every read rather than cached, so it only works after setContentView has put
     * the nav host in place.
     */
    private val navController: NavController
        get() = Navigation.findNavController(findViewById(R.id.nav_host_fragment))

    /**
     * Runs from onStart, so the check repeats each time the activity becomes visible; with the
     * permission already granted, groups load at once.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.d("READ_CONTACTS permission denied")
            requestPermissions()
        } else {
            favoriteNumbersViewModel.fetchGroups()
        }
    }

    /**
     * The Activity Result API requires registration before the activity is started, which is why
     * onCreate calls this first. Only the subscribed and subscription-failed codes react; any
     * other code, such as a cancel, leaves state and screen unchanged.
     */
    private fun initializeActivityResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (listOf(OptionsUiContract.RESULT_OPTION_SUBSCRIBED, OptionsUiContract.RESULT_OPTION_SUBSCRIPTION_FAILED).contains(result.resultCode)) {
                    favoriteNumbersViewModel.state.updateValue(
                        FavoriteNumbersViewModel.State.DONE
                    )
                    this.navController.navigate(R.id.to_FavnumHomeFragment)
                    favoriteNumbersViewModel.fetchGroups()
                }
            }
    }

    /**
     * Picks the screen for a DONE state from subscription status and group lists, then reports the
     * finished operation.
     */
    private fun manageDoneState(navController: NavController) {
        // A null value counts as subscribed; only an explicit false sends the user to the info
        // screen.
        if (favoriteNumbersViewModel.isSubscribed.value != false) {
            val masterGroups = favoriteNumbersViewModel.masterOfGroups.value
            val memberGroups = favoriteNumbersViewModel.memberOfGroups.value
            // Example: masters [a] and members [] skip this branch and the next, so the master
            // lists screen opens; both empty or null also end there.
            if (!masterGroups.isNullOrEmpty() && !memberGroups.isNullOrEmpty()) {
                // Each branch checks the current destination first, so repeated DONE emissions
                // don't stack copies of the same screen.
                if (navController.currentDestination?.id != R.id.FavnumMasterMemberTabsFragment) {
                    val action =
                        FavoriteNumbersMemberListDetailFragmentDirections.toFavnumMasterMemberTabsFragment()
                    // The master tab is preselected unless the user has just left a group.
                    action.showMasterTab =
                        favoriteNumbersViewModel.operation.value != FavoriteNumbersViewModel.Operation.LEAVE
                    navController.navigate(action)
                }
            } else if (!memberGroups.isNullOrEmpty()) {
                if (navController.currentDestination?.id != R.id.FavnumMemberListsFragment) {
                    navController.navigate(
                        R.id.to_FavnumMemberListsFragment
                    )
                }
            } else {
                if (navController.currentDestination?.id != R.id.FavnumMasterListsFragment) navController.navigate(
                    R.id.to_FavnumMasterListsFragment
                )
            }
        } else {
            // The web view counts as part of the info flow, so being there also prevents
            // navigating back to info.
            if (navController.currentDestination?.id != R.id.FavnumInfoFragment && navController.currentDestination?.id != R.id.favoriteNumbersWebViewFragment) navController.navigate(
                R.id.to_FavnumInfoHomeFragment
            )
        }
        // Clearing the operation before refetching means a later DONE pass falls into the else
        // branch and won't repeat the snackbar.
        when (favoriteNumbersViewModel.operation.value) {
            FavoriteNumbersViewModel.Operation.LEAVE -> {
                // The snackbar only appears when no error is stored; the operation is still
                // cleared and groups refetched either way.
                if (favoriteNumbersViewModel.error.value == null) {
                    CustomSnackbar().show(
                        this,
                        findViewById(R.id.nav_host_fragment),
                        getString(R.string.favnummember_delete_message),
                        SNACKBAR_DURATION
                    )
                }
                favoriteNumbersViewModel.cleanOperation()
                favoriteNumbersViewModel.fetchGroups()
            }
            FavoriteNumbersViewModel.Operation.REMOVE -> {
                if (favoriteNumbersViewModel.error.value == null) {
                    CustomSnackbar().show(
                        this,
                        findViewById(R.id.nav_host_fragment),
                        getString(R.string.favnumdelete_sucess_description),
                        SNACKBAR_DURATION
                    )
                }
                favoriteNumbersViewModel.cleanOperation()
                favoriteNumbersViewModel.fetchGroups()
            }
            else -> favoriteNumbersViewModel.cleanOperation()
        }

    }

    /**
     * Only failures during one of the four write operations open the error screen; with any other
     * or no operation the current screen stays. The operation is not cleared here.
     */
    private fun manageFailedState(navController: NavController) {
        when (favoriteNumbersViewModel.operation.value) {
            FavoriteNumbersViewModel.Operation.LEAVE, FavoriteNumbersViewModel.Operation.REMOVE, FavoriteNumbersViewModel.Operation.ADD, FavoriteNumbersViewModel.Operation.UPDATE -> navController.navigate(R.id.to_FavnumErrorFragment)
            else -> {}
        }
    }

    /**
     * No destination check, so each SUCCESS emission navigates again.
     */
    private fun manageSuccessState(navController: NavController) {
        navController.navigate(R.id.to_FavnumSuccessFragment)
    }

    /**
     * The request code is matched in onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_CONTACTS),
            READ_CONTACT_REQUEST_CODE
        )
    }

    /**
     * The transition is set after super.finish so the closing screen slides out toward the end
     * edge.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.orange.omnis.ui.R.anim.none,
            com.orange.omnis.ui.R.anim.slide_out_end
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the activity reaches STARTED.
        initializeActivityResultLauncher()
        setContentView(R.layout.activity_favnum_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Extras are copied again on every onCreate, including after recreation, replacing any
        // values the view model held.
        favoriteNumbersViewModel.consumptionPlan =
            IntentCompat.getParcelableExtra(intent, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)
        favoriteNumbersViewModel.msisdnToAdd = intent?.getStringExtra(EXTRA_MSISDN_TOADD_KEY)
        // Connectivity is assumed at start; onNetworkLost corrects it.
        favoriteNumbersViewModel.setNetworkOn(true)
        // The observer follows the activity lifecycle, so state changes are only handled while it
        // is at least started.
        favoriteNumbersViewModel.state.observe(this) { it: FavoriteNumbersViewModel.State? ->
            val navController = this.navController
            when (it) {
                FavoriteNumbersViewModel.State.FAILED -> manageFailedState(navController)
                FavoriteNumbersViewModel.State.DONE -> manageDoneState(navController)
                FavoriteNumbersViewModel.State.SUCCESS -> manageSuccessState(navController)
                else -> {}
            }
        }
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        favoriteNumbersViewModel.setNetworkOn(true)
        // Groups are refetched only when the last stored error is NetworkUnavailable; other errors
        // stay until something else clears them.
        if (favoriteNumbersViewModel.error.value is OmnisError.NetworkUnavailable) {
            favoriteNumbersViewModel.fetchGroups()
        }
    }

    override fun onNetworkLost() {
        super.onNetworkLost()
        favoriteNumbersViewModel.storeError(FavNumWarningNoConnexion())
        favoriteNumbersViewModel.setNetworkOn(false)
    }

    /**
     * grantResults is not read, so groups are fetched whether the user granted or denied contacts
     * access.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_CONTACT_REQUEST_CODE) {
            favoriteNumbersViewModel.fetchGroups()
        }
    }

    override fun onStart() {
        super.onStart()
        checkPermissions()
    }

    companion object {
        private const val EXTRA_MSISDN_TOADD_KEY = "msisdnToAdd"
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val READ_CONTACT_REQUEST_CODE = 101
        private const val SNACKBAR_DURATION = 5000
        /**
         * msisdnToAdd defaults to null, and both extras are read back under the same keys in
         * onCreate.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            msisdnToAdd: String? = null
        ): Intent {
            return Intent(context, FavoriteNumbersMainActivity::class.java).apply {
                putExtra(EXTRA_MSISDN_TOADD_KEY, msisdnToAdd)
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            }
        }
    }
}
