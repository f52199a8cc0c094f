/*
 * Hosts the emergency-service pages in a tabbed ViewPager driven by
 * ConsumptionEmergencyServicesViewModel. onCreate registers the result launcher, binds the layout
 * to the ViewModel, then sets up the action bar and observers. onStart hands the plan from the
 * intent extras to the ViewModel. Each availableServices value sets the toolbar title and builds a
 * new pager adapter. The selected page is stored in the ViewModel, and its viewPagerPosition
 * drives the pager, both through an observer and again in onResume.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServicesActivityBinding

import com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultActivity
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionEmergencyServicesActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Readable from outside but assigned only in initializeActivityResultLauncher, so it stays
     * null until onCreate has run.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
        private set

    private var emergencyServicesPagerAdapter: ConsumptionEmergencyServicesPagerAdapter? = null
    
    private val binding: ConsumptionEmergencyServicesActivityBinding by lazy {
        inflateViewBinding(ConsumptionEmergencyServicesActivityBinding::class.java, layoutInflater, null, false)
    }

    private val emergencyServicesViewModel: ConsumptionEmergencyServicesViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionEmergencyServicesViewModel::class.java)
    }

    private fun initializeActivityResultLauncher() {
        // Only the subscription-success result code closes this screen; any other result,
        // including cancellation, leaves it open.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == ConsumptionEmergencyServiceSubscriptionResultActivity.EMERGENCY_SUBSCRIPTION_SUCCEED_RESULT_CODE) finish()
        }
    }

    //region initialization
    private fun initializeContentView() {
        setContentView(binding.root)
        // Needed so that LiveData used in the layout's binding expressions is observed and
        // refreshed with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = emergencyServicesViewModel
    }

    private fun initializeObservers() {

        // Every emission replaces the pager adapter, so the set of pages always matches the latest
        // value.
        emergencyServicesViewModel.availableServices.observe(this,
                {
                    setToolbarTitle(it)
                    setEmergencyServicesViewPager(it)
                })

        emergencyServicesViewModel.viewPagerPosition.observe(this)
        {
            binding.vpEmergencyServices.currentItem = it
        }
    }

    private fun setEmergencyServicesViewPager(availableServices: ConsumptionEmergencyServicesViewModel.AvailableServices?) {
        // Builds new fragments each time, and the old adapter reference is dropped, so
        // onNetworkAvailable only refreshes pages of the current adapter.
        emergencyServicesPagerAdapter = ConsumptionEmergencyServicesPagerAdapter(this, supportFragmentManager, availableServices)
        binding.vpEmergencyServices.adapter = emergencyServicesPagerAdapter
        binding.vpEmergencyServices.addOnPageChangeListener(this)
        binding.tlEmergencyServices.setupWithViewPager(binding.vpEmergencyServices)
    }

   private fun setToolbarTitle(availableServices: ConsumptionEmergencyServicesViewModel.AvailableServices?) {
        supportActionBar?.setTitle(
                when (availableServices) {
                    // Null and CREDITS_AND_BUNDLES fall to the generic title below.
                    ConsumptionEmergencyServicesViewModel.AvailableServices.CREDITS -> R.string.consumption_emergency_credits_title
                    ConsumptionEmergencyServicesViewModel.AvailableServices.BUNDLES -> R.string.consumption_emergency_bundles_title
                    else -> R.string.consumption_emergency_services_title
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the activity reaches STARTED, because the Activity Result API rejects
        // later registration.
        initializeActivityResultLauncher()
        initializeContentView()
        initializeActionBar()
        initializeObservers()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        // The adapter is null until availableServices first emits, and then nothing is refreshed.
        emergencyServicesPagerAdapter?.fragments?.let {
            // SparseArray is walked by index with valueAt, so every stored page is refreshed
            // whatever its key.
            for (i in 0 until it.size()) {
                it.valueAt(i).refresh()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and re-reads the plan from the intent each time.
        emergencyServicesViewModel.init(consumptionPlan)
    }
    //endregion

    private val consumptionPlan get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    override fun onPageScrollStateChanged(state: Int) {
        // no need to implement
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no need to implement
    }

    override fun onPageSelected(position: Int) {
        // Stores the position in the ViewModel so that onResume and the observer can restore it
        // later.
        emergencyServicesViewModel.setViewPagerPosition(position)
    }

    override fun onResume() {
        super.onResume()
        // Falls back to the first page when no position has been recorded yet.
        binding.vpEmergencyServices.currentItem = emergencyServicesViewModel.viewPagerPosition.value ?: 0
    }

    companion object {

        private const val EXTRA_CONSUMPTION_PLAN_KEY: String = "consumptionPlan"

        fun buildIntent(context: Context, consumptionPlan: ConsumptionPlan?, fromMenuItem: Boolean): Intent {
            return Intent(context, ConsumptionEmergencyServicesActivity::class.java).apply {
                // Stored under the same key that consumptionPlan reads back in onStart; a null
                // plan is stored as well.
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }
}
