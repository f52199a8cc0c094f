/*
 * Shows the emergency services of one type (data or credit) in a list, and lets the user subscribe
 * to one through a bottom sheet. The service type comes from the arguments bundle set by
 * newInstance. The list is loaded by a view model scoped to this fragment, using the consumption
 * plan held by a view model shared with the host activity. Tapping an item opens a sheet listing
 * its fees, and confirming hands the subscription to the host activity's result launcher. The list
 * reloads on every onStart.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceFragmentBinding
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceSubscriptionBottomsheetBinding
import com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionFeeAdapter
import com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultActivity
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionEmergencyServiceFragment : BaseFragment(R.layout.consumption_emergency_service_fragment),
        ConsumptionEmergencyServiceAdapter.Listener {

    companion object {
        /**
         * Arguments key written by newInstance and read back by the emergencyServiceType getter.
         */
        private const val ARG_SERVICE_TYPE_KEY = "serviceType"
        private const val EMERGENCY_SERVICE_SUBSCRIPTION_RESULT_REQUEST_CODE = 1234
        fun newInstance(emergencyServiceType: EmergencyServiceType): ConsumptionEmergencyServiceFragment {
            val args = Bundle().apply {
                putSerializable(ARG_SERVICE_TYPE_KEY, emergencyServiceType)
            }

            val fragment = ConsumptionEmergencyServiceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initializeViews, which onViewCreated calls after initializeObservers, so the list
     * observer uses a safe call.
     */
    private var consumptionEmergencyServiceAdapter: ConsumptionEmergencyServiceAdapter? = null
    /**
     * Last clicked item, set in onEmergencyItemClick just before the sheet opens; the confirm
     * button reads this field rather than the sheet's own parameter.
     */
    private var emergencyService: EmergencyService? = null

    private val emergencyServiceViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionEmergencyServiceViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so the consumption plan is shared with it; throws on first
     * access if the fragment is not attached.
     */
    private val emergencyServicesViewModel by lazy {
        val activity = activity ?: throw Exception("Invalid Activity")
        return@lazy ViewModelProvider(activity, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionEmergencyServicesViewModel::class.java)
    }

    private val quantityFormatter: QuantityFormatter by instance()

    /**
     * One instance is shared by the error layout and the observer that classifies errors, so both
     * judge an error the same way.
     */
    private val errorDescriptor = ConsumptionEmergencyServiceErrorDescriptor()

    private val binding: ConsumptionEmergencyServiceFragmentBinding by FragmentViewBindingDelegate(ConsumptionEmergencyServiceFragmentBinding::class.java)

    private fun initializeObservers() {
        emergencyServiceViewModel.emergencyServices.observe(viewLifecycleOwner) {
            // A null list is shown as an empty list.
            consumptionEmergencyServiceAdapter?.services = it ?: emptyList()
        }

        // A null result is ignored and leaves the previous button handler in place. Functional
        // errors point the error button at the about screen; any other level removes the button's
        // action.
        emergencyServiceViewModel.loadingError.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                if (errorDescriptor.getErrorLevel(result) == ErrorDescriptor.ErrorLevel.FUNCTIONAL) {
                    activity?.let {
                        binding.lError.setOnErrorButtonClick { startEmergencyAboutActivity() }
                    }
                } else {
                    binding.lError.setOnErrorButtonClick(null)
                }
            }
        }
    }

    private fun initializeUiEvents() {
        binding.lHeader.setOnButtonClickListener {
            startEmergencyAboutActivity()
        }
    }

    private fun initializeViews() {
        consumptionEmergencyServiceAdapter = ConsumptionEmergencyServiceAdapter(quantityFormatter, this)
        binding.apply {
            rvEmergencyServices.adapter = consumptionEmergencyServiceAdapter
            rvEmergencyServices.setHasFixedSize(true)

            // Three placeholder rows are shown while loading.
            rvEmergencyServicesSkeleton.adapter = SkeletonAdapter(3, R.layout.consumption_emergency_service_item_skeleton)

            lError.errorDescriptor = errorDescriptor
        }
    }

    private fun showEmergencySubscriptionBottomSheet(service: EmergencyService) {

        // Inflated without a parent because the root view is handed to the bottom sheet builder.
        val binding = DataBindingUtil.inflate<ConsumptionEmergencyServiceSubscriptionBottomsheetBinding>(layoutInflater, R.layout.consumption_emergency_service_subscription_bottomsheet, null, false).apply {
            // Bound to the fragment's lifecycle, not the view's, since the sheet lives outside the
            // fragment's view.
            lifecycleOwner = this@ConsumptionEmergencyServiceFragment
            viewModel = emergencyServiceViewModel
            emergencyService = service
            quantityFormatter = this@ConsumptionEmergencyServiceFragment.quantityFormatter
        }

        // Requires the host context to be a BaseActivity; any other context fails the cast.
        val bottomSheetDialog = CustomMaterialBottomSheetBuilder(context as BaseActivity, binding.root).build()
        val adapter = ConsumptionEmergencyServiceSubscriptionFeeAdapter(service.type, quantityFormatter)
        adapter.fees = service.fees
        binding.rvFees.adapter = adapter
        binding.rvFees.setHasFixedSize(true)
        binding.btCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Launches only when the host is ConsumptionEmergencyServicesActivity with a non-null
        // launcher; otherwise nothing starts, but the sheet is still dismissed.
        binding.btConfirm.setOnClickListener {
            (activity as? ConsumptionEmergencyServicesActivity)?.activityResultLauncher?.launch(
                    ConsumptionEmergencyServiceSubscriptionResultActivity.buildIntent(activity as BaseActivity, emergencyServicesViewModel.consumptionPlan.value, emergencyService)
            )
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
        // Set after show() so the sheet opens fully expanded rather than peeking.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The backing field is never assigned, so each read goes to the arguments bundle; it is null
     * when there are no arguments or the key is missing.
     */
    private val emergencyServiceType: EmergencyServiceType? = null
        get() = field ?: BundleCompat.getSerializable(arguments, ARG_SERVICE_TYPE_KEY, EmergencyServiceType::class.java)

    /**
     * For example, DATA gives the bundles title, CREDIT the credits title, and a missing type the
     * empty string resource.
     */
    fun getPageTitleRes() =
            when (emergencyServiceType) {
                EmergencyServiceType.DATA -> R.string.consumption_emergency_bundles_title
                EmergencyServiceType.CREDIT -> R.string.consumption_emergency_credits_title
                else -> R.string.empty
            }

    override fun onEmergencyItemClick(emergencyService: EmergencyService) {
        // Clicks are ignored unless the host is the activity whose launcher is used on confirm.
        when (activity) {
            is ConsumptionEmergencyServicesActivity -> {
                this.emergencyService = emergencyService
                showEmergencySubscriptionBottomSheet(emergencyService)
            }
        }
    }

    internal fun startEmergencyAboutActivity() {
        // Does nothing when detached or when no service type was supplied.
        context?.let { safeContext ->
            emergencyServiceType?.let { safeServiceType ->
                startActivity(ConsumptionEmergencyAboutActivity.buildIntent(safeContext, safeServiceType))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads when the user comes back from the subscription
        // result screen.
        refresh()
    }

    fun refresh() {
        emergencyServiceType?.let {
            // Passes the plan value current at call time; later plan changes have no effect until
            // the next refresh.
            emergencyServiceViewModel.getConsumptionEmergencyServices(it, emergencyServicesViewModel.consumptionPlan.value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding variables are set first so the layout has its view model and type before any
        // data arrives.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = emergencyServiceViewModel
            serviceType = emergencyServiceType
        }

        // Initialises with the shared plan before the observers and views are wired.
        emergencyServiceViewModel.init(emergencyServicesViewModel.consumptionPlan.value)
        initializeObservers()
        initializeViews()
        initializeUiEvents()
    }

}
