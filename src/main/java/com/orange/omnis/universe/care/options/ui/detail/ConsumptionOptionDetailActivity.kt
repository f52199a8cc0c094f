/*
 * Shows one option of a consumption plan, both read from the intent extras, and runs the flow for
 * subscribing to it. onCreate registers the result launchers, binds the layout to the view model,
 * observes the subscription state and builds the views; onStart then hands the extras to the view
 * model. A checkout tap goes to the recharge-bonus screen, subscribes at once, or opens the
 * activation or confirmation bottom sheet. Confirming calls subscribe(), and a DONE or FAILED
 * state opens the result screen. Chosen result codes from either launched screen are passed back
 * to the caller with setResult and end this activity.
 */
package com.orange.omnis.universe.care.options.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.options.OptionBonusOnRechargeSelection
import com.orange.omnis.rechargebonus.ui.contract.RechargeBonusUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialAlertDialogPresenter
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.asComponentActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.CareConsumptionOptionUiContract
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionDetailActivityBinding
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionDetailBottomSheetBinding
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionSubscriptionBottomSheetBinding
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultActivity
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

internal class ConsumptionOptionDetailActivity : BaseActivity(), MaterialAlertDialogPresenter {

    private val optionDetailViewModel: ConsumptionOptionDetailViewModel by viewModel()

    /**
     * Nullable because asComponentActivity() may return null; in that case every later launch is
     * skipped by the safe call.
     */
    private var optionSubscriptionActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var rechargeBonusActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * instanceOrNull gives null when no binding exists, so the recharge-bonus path and analytics
     * are simply turned off.
     */
    private val rechargeBonusUiContract: RechargeBonusUiContract? by instanceOrNull()
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val quantityFormatter: QuantityFormatter by instance()
    /**
     * Every bound contract is injected; each may add its own view to the container below.
     */
    private val careConsumptionOptionUiContracts: List<CareConsumptionOptionUiContract> by allInstances()

    private val binding by lazy { ConsumptionOptionDetailActivityBinding.inflate(layoutInflater) }

    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Computed once, on first use, from the plan's type-specific options configuration. With no
     * plan in the extras it falls back to the default OptionsConfiguration value.
     */
    private val shouldParseHtmlLinksFromDescription by lazy {
        getConsumptionPlan()?.let {
            omnisConfiguration
                .careConfiguration
                .getFeaturesConfigurationNotNull(it.type)
                .optionsConfiguration
                .shouldParseHtmlLinksFromDescription
        } ?: OptionsConfiguration().shouldParseHtmlLinksFromDescription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers come first: Android requires registerForActivityResult to be called before the
        // activity reaches STARTED.
        initializeActivityResultLaunchers()
        initializeContentView()
        initializeObservers()
        initializeActionBar(getActionBarTitle())
        initializeUiEvents()
        initializeConsumptionOptionViews()
    }

    /**
     * The when covers every OptionsFilter constant plus null, so adding a filter value will not
     * compile until it gets a title here.
     */
    private fun getActionBarTitle(): String {
        val title = when (getOptionsFilter()) {
            null -> R.string.consumption_option_title
            OptionsFilter.PERSONAL_OFFERS -> R.string.consumption_personal_offer_title
            OptionsFilter.GOOD_DEALS -> R.string.consumption_good_deal_title
            OptionsFilter.SOS_DATA -> R.string.consumption_sos_data_title
            OptionsFilter.FREE_GOOD_DEALS -> R.string.consumption_free_good_deal_title
            OptionsFilter.SPOTLIGHT -> R.string.consumption_spotlight_title
        }
        return getString(title)
    }

    override fun onDestroy() {
        getMaterialDialog(ACTIVATION_BOTTOM_SHEET_ID)?.dismiss()
        getMaterialDialog(SUBSCRIPTION_BOTTOM_SHEET_ID)?.dismiss()

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only the first, so the view model is initialised again with the
        // same extras each time the activity returns to the foreground.
        optionDetailViewModel.init(this.getConsumptionPlan(), this.getOption())
    }

    /**
     * The extras are read again on each call, not cached; a missing extra gives null.
     */
    private fun getConsumptionPlan(): ConsumptionPlan? {
        return BundleCompat.getParcelable(this.intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)
    }

    private fun getOption(): Option? {
        return BundleCompat.getParcelable(this.intent?.extras, EXTRA_OPTION_KEY, Option::class.java)
    }

    /**
     * From API 33 (TIRAMISU) the typed getSerializable is used. Older versions use the untyped
     * call with a safe cast, so a value of another type also yields null.
     */
    private fun getOptionsFilter(): OptionsFilter? {
        this.intent?.extras.let {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it?.getSerializable(EXTRA_OPTIONS_FILTER_KEY, OptionsFilter::class.java)
            } else {
                it?.getSerializable(EXTRA_OPTIONS_FILTER_KEY) as? OptionsFilter
            }
        }
    }

    private fun initializeActivityResultLaunchers() {
        // Only result codes 9000 and 9001 from the recharge-bonus screen are forwarded to the
        // caller and close this screen; any other result leaves the user here.
        rechargeBonusActivityResultLauncher = asComponentActivity()?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (listOf(9000, 9001).contains(
                    activityResult.resultCode
                )
            ) {
                this.setResult(activityResult.resultCode)
                this.finish()
            }
        }

        // Only result codes 2001 and 2002 from the subscription result screen are forwarded before
        // finishing; other codes keep this screen open.
        optionSubscriptionActivityResultLauncher = asComponentActivity()?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                2001, 2002 -> {
                    // Forward the subscription result to the caller
                    setResult(result.resultCode)

                    intent.putExtra("fromMenuItem", false)
                    finish()
                }
            }
        }
    }

    private fun initializeConsumptionOptionViews() {
        val option = getOption()
        val consumptionPlan = getConsumptionPlan()

        val optionId = option?.id
        val consumptionPlanId = consumptionPlan?.id

        // Contributed views need both ids, so with either extra missing the container stays as it
        // is.
        if (optionId != null && consumptionPlanId != null) {
            // Clearing first keeps a repeated call from adding the same views twice.
            binding.lConsumptionOptionViewsContainer.removeAllViews()

            // sortedBy is stable, so contracts with equal order keep their injection order. Each
            // contract is asked separately whether it shows anything for this plan and option.
            careConsumptionOptionUiContracts
                .sortedBy { it.order }
                .forEach { careConsumptionOptionUiContract ->
                    if (careConsumptionOptionUiContract.isVisible(this, consumptionPlanId, optionId)) {
                        val view = careConsumptionOptionUiContract.getOptionView(this, consumptionPlanId, optionId)
                        binding.lConsumptionOptionViewsContainer.addView(view)
                    }
                }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = optionDetailViewModel
        binding.quantityFormatter = quantityFormatter
        // When HTML links are parsed, LinkMovementMethod makes the anchor spans in the description
        // clickable. Otherwise autoLinkMask turns plain web URLs in the text into links.
        binding.containsHtmlTypeLinks = shouldParseHtmlLinksFromDescription

        if(shouldParseHtmlLinksFromDescription) {
            binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvDesc.autoLinkMask = Linkify.WEB_URLS
        }
    }

    private fun initializeObservers() {
        // ON_GOING swaps the main content for the loading layout. DONE or FAILED opens the result
        // screen with whatever plan, option, start mode, error and success message the view model
        // holds at that moment.
        optionDetailViewModel.subscriptionState.observe(this) { subscriptionState ->
            if (subscriptionState == RequestState.ON_GOING) {
                binding.lLoading.visibility = View.VISIBLE
                binding.lMainContent.visibility = View.GONE
            }

            if (listOf(RequestState.DONE, RequestState.FAILED).contains(subscriptionState)) {
                optionSubscriptionActivityResultLauncher?.launch(
                    ConsumptionOptionSubscriptionResultActivity.buildIntent(
                        this,
                        optionDetailViewModel.consumptionPlan.value,
                        optionDetailViewModel.option.value,
                        optionDetailViewModel.fromNow,
                        optionDetailViewModel.subscriptionError.value,
                        optionDetailViewModel.subscriptionSuccessMessage.value
                    )
                )
            }
        }
    }

    private fun initializeUiEvents() {
        binding.btCheckout.setOnClickListener {
            // This check wins over every other checkout path: it needs an injected recharge-bonus
            // contract and an option whose journey is TOP_UP_MY_ACCOUNT.
            val shouldDisplayRechargeBonusView = rechargeBonusUiContract != null &&
                optionDetailViewModel.option.value?.subscriptionJourney == Option.SubscriptionJourney.TOP_UP_MY_ACCOUNT

            if (shouldDisplayRechargeBonusView) {
                getConsumptionPlan()?.let { consumptionPlan ->
                    val intent = rechargeBonusUiContract?.getIntent(this, consumptionPlan)
                    if (intent != null) {
                        analyticsLogger?.logEvent(OptionBonusOnRechargeSelection())
                        rechargeBonusActivityResultLauncher?.launch(intent)
                    }
                }
                // Returns even when there is no plan or the contract gives no intent, so in those
                // cases the tap does nothing.
                return@setOnClickListener
            }

            when {
                optionDetailViewModel.shouldAutomaticallySubscribeFreeOption() -> {
                    // Automatic subscription to option without journey
                    optionDetailViewModel.subscribe()
                }
                optionDetailViewModel.shouldProposeActivationMode -> {
                    // Multiple activation journeys
                    showActivationBottomSheet()
                }
                else -> {
                    // A non-paying option always starts now. If isPayingOption is true or still
                    // null, the option's own activation mode decides; for example null with a mode
                    // other than FROM_NOW gives false.
                    val isNow = if (optionDetailViewModel.isPayingOption.value == false) {
                        true
                    } else {
                        getOption()?.activationMode == Option.ActivationMode.FROM_NOW
                    }
                    showSubscriptionBottomSheet(isNow)
                }
            }
        }
    }

    /**
     * Lets the user choose between starting now and a later activation, then opens the
     * confirmation sheet with that choice.
     */
    private fun showActivationBottomSheet() {
        val bottomSheetBinding = DataBindingUtil.inflate<ConsumptionOptionDetailBottomSheetBinding>(
            layoutInflater,
            R.layout.consumption_option_detail_bottom_sheet,
            null,
            false
        )

        val bottomSheet = CustomMaterialBottomSheetBuilder(context = this, view = bottomSheetBinding.root).build()

        bottomSheetBinding.btValidation.setOnClickListener {
            // Only the rg_activation_now button counts as "now". Any other checked button, or none
            // at all (-1), passes false.
            showSubscriptionBottomSheet(isNow = bottomSheetBinding.rgActivation.checkedRadioButtonId == R.id.rg_activation_now)
            bottomSheet.dismiss()
        }

        bottomSheet.show()
        // Set after show() so the sheet opens at full height instead of its peek height.
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showSubscriptionBottomSheet(isNow: Boolean) {
        // Stored before the sheet is bound, so the sheet and the later subscribe() call see the
        // chosen start mode.
        optionDetailViewModel.updateFromNowValue(isNow)

        val bottomSheetBinding = DataBindingUtil.inflate<ConsumptionOptionSubscriptionBottomSheetBinding>(
            layoutInflater,
            R.layout.consumption_option_subscription_bottom_sheet,
            null,
            false
        )

        bottomSheetBinding.lifecycleOwner = this
        bottomSheetBinding.viewModel = optionDetailViewModel
        bottomSheetBinding.quantityFormatter = quantityFormatter

        val bottomSheet = CustomMaterialBottomSheetBuilder(context = this, view = bottomSheetBinding.root).build()

        // The activation-date row is clickable only when several activation modes are offered; a
        // tap goes back to the choice sheet and closes this one.
        if (bottomSheetBinding.viewModel?.shouldProposeActivationMode == true) {
            bottomSheetBinding.lActivationDate.setOnClickListener {
                showActivationBottomSheet()
                bottomSheet.dismiss()
            }
        }

        bottomSheetBinding.btCancel.setOnClickListener { bottomSheet.dismiss() }
        bottomSheetBinding.btConfirm.setOnClickListener {
            // subscribe() changes subscriptionState, which the observer in initializeObservers
            // turns into the loading view and then the result screen.
            optionDetailViewModel.subscribe()
            bottomSheet.dismiss()
        }

        bottomSheet.show()
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {

        /**
         * These keys are shared by buildIntent and the getters above, so a key has to be changed
         * in both places together.
         */
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_OPTION_KEY = "option"
        private const val EXTRA_OPTIONS_FILTER_KEY = "optionsFilter"

        private const val ACTIVATION_BOTTOM_SHEET_ID = "ACTIVATION_BOTTOM_SHEET_ID"
        private const val SUBSCRIPTION_BOTTOM_SHEET_ID = "SUBSCRIPTION_BOTTOM_SHEET_ID"

        /**
         * Null arguments are still written as extras, and the getters read them back as null. The
         * "fromMenuItem" key is set directly and is not read anywhere in this class.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            optionsFilter: OptionsFilter? = null,
            fromMenuItem: Boolean = false
        ): Intent {
            return Intent(context, ConsumptionOptionDetailActivity::class.java).apply {
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra(EXTRA_OPTION_KEY, option)
                putExtra(EXTRA_OPTIONS_FILTER_KEY, optionsFilter)
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }
}
