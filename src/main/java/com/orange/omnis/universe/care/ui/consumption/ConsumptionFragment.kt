/*
 * Shows one line's consumption dashboard: the plan header, balances, active options, the menus,
 * the next-invoice alert, ad carousels and special-status dialogs. The plan and lines count come
 * from the arguments set by newInstance, and getPlan reads them back each time. The plan id drives
 * loading through ConsumptionViewModel, ConsumptionBalancesViewModel and ConsumptionPlanViewModel.
 * The observers in initializeObservers push their LiveData into adapters, containers and the data
 * binding. The lateinit adapters and optionsLayout are created in customizeViews, so that step
 * must run before observers deliver values or clicks use them. Results of launched screens come
 * back through the two launchers registered in initializeActivityResultLauncher.
 */
package com.orange.omnis.universe.care.ui.consumption

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.orange.omnis.config.AceJourneyType
import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.WebViewJourneyType
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.isMobilePlan
import com.orange.omnis.domain.user.subplansCount
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserAttribute
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.topup.contract.TopupUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.binding.ImageViewBindingAdapter
import com.orange.omnis.ui.databinding.SquareMenuItemBinding
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.GoodDealsMenuItem
import com.orange.omnis.universe.care.options.ui.contract.OptionsLayout
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.contract.canShowUnsubscription
import com.orange.omnis.universe.care.ui.CareAdsUiContract
import com.orange.omnis.universe.care.ui.CareDashboardUiContract
import com.orange.omnis.universe.care.ui.CareUniverse
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalanceAdapter
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionMainBalancesAdapter
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanErrorDescriptor
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel
import com.orange.omnis.universe.care.ui.contract.AlertView
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.contract.CarouselView
import com.orange.omnis.universe.care.ui.databinding.ConsumptionFragmentBinding
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import com.orange.omnis.universe.care.ui.utilities.extension.getIconResId
import com.orange.omnis.universe.care.ui.utilities.extension.refreshBalances
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import com.afollestad.materialdialogs.MaterialDialog
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as the listener for the main balances adapter (balance detail and add-option clicks), for
 * the next-invoice AlertView (display changes) and for the eSIM banner (button click); each
 * callback is handled near the end of the class.
 */
class ConsumptionFragment :
    DashboardContentFragment(R.layout.consumption_fragment),
    ConsumptionMainBalancesAdapter.Listener,
    AlertView.OnDisplayChangeListener,
    ESimUiContract.ESimListener {

    companion object {

        /**
         * Bundle key for the lines count; getLinesCount reads it back with getInt, which yields 0
         * when the key is absent.
         */
        private const val ARG_LINES_COUNT_KEY = "planCount"
        /**
         * Bundle key for the Parcelable Plan; getPlan reads it with the API-dependent
         * getParcelable overload.
         */
        private const val ARG_PLAN_KEY = "plan"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ConsumptionFragment.
         */
        fun newInstance(linesCount: Int, plan: Plan?): ConsumptionFragment {
            // A null plan is stored as is, and getPlan then returns null, so every step guarded by
            // the plan or its id (dashboard views, options, refresh) is skipped.
            val args = Bundle()
            args.putInt(ARG_LINES_COUNT_KEY, linesCount)
            args.putParcelable(ARG_PLAN_KEY, plan)
            val fragment = ConsumptionFragment()
            fragment.arguments = args
            return fragment
        }

        private const val FEATURE_NAME = "MULTILINE_DISPLAY_LINES"
        /**
         * refreshSquareMenu reads indexes 0 and 1, so the squareMenuItems observer passes lists
         * only when they have at least this many items.
         */
        private const val REQUIRED_NR_OF_ITEMS_IN_SQUARE_MENU = 2

        /**
         * Caps the options passed to optionsLayout; for example, 5 subscribed options show only
         * the first 2.
         */
        private const val MIN_ACTIVE_OPTIONS_ON_DASHBOARD = 2
    }

    /**
     * Optional contracts resolved with instanceOrNull are null when not bound, so every use goes
     * through a safe call and that feature simply does nothing.
     */
    private val eSimUiContract by instanceOrNull<ESimUiContract>()
    internal val topupUiContract by instanceOrNull<TopupUiContract>()
    internal val userService: UserService by instance()
    private val careUiContract by instance<CareUiContract>()
    private val optionsUiContract by instanceOrNull<OptionsUiContract>()
    private val aceUiContract by instanceOrNull<AceUiContract>()

    private val careService: CareService by instance()
    private val optionsService by instanceOrNull<OptionsService>()
    internal val omnisConfiguration: OmnisConfiguration by instance()
    private val analyticsLogger by instanceOrNull<AnalyticsLogger>()
    private val careWidgetManager by instanceOrNull<CareWidgetManager>()

    private val invoicesUiContract by instanceOrNull<InvoicesUiContract>()

    /**
     * allInstances collects every bound contract; displayCareDashboardView sorts them by order and
     * places each view in the balances or options container by its section.
     */
    private val careDashboardUiContracts by allInstances<CareDashboardUiContract>()
    private val careAdsUiContracts by allInstances<CareAdsUiContract>()

    private val applicationLifecycleObserver: ApplicationLifecycleObserver by instance()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val quantityFormatter: QuantityFormatter by instance()
    private val application: Application by instance()
    private val careUiPreferences: CareUiPreferences by instance()
    /**
     * Observed in onResume to reload balances after the display preference changes elsewhere.
     */
    private val consumptionChangeListener: ConsumptionDisplayChangeListener by instance()

    /**
     * Taken from the first entry of BaseActivity.activities; null when that list is empty.
     */
    override val universeTitle: String? get() =
        BaseActivity.activities.firstOrNull()?.getString(R.string.dashboard_universe_title)

    /**
     * The multiline icon is used only for more than one line. For example, 3 lines give the
     * multiline icon, while 1 line or a missing count (getInt gives 0) gives the single-line icon,
     * and null arguments fall back to it too.
     */
    @get:DrawableRes
    override val universeIcon: Int?
        get() = getLinesCount()?.let {
            when {
                it > 1 -> R.drawable.ic_device_smartphone_multiline
                else -> R.drawable.ic_device_smartphone
            }
        } ?: R.drawable.ic_device_smartphone

    /**
     * Returns null while the fragment is not added, so callers never touch the view binding of a
     * detached fragment.
     */
    override val scrollView: androidx.core.widget.NestedScrollView? get() = if (isAdded) binding.svMain else null

    /**
     * Guards displayNextInvoiceDate so it runs once per fragment instance; it is set at the start
     * of that method even if no view ends up added, and cleared in onCreate.
     */
    private var nextInvoiceDateDisplayed = false
    private var nextInvoiceDateView: AlertView? = null

    /**
     * Keeps the last global-layout listener so displayCareDashboardView can remove it before
     * installing a new one on a repeat call.
     */
    private var careDashboardViewsContainerLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    internal val binding by FragmentViewBindingDelegate(ConsumptionFragmentBinding::class.java)
    internal val consumptionViewModel: ConsumptionViewModel by viewModel()

    private val consumptionBalancesViewModel: ConsumptionBalancesViewModel by viewModel()
    private val planViewModel: ConsumptionPlanViewModel by activityViewModel()

    private lateinit var consumptionMenuItemAdapter: MenuItemAdapter
    /**
     * Five placeholder rows, bound to rvConsumptionMenuSkeleton in customizeViews.
     */
    private var consumptionMenuItemSkeletonAdapter = SkeletonAdapter(
        5, R.layout.menu_item_skeleton
    )

    private lateinit var consumptionBalanceAdapter: ConsumptionBalanceAdapter
    private lateinit var consumptionMainBalancesAdapter: ConsumptionMainBalancesAdapter

    /**
     * Registered in initializeActivityResultLauncher; results from screens launched with it reach
     * onActivityResult.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Separate launcher whose results only reload subscribed options; used by the add-option
     * buttons and option unsubscription.
     */
    private var optionsActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    private var optionsLayout: OptionsLayout? = null
    /**
     * Computed by updatePlanInfo and copied into the binding in onViewCreated, so the binding gets
     * whatever value is set at that moment.
     */
    private var planMsisdn: String? = null
    private var planName: String? = null

    /**
     * Holds the most recently shown special-status or fraud dialog so onDestroy can dismiss it.
     */
    private var statusDialog: MaterialDialog? = null

    /**
     * Last balance value type sent to analytics; logBalanceValueType compares against it to send
     * the attribute only on change.
     */
    private var currentBalanceValueType: BalanceValueType? = null

    /**
     * Both launchers use registerForActivityResult, which the AndroidX rules require to run before
     * the fragment is started.
     */
    override fun initializeActivityResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResult(it)
            }
        optionsActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Update the options
                if (it.resultCode in listOf(OptionsUiContract.RESULT_OPTION_SUBSCRIBED, OptionsUiContract.RESULT_OPTION_UNSUBSCRIBED)) {
                    getPlan()?.apply {
                        planViewModel.getConsumptionPlanSubscribedOptions(id, true)
                    }
                }
            }
    }

    /**
     * Two result codes are handled and any other is ignored: 3001 carries an updated
     * ConsumptionPlan in the "consumptionPlan" extra, and 9000 triggers a scroll to top plus a
     * forced refresh.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            3001 -> {
                // On API 33 and above the typed getParcelableExtra is used; older versions fall
                // back to the deprecated untyped overload.
                val consumptionPlan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra(
                        "consumptionPlan", ConsumptionPlan::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra<ConsumptionPlan>("consumptionPlan")
                }

                // A missing extra or missing data leaves the current plan untouched.
                consumptionPlan?.let {
                    // Only the plan is refreshed here, not the options
                    consumptionViewModel.refreshPlan(it)
                }
            }
            9000 -> {
                scrollToTop()
                refresh(true, null)
            }
        }
    }

    /**
     * Rebuilds the care dashboard containers, ad carousels and options slot, but only when an
     * activity is attached and the plan has an id. Each container is cleared first, so repeated
     * calls do not duplicate views.
     */
    private fun displayCareDashboardView() {
        val activity = activity
        val planId = getPlan()?.id

        if (activity != null && planId != null) {

            binding.lCareDashboardViewsBalancesContainer.apply {
                removeAllViews()

                careDashboardViewsContainerLayoutListener?.let {
                    viewTreeObserver?.removeOnGlobalLayoutListener(it)
                }

                // Runs on every layout pass, so padding follows later visibility changes of
                // contract views. If any child is visible the top padding is spacing_s; if all
                // children are GONE or INVISIBLE it is 0.
                val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    // Top padding only when at least one child is visible
                    val topPadding = children.any { viewChild -> viewChild.isVisible }.let {
                        if (!it) {
                            return@let 0
                        }

                        resources.getDimension(R.dimen.spacing_s).toInt()
                    }

                    setPadding(
                        paddingLeft,
                        topPadding,
                        paddingRight,
                        paddingBottom,
                    )
                }
                careDashboardViewsContainerLayoutListener = layoutListener
                viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }

            binding.lCareDashboardViewsOptionsContainer.apply {
                removeAllViews()

                careDashboardViewsContainerLayoutListener?.let {
                    viewTreeObserver?.removeOnGlobalLayoutListener(it)
                }

                val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    // Top padding only when at least one child is visible
                    val topPadding = children.any { viewChild -> viewChild.isVisible }.let {
                        if (!it) {
                            return@let 0
                        }

                        resources.getDimension(R.dimen.spacing_s).toInt()
                    }

                    setPadding(
                        paddingLeft,
                        topPadding,
                        paddingRight,
                        paddingBottom,
                    )
                }
                careDashboardViewsContainerLayoutListener = layoutListener
                viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }

            // Views are added in ascending order value, and each one lands in its section's
            // container, so order is kept within each section.
            careDashboardUiContracts
                .sortedBy { it.order }
                .forEach {
                    val uiView = it.getCareDashboardView(activity, planId)

                    when (it.section) {
                        CareDashboardUiContract.Section.BALANCES -> binding.lCareDashboardViewsBalancesContainer.addView(
                            uiView
                        )
                        CareDashboardUiContract.Section.OPTIONS -> binding.lCareDashboardViewsOptionsContainer.addView(
                            uiView
                        )
                    }
                }

            // Each ads contract may return null LiveData, which is skipped. Every emission clears
            // both carousel containers and then places each CarouselView through
            // CarouselViewPlacer in a coroutine tied to the view lifecycle. Views that are not
            // CarouselView are ignored.
            careAdsUiContracts.forEach { adsContract ->
                val adsLiveData = adsContract.getCareAdsView(activity, planId)

                adsLiveData?.observe(this) { adsViews ->
                    binding.lCareCarouselViewsContainerPositionBottom.removeAllViews()
                    binding.lCareCarouselViewsContainerPositionTop.removeAllViews()

                    adsViews.orEmpty().forEach { view ->
                        if (view is CarouselView) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                CarouselViewPlacer(view, this@ConsumptionFragment).place()
                            }
                        }
                    }
                }
            }

            // Re-attaches optionsLayout into the freshly used options container.
            refreshActiveOptions()

            // Set error descriptor for the options views
            val consumptionPlanErrorDescriptor = ConsumptionPlanErrorDescriptor()
            binding.iActiveOption.lError.errorDescriptor = consumptionPlanErrorDescriptor
            binding.iActiveOption.lActiveOptionsError.errorDescriptor = consumptionPlanErrorDescriptor
        }
    }

    /**
     * Adds the next-invoice alert once, only when the container is empty and both an activity and
     * a plan id exist. The features configuration comes from the loaded plan's type, or the
     * default configuration when no plan is loaded yet. The view stays null without the invoices
     * contract or a loaded plan.
     */
    private fun displayNextInvoiceDate() {
        nextInvoiceDateDisplayed = true

        val activity = activity
        val planId = getPlan()?.id

        if (activity != null && planId != null && binding.lNextInvoiceDateContainer.childCount == 0) {
            val careConfiguration = omnisConfiguration.careConfiguration
            val featuresConfiguration = consumptionViewModel.consumptionPlan.value?.let {
                careConfiguration.getFeaturesConfigurationNotNull(it.type)
            } ?: careConfiguration.defaultConfiguration

            consumptionViewModel.consumptionPlan.value?.let {
                nextInvoiceDateView = invoicesUiContract?.getNextInvoiceDateView(
                    context = activity,
                    consumptionPlan = it,
                    consumptionPlanId = planId,
                    shouldDisplayDaysLeft = featuresConfiguration.invoicesConfiguration.displayNextInvoiceDateAndDaysLeft,
                    listener = this
                )
            }

            nextInvoiceDateView?.let {
                binding.lNextInvoiceDateContainer.addView(it)
            }
        }
    }

    override val universeIdentifier: AnalyticsUniverse = AnalyticsUniverse.TELCO

    /**
     * Clears the flag so a newly created instance can show the next-invoice alert again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nextInvoiceDateDisplayed = false
    }

    /**
     * Dismisses any open status dialog so it does not outlive the fragment.
     */
    override fun onDestroy() {
        statusDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Reads the Plan from arguments on every call; null when there are no arguments or no plan was
     * stored.
     */
    private fun getPlan(): Plan? = arguments?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(ARG_PLAN_KEY, Plan::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(ARG_PLAN_KEY)
        }
    }

    /**
     * Returns null only when arguments are null; otherwise getInt returns 0 for a missing key.
     */
    private fun getLinesCount(): Int? = arguments?.run {
        getInt(ARG_LINES_COUNT_KEY)
    }

    override fun initializeObservers() {

        // Dashboard vm init observers
        activity?.let {
            // Preloaded data is expected as a Map keyed by plan id with Result values, and
            // anything else is ignored. A success feeds the cast ConsumptionPlan to refreshPlan.
            // refreshError is then called for either outcome with result.omnisErrorOrNull(). This
            // observer uses the activity as owner, not the view lifecycle.
            dashboardUniversesViewModel.getPreloadedData(CareUniverse::class.java)
                ?.observe(it) { value: Any? ->
                    if (value is Map<*, *>) {
                        (value[getPlan()?.id] as Result<*>?)?.let { result ->
                            if (result.isSuccess) {
                                consumptionViewModel.refreshPlan(result.getOrNull() as ConsumptionPlan)
                            }
                            consumptionViewModel.refreshError(result.omnisErrorOrNull())
                        }
                    }
                }
        }

        // Each return to the foreground forces a full refresh.
        this.applicationLifecycleObserver.isAppInForeground.observe(viewLifecycleOwner) {
            if (it) {
                refresh(true, null)
            }
        }

        // Each loaded plan is stored under "consumptionPlan" in menuItemsArguments so menu intents
        // and ACE catalog names can use it, and it also initialises the balances view model and
        // adapter. A plan without subplans marks all plans retrieved at once; otherwise that waits
        // for the subplans observer.
        consumptionViewModel.consumptionPlan.observe(viewLifecycleOwner) { plan ->
            plan?.let {
                menuItemsArguments.putParcelable("consumptionPlan", it)
                consumptionBalancesViewModel.init(it)
                consumptionBalanceAdapter.plan = it

                if (it.subplansCount == 0) {
                    consumptionViewModel.setAllPlansRetrieved()
                }
            }
        }

        // Collection runs only when checkFmsSpecialStatus is set and lasts as long as the view
        // lifecycle scope. Each emitted list shows at most one dialog, for the first status that
        // maps to a message.
        viewLifecycleOwner.lifecycleScope.launch {
            if (omnisConfiguration.checkFmsSpecialStatus) {
                consumptionViewModel.specialStatus.collect { specialStatusList: List<String> ->
                    getSpecialStatusMessage(specialStatusList)?.let {
                        showSpecialStatusMessage(it)
                    }
                }
            }
        }

        // Only the first true value adds the alert; later emissions are ignored because of
        // nextInvoiceDateDisplayed.
        consumptionViewModel.displayNextInvoiceDate.observe(viewLifecycleOwner) { shouldDisplay ->
            if (shouldDisplay == true && !nextInvoiceDateDisplayed) {
                displayNextInvoiceDate()
            }
        }

        // A false value leaves any previously set Compose content in place.
        consumptionViewModel.shouldDisplayPrepaidStatus.observe(viewLifecycleOwner) { shouldDisplay ->
            if (shouldDisplay) {
                binding.cvPrepaidAlert.setContent {
                    PrepaidAlertContent(this@ConsumptionFragment).Content()
                }
            }
        }

        // Null or empty subplan lists are ignored; a non-empty list replaces the adapter's plans
        // and marks all plans retrieved.
        consumptionViewModel.subplans.observe(viewLifecycleOwner) { subplans ->
            if (!subplans.isNullOrEmpty()) {
                consumptionMainBalancesAdapter.plans = subplans
                consumptionViewModel.setAllPlansRetrieved()
            }
        }

        consumptionViewModel.menuItems.observe(viewLifecycleOwner) {
            refreshBottomMenu(it ?: emptyList())
        }

        // Lists that are null or shorter than two items leave the square menu container as it was.
        consumptionViewModel.squareMenuItems.observe(viewLifecycleOwner) {
            if (it != null && it.size >= REQUIRED_NR_OF_ITEMS_IN_SQUARE_MENU) {
                refreshSquareMenu(it)
            }
        }

        // A null balances list is rendered as empty.
        consumptionBalancesViewModel.dashboardBalances.observe(viewLifecycleOwner) {
            binding.iBalances.refreshBalances(consumptionBalanceAdapter, it ?: emptyList())
        }

        consumptionBalancesViewModel.externalFeatureItem.observe(viewLifecycleOwner) {
            if (it != null) {
                consumptionBalanceAdapter.externalFeatureCall(it)
            }
        }

        // Active options
        planViewModel.apply {
            (activity as? BaseActivity)?.let { baseActivity ->

                optionsState.observe(baseActivity) { requestState ->
                    when (requestState) {
                        // The skeleton shows only while the request is ON_GOING and is hidden for
                        // any other state; this observer and the next one use the activity as
                        // owner.
                        RequestState.ON_GOING -> { optionsLayout?.displaySkeleton = true }
                        else -> { optionsLayout?.displaySkeleton = false }
                    }
                }

                // A null list becomes empty before the cap, so optionsLayout always receives at
                // most two options.
                subscribedOptions.observe(baseActivity) { options ->
                    options.orEmpty().take(MIN_ACTIVE_OPTIONS_ON_DASHBOARD).let {
                        optionsLayout?.options = it
                    }
                }
            }

            // The add-option button in the mobile balances card is shown only when no option is
            // subscribed.
            subscribedOptions.observe(viewLifecycleOwner) { options ->
                binding.iBalances.iMobileBalances.btnAddOption.isVisible = options.isEmpty()
            }
        }
    }

    /**
     * Starts loading subscribed options, wires all click handlers and finally fills the plan
     * header texts and icon from the arguments' plan.
     */
    override fun initializeUiEvents() {
        getPlan()?.let {
            // Refresh the active options
            planViewModel.getConsumptionPlanSubscribedOptions(it.id)
        }

        binding.iBalanceTitle.apply {
            llShowAll.setOnClickListener {
                onBalancesDetailClick(consumptionBalancesViewModel.consumptionPlan.value)
            }
        }

        binding.iActiveOption.apply {
            iActiveOptionTitle.llShowAll.setOnClickListener {
                // The detail screen opens only once subscribed options are loaded; the analytics
                // event is logged on every click regardless.
                planViewModel.subscribedOptions.value?.let { options ->
                    val activity = context as BaseActivity
                    careUiContract.showActiveOptionsDetail(
                        activity,
                        binding.viewModel?.consumptionPlan?.value,
                        true,
                        options,
                    )
                }

                analyticsLogger?.logEvent(
                    DashboardFeatureLaunch(
                        featureName = "card_detail",
                        universe = AnalyticsUniverse.TELCO,
                        userJourneyType = AnalyticsUserJourneyType.NATIVE,
                    )
                )
            }
        }

        binding.iBalances.iMobileBalances.apply {
            // The add-option button stays disabled until the balances view model holds a plan.
            consumptionBalancesViewModel.consumptionPlan.observe(viewLifecycleOwner) { plan ->
                btnAddOption.isEnabled = plan != null
            }
        }

        // The line-selection click is wired only for more than one line, so a single-line header
        // has no click action.
        getLinesCount()?.let {
            if (it > 1) {
                binding.lMultiline.setOnClickListener {
                    analyticsLogger?.logEvent(
                        DashboardFeatureLaunch(
                            featureName = "MULTILINE_DISPLAY_LINES",
                            universe = AnalyticsUniverse.TELCO,
                            userJourneyType = AnalyticsUserJourneyType.NATIVE,
                        )
                    )
                    careUiContract.showLineSelection(context as BaseActivity, false, null)
                }
            }
        }

        binding.lPlanName.setOnClickListener {
            careUiContract.showPlanDetail(
                activity = (context as BaseActivity),
                plan = binding.viewModel?.consumptionPlan?.value,
                allowPrepayActions = true,
            )

            analyticsLogger?.logEvent(
                DashboardFeatureLaunch(
                    featureName = "card_detail",
                    universe = AnalyticsUniverse.TELCO,
                    userJourneyType = AnalyticsUserJourneyType.NATIVE,
                )
            )
        }

        // Opens the plan label popup anchored to the more icon, using the plan held in the
        // binding.
        binding.ivLineMore.setOnClickListener {
            ConsumptionPlanLabelUtils.showPopup(
                activity = (context as BaseActivity),
                anchorView = binding.ivLineMore,
                plan = binding.plan,
                viewModel = planViewModel,
            )
        }

        // Both add-option buttons pass optionsActivityResultLauncher, so a subscription made there
        // reloads the options list.
        binding.iBalances.iMobileBalances.btnAddOption.setOnClickListener {
            (activity as? BaseActivity)?.let { baseActivity ->
                optionsUiContract?.showOptions(
                    activity = baseActivity,
                    consumptionPlan = binding.viewModel?.consumptionPlan?.value,
                    fromMenuItem = false,
                    callback = optionsActivityResultLauncher,
                )
            }
        }

        binding.iActiveOption.btnAddOption.setOnClickListener {
            (activity as? BaseActivity)?.let { baseActivity ->
                optionsUiContract?.showOptions(
                    activity = baseActivity,
                    consumptionPlan = binding.viewModel?.consumptionPlan?.value,
                    fromMenuItem = false,
                    callback = optionsActivityResultLauncher,
                )
            }
        }

        // optionsLayout is created in customizeViews; if it is still null here, no option click
        // handler is set. A click opens unsubscription only for options where
        // canShowUnsubscription is true.
        optionsLayout?.apply {
            onOptionClickListener = {
                if (it.canShowUnsubscription()) {
                    (activity as? BaseActivity)?.let { baseActivity ->
                        optionsUiContract?.showOptionUnsubscription(
                            activity = baseActivity,
                            plan = binding.viewModel?.consumptionPlan?.value,
                            option = it,
                            fromMenuItem = true,
                            optionsActivityResultLauncher,
                        )
                    }
                }
            }
        }

        getPlan()?.let {
            // Update the plan info from the values present in the fragment arguments
            updatePlanInfo(it)
        }
    }

    /**
     * Derives the header texts. With more than one subplan, planMsisdn is the count string; for
     * example, 3 subplans give the plans count with 3, otherwise it is the formatted msisdn. With
     * any subplans, planName is a type label: 2 mobile and 1 home give the mobile-home label. With
     * exactly 1 subplan, the header shows the msisdn next to a type label.
     */
    private fun updatePlanInfo(plan: Plan) {
        val subplansCount = plan.subplansCount
        planMsisdn = if (plan.subplansCount > 1) {
            resources.getString(R.string.consumption_card_plans_count, subplansCount)
        } else {
            phoneNumberFormatter.format(plan.msisdn)
        }

        planName = if (subplansCount > 0) {
            val mobilePlansCount = plan.subplans.count { it.isMobilePlan() }
            val homePlansCount = plan.subplans.count { !it.isMobilePlan() }
            resources.getString(
                when {
                    mobilePlansCount > 0 && homePlansCount > 0 -> R.string.consumption_mobile_home_plan_type
                    mobilePlansCount > 0 -> R.string.consumption_mobile_plan_type
                    else -> R.string.consumption_home_plan_type
                }
            )
        } else {
            plan.name
        }

        // Sets the plan icon and tints it with the shared icon colour; both steps assume the
        // context is a BaseActivity.
        val iconResId = plan.getIconResId(context as BaseActivity)
        binding.ivPlanIcon.setImageResource(iconResId)
        ImageViewBindingAdapter.setTint(
            binding.ivPlanIcon,
            ContextCompat.getColor(context as BaseActivity, com.orange.omnis.ui.R.color.icon)
        )
    }

    /**
     * Sends the balance display attribute only when a preference exists and differs from the last
     * value sent. For example, two calls with the same preference log once.
     */
    private fun logBalanceValueType() {
        val preferredBalanceValueType = careUiPreferences.preferredBalanceValueType
        if (preferredBalanceValueType != null && currentBalanceValueType != preferredBalanceValueType) {
            val attributeKey = AnalyticsUserAttribute.BALANCE_DISPLAY.key
            val attributeValue = preferredBalanceValueType.key
            analyticsLogger?.setUserAttribute(attributeKey, attributeValue)
            Timber.d("setUserAttribute($attributeKey, $attributeValue)")
            currentBalanceValueType = preferredBalanceValueType
        }
    }

    /**
     * Empties the options slot and re-adds optionsLayout. It is first detached from any previous
     * parent, because addView rejects a view that already has one.
     */
    private fun refreshActiveOptions() {
        binding.iActiveOption.lOptionsContainer.removeAllViews()

        optionsLayout?.let {
            // Before adding the view, make sure it doesn't have a parent
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }

            binding.iActiveOption.lOptionsContainer.addView(it)
        }
    }

    /**
     * Builds a new adapter on each emission. ACE items are kept only when a loaded catalog has the
     * same name as the item's catalog name. If catalogs are not loaded yet, every ACE item is
     * dropped. All other items are always kept.
     */
    private fun refreshBottomMenu(menuItems: List<MenuItem>) {
        activity?.let {
            consumptionMenuItemAdapter = MenuItemAdapter(it, this, AnalyticsUniverse.TELCO)
            consumptionMenuItemAdapter.setMenuItems(menuItems.filter { item ->
                if (item is AceMenuItem) {
                    consumptionViewModel.aceCatalogs?.value?.any { catalog ->
                        catalog.name == item.getCatalogName(it, menuItemsArguments)
                    } == true
                } else {
                    true
                }
            })
            binding.rvConsumptionMenu.adapter = consumptionMenuItemAdapter
        }
    }


    /**
     * Adds the eSIM banner only when the container is empty, so repeated view creation does not
     * stack banners; nothing is added without a context or the eSIM contract.
     */
    private fun refreshESimSection() {
        if (binding.lNoLinesAccessContainer.childCount == 0) {
            context?.let {
                eSimUiContract?.getESimBannerView(it, this@ConsumptionFragment)?.let { view ->
                    binding.lNoLinesAccessContainer.addView(view)
                }
            }
        }
    }

    /**
     * Precondition: at least two items, which the observer checks. A fresh square layout replaces
     * the container's content, and only the first two items are used, the rest ignored. Clicks act
     * only for StartActivityMenuItem entries.
     */
    internal fun refreshSquareMenu(menuItems: List<MenuItem>) {
        val squareMenuItemBinding: SquareMenuItemBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.square_menu_item, null, false)

        binding.lCareSquareMenuContainer.removeAllViews()
        binding.lCareSquareMenuContainer.addView(squareMenuItemBinding.root)

        squareMenuItemBinding.firstMenuItem = menuItems[0]
        squareMenuItemBinding.secondMenuItem = menuItems[1]

        val squareMenuItemViewMap = mapOf(
            squareMenuItemBinding.firstCardview to menuItems[0],
            squareMenuItemBinding.secondCardview to menuItems[1],
        )
        for (entry in squareMenuItemViewMap) {
            entry.key.setOnClickListener {
                val startActivityMenuItem = entry.value
                if (startActivityMenuItem is StartActivityMenuItem) {
                    onStartActivityMenuClick(startActivityMenuItem)
                }
            }
        }
    }

    /**
     * Passes activityResultLauncher, so result codes from the balances detail screen are handled
     * in onActivityResult.
     */
    override fun onBalancesDetailClick(consumptionPlan: ConsumptionPlan?) {
        (activity as? BaseActivity)?.let { baseActivity ->
            careUiContract.showBalancesDetail(
                sourceActivity = baseActivity,
                plan = consumptionPlan,
                allowOpenConsumption = false,
                resultLauncher = activityResultLauncher,
            )

            analyticsLogger?.logEvent(
                DashboardFeatureLaunch(
                    featureName = "MY_BALANCES",
                    universe = AnalyticsUniverse.TELCO,
                    userJourneyType = AnalyticsUserJourneyType.NATIVE,
                )
            )
        }
    }

    /**
     * Maps the options journey type of the plan's configuration to an analytics journey type. A
     * null plan or an unknown type sends no event.
     */
    private fun sendAddOptionAnalyticsEvent(plan: ConsumptionPlan?) {
        val optionsConfiguration = plan?.let {
            omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration
        }
        val analyticsUserJourneyType = when (optionsConfiguration?.type) {
            is NativeJourneyType -> AnalyticsUserJourneyType.NATIVE
            is WebViewJourneyType -> AnalyticsUserJourneyType.WEBLINK
            is AceJourneyType -> AnalyticsUserJourneyType.ACE
            else -> null
        }

        analyticsUserJourneyType?.let {
            analyticsLogger?.logEvent(
                DashboardFeatureLaunch(
                    featureName = "OPTIONS",
                    universe = AnalyticsUniverse.TELCO,
                    userJourneyType = it,
                )
            )
        }
    }

    /**
     * Returns the message for the first status that maps, using a non-local return from the inline
     * forEach. For example, ["other", "oldOffer", "deleteLine"] yields the Administrative message,
     * and no match yields null.
     */
    internal fun getSpecialStatusMessage(specialStatus: List<String>): Int? {
        specialStatus.forEach { status ->
            when (status) {
                "temporarySuspension" -> R.string.Special_Statuses_popup_TemporarySuspension
                "oldOffer" -> R.string.Special_Statuses_popup_Administrative
                "deleteLine" -> R.string.Special_Statuses_popup_DeleteLine
                else -> null
            }?.let {
                return it
            }
        }

        return null
    }

    /**
     * Shows a dialog that cannot be cancelled by back or by touching outside. Its OK button logs
     * out only when the logged user's main msisdn equals the preferred plan's msisdn. Both values
     * are captured when the dialog is built, not on click.
     */
    internal fun fraudDialog() {
        val userMsisdn: String? = userService.loggedUser.value?.mainMsisdn
        val planMsisdn = careService.preferredPlan.value?.msisdn

        val dialog = MaterialDialog(requireContext())
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)

        dialog.title(R.string.Special_Statuses_popup_Title)
        dialog.message(R.string.Special_Statuses_popup_Fraud)
        dialog.positiveButton(R.string.Special_Statuses_popup_OK) {
            if (userMsisdn == planMsisdn) {
                logOut()
            }
        }

        statusDialog = dialog
        dialog.show()
    }

    /**
     * Resolves AuthenticationService from the application's Kodein container, which is null when
     * the container or binding is absent. It posts logout to the main looper so it runs after the
     * current click handling finishes.
     */
    internal fun logOut() {
        val authenticationService = (context?.applicationContext as? KodeinAware)
            ?.kodein
            ?.direct
            ?.instanceOrNull<AuthenticationService>()

        Handler(Looper.getMainLooper()).post {
            authenticationService?.logout(OmnisError.UnauthorizedUser()) {}
        }
    }

    /**
     * A null message shows nothing; otherwise the new dialog replaces the statusDialog reference.
     */
    internal fun showSpecialStatusMessage(message: Int?) {
        message?.let {
            val dialog = MaterialDialog(requireContext())
            dialog.message(it)
            dialog.positiveButton(R.string.Special_Statuses_popup_OK) { dialog.dismiss() }
            statusDialog = dialog
            dialog.show()
        }
    }

    /**
     * Builds the views: dashboard contract views, header text styles depending on whether the plan
     * has a label, the balance adapters, pull-to-refresh and error descriptors. This is also the
     * only place optionsLayout is created, so earlier calls to refreshActiveOptions attach
     * nothing.
     */
    override fun customizeViews() {
        displayCareDashboardView()

        if (getPlan()?.label.isNullOrEmpty()) {
            binding.tvPlanMultilineMsisdn.setTextAppearance(R.style.OmnisLabelL)
        } else {
            binding.tvPlanLabel.setTextAppearance(R.style.OmnisLabelL)
            binding.tvPlanMultilineMsisdn.setTextAppearance(R.style.OmnisLabelXS_Regular)
        }

        consumptionBalanceAdapter = ConsumptionBalanceAdapter(
            application.applicationContext,
            omnisConfiguration.careConfiguration,
        )

        // The main balances adapter and the balances list binding are set only while an activity
        // is attached.
        activity?.let {
            consumptionMainBalancesAdapter = ConsumptionMainBalancesAdapter(
                context = it,
                lifecycleOwner = viewLifecycleOwner,
                application = application,
                careService = careService,
                optionsService = optionsService,
                omnisConfiguration = omnisConfiguration,
                careWidgetManager = careWidgetManager,
                phoneNumberFormatter = phoneNumberFormatter,
                listener = this@ConsumptionFragment,
            )
            binding.rvBalances.adapter = consumptionMainBalancesAdapter
        }
        binding.rvConsumptionMenuSkeleton.adapter = consumptionMenuItemSkeletonAdapter
        // Pull-to-refresh forces a reload only when the bound plan has an id.
        binding.srlBalances.setOnRefreshListener {
            if (binding.plan?.id != null) {
                refresh(true, null)
            }
        }

        val errorDescriptor = ConsumptionErrorDescriptor()
        binding.lError.errorDescriptor = errorDescriptor

        val ctx = context
        optionsLayout = if (ctx != null) optionsUiContract?.getOptionsLayout(ctx) else null
    }

    /**
     * Formats date yyyy-MM-dd'T'HH:mm:ssX to dd/MM/yyyy (01-31/01-12/yyyy)
     *
     * @param inputDate String date, format yyyy-MM-dd'T'HH:mm:ssX
     * @return dd/MM/yyyy formated date string
     * @throws ParseException If date doesn't match format
     */
    @Throws(ParseException::class)
    fun formatDate(inputDate: String): String {
        // The input pattern's X accepts a Z or a numeric offset. The text is read as UTC but
        // printed in the default time zone, so an instant near a UTC midnight can print as an
        // adjacent day.
        val inputDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
        val outputDateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // parse returns null on failure only in unusual cases; that case returns an empty string,
        // while a mismatched input throws ParseException.
        val parsedDate = inputDateFormat.parse(inputDate) ?: return ""
        return outputDateFormat.format(parsedDate)
    }

    /**
     * Binds the view models, formatter, arguments and header texts to the layout. It then adds the
     * eSIM banner and re-attaches the options layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = consumptionViewModel
        binding.balancesViewModel = consumptionBalancesViewModel
        binding.dashboardUniversesViewModel = dashboardUniversesViewModel
        binding.quantityFormatter = quantityFormatter
        binding.linesCount = getLinesCount()
        binding.planMsisdn = planMsisdn
        binding.planName = planName
        binding.plan = getPlan()
        binding.displayConvergentOfferTag = false
        binding.consumptionPlanViewModel = planViewModel

        refreshESimSection()
        refreshActiveOptions()
    }

    /**
     * Reloads only when no plan is loaded yet or the refresh is forced. The plan and next-invoice
     * view are refreshed only with a plan id, but planViewModel.init runs even with a null plan.
     */
    override fun refresh(isRefreshForced: Boolean, fragment: DashboardContentFragment?) {
        if (consumptionViewModel.consumptionPlan.value == null || isRefreshForced) {
            getPlan()?.id?.let {
                consumptionViewModel.getConsumptionPlan(it)
                nextInvoiceDateView?.refresh()
            }

            planViewModel.init(getPlan())
        }
    }

    /**
     * Unlike the add-option buttons, this uses activityResultLauncher, so results go to
     * onActivityResult rather than the options reload; the analytics event follows the launch.
     */
    override fun onAddOptionClick(plan: ConsumptionPlan?) {
        (activity as? BaseActivity)?.let { baseActivity ->
            optionsUiContract?.showOptions(
                activity = baseActivity,
                consumptionPlan = plan,
                fromMenuItem = false,
                callback = activityResultLauncher,
            )
            sendAddOptionAnalyticsEvent(plan)
        }
    }

    /**
     * Good-deals items launch through BaseActivity.launchActivityFromEnd with
     * activityResultLauncher; all other items use the base handling.
     */
    override fun onStartActivityMenuClick(menuItem: StartActivityMenuItem) {
        if (menuItem is GoodDealsMenuItem) {
            activity?.let { baseActivity ->
                menuItem.getIntent(baseActivity, menuItemsArguments).apply {
                    (baseActivity as? BaseActivity)?.launchActivityFromEnd(
                        this,
                        activityResultLauncher
                    )
                }
            }
        } else {
            super.onStartActivityMenuClick(menuItem)
        }
    }

    /**
     * Looks up the catalog by name in the loaded catalogs. When none match or catalogs are not
     * loaded, showCatalogDetail receives a null catalog.
     */
    override fun onAceMenuClick(menuItem: AceMenuItem) {
        activity?.let {
            val aceCatalog =
                consumptionViewModel.aceCatalogs?.value?.firstOrNull { aceCatalog ->
                    aceCatalog.name == menuItem.getCatalogName(it, menuItemsArguments)
                }

            aceUiContract?.showCatalogDetail(
                context = it,
                catalog = aceCatalog,
                displayedName = resources.getString(menuItem.nameRes),
                fromMenuItem = true,
            )
        }
    }

    /**
     * Forwards the AlertView's visibility to the view model.
     */
    override fun onAlertViewDisplayChange(shouldDisplayComponent: Boolean) {
        consumptionViewModel.updateNextInvoiceDateView(shouldDisplayComponent)
    }

    /**
     * Old observers are removed first, so each resume keeps exactly one. The reset comes after the
     * observer is attached, so a change flagged while away is delivered before the state is
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        // Reset dashboard data when user returns on dashboard,
        // if user changed preferences
        consumptionChangeListener.isConsumptionDisplayChanged.removeObservers(this)
        consumptionChangeListener.isConsumptionDisplayChanged.observe(this) {
            if (it) {
                consumptionBalancesViewModel.refreshConsumptionPlan()
                logBalanceValueType()
            }
        }
        consumptionChangeListener.resetConsumptionDisplayState()
    }

    /**
     * Opens the eSIM screen; the context is assumed to be a BaseActivity.
     */
    override fun onESimButtonClick() {
        context?.let { eSimUiContract?.showESim(activity = it as BaseActivity, fromMenuItem = false) }
    }
}
