/*
 * Shows one migration plan taken from the launching intent and lets the user subscribe to it
 * through a bottom sheet. The subscribe button reads both plans from the intent extras,
 * initialises the subscription view model with them and opens the sheet, where confirming calls
 * subscribePlan. The activity observes that view model's state: while the request is ongoing it
 * swaps the main content for a loading view, and once the request is done or failed it opens the
 * subscription result screen for a result. When that screen returns a subscribed or failed code,
 * the same code is passed back to this activity's caller and the activity finishes.
 */
package com.orange.omnis.library.changemyplan.ui.detail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.library.changemyplan.ui.R
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract.Companion.PLANS_REQUEST_CODE
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract.Companion.RESULT_PLAN_SUBSCRIBED
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract.Companion.RESULT_PLAN_SUBSCRIPTION_FAILED
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanDetailActivityBinding
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanSubscriptionBottomsheetBinding
import com.orange.omnis.library.changemyplan.ui.subscription.ChangeMyPlanPlanSubscriptionResultActivity
import com.orange.omnis.library.changemyplan.ui.subscription.ChangeMyPlanPlanSubscriptionViewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInDown
import com.orange.omnis.ui.navigation.HtmlFileWebViewActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.domain.kodein.viewModel
import org.kodein.di.generic.instance
import timber.log.Timber

class ChangeMyPlanPlanDetailActivity : BaseActivity() {
    /**
     * Inflated lazily; the first access happens in initializeContentView, when the root is handed
     * to setContentView.
     */
    private val binding by lazy {
        inflateViewBinding(ChangemyplanPlanDetailActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * The same view model instance is observed here and bound into the bottom sheet, so a
     * subscription started from the sheet drives the loading and result handling in this activity.
     */
    private val planSubscriptionViewModel: ChangeMyPlanPlanSubscriptionViewModel by viewModel()

    private val quantityFormatter by instance<QuantityFormatter>()
    private val userService by instance<UserService>()
    private val omnisConfiguration by instance<OmnisConfiguration>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(
                title = getString(R.string.changemyplan_list_title)
        )
        initializeObservers()
        initializeUiEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_PLAN_SUBSCRIBED and RESULT_PLAN_SUBSCRIPTION_FAILED, arriving under
        // PLANS_REQUEST_CODE, are forwarded. Any other code, such as a cancelled result, leaves
        // this activity open so the user can try again.
        if (requestCode == PLANS_REQUEST_CODE
                && listOf(RESULT_PLAN_SUBSCRIBED, RESULT_PLAN_SUBSCRIPTION_FAILED).contains(resultCode)
        ) {
            setResult(resultCode)
            intent.putExtra("fromMenuItem", false)
            finish()
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.setLifecycleOwner(this)
        // newPlan is parcelled back from the intent extras here; if the extra is missing, null is
        // bound into the layout.
        binding.migrationPlan = newPlan
        binding.quantityFormatter = quantityFormatter
    }

    private fun initializeObservers() {
        // Nothing in this observer restores the main content after ON_GOING hides it. Both DONE
        // and FAILED open the result screen, which receives whatever subscriptionError holds at
        // the moment the state arrives.
        planSubscriptionViewModel.state.observe(this) { requestState ->
            if (requestState == RequestState.ON_GOING) {
                binding.lLoading.visibility = View.VISIBLE
                binding.lMainContent.visibility = View.GONE
            }
            if (requestState == RequestState.DONE || requestState == RequestState.FAILED) {
                val intent = ChangeMyPlanPlanSubscriptionResultActivity.buildIntent(
                        this,
                        planSubscriptionViewModel.subscriptionError.value
                )
                // Started with PLANS_REQUEST_CODE so that onActivityResult can recognise the
                // outcome and forward it.
                startActivityForResult(intent, PLANS_REQUEST_CODE)
                setTransitionAnimationInDown()
            }
        }
    }

    private fun initializeUiEvents() {
        // The click does nothing unless both the current plan and the new plan can be read from
        // the extras as non-null.
        binding.btSubscribe.setOnClickListener {
            currentPlan?.let { currentPlan ->
                newPlan?.let { newPlan ->
                    showMigrationPlanSubscriptionBottomSheet(currentPlan, newPlan)
                }
            }
        }
    }

    private fun showMigrationPlanSubscriptionBottomSheet(currentPlan: ConsumptionPlan, newPlan: MigrationPlan) {
        // The view model is initialised with both plans before it is bound into the sheet, and
        // before btConfirm can call subscribePlan.
        planSubscriptionViewModel.init(currentPlan, newPlan)
        Timber.tag("showMigrationPlanSubscriptionBottomSheet")
                .d("wil showMigrationPlanSubscriptionBottomSheet")
        // The layout is inflated with no parent and is not attached, because its root is handed to
        // the bottom sheet builder as the sheet's content.
        val subscriptionBinding: ChangemyplanPlanSubscriptionBottomsheetBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.changemyplan_plan_subscription_bottomsheet,
                null,
                false
        )
        subscriptionBinding.lifecycleOwner = this
        subscriptionBinding.viewModel = planSubscriptionViewModel
        subscriptionBinding.quantityFormatter = quantityFormatter

        val modalBottomSheet = CustomMaterialBottomSheetBuilder(this, subscriptionBinding.root).build()

        // OR-ing in the underline flag keeps the text view's existing paint flags.
        subscriptionBinding.tvTerms.paintFlags = subscriptionBinding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        subscriptionBinding.btCancel.setOnClickListener {
            modalBottomSheet.dismiss()
        }

        // If no preferred language is set, the intent is null and the click does nothing.
        // Otherwise the change-my-plan terms file is tried first, and the general terms file is
        // used when that configuration or its file name for the language is null. If both are
        // null, a null content source is passed on.
        subscriptionBinding.tvTerms.setOnClickListener {
            val termsAndConditionsIntent =
                    userService.preferredLanguage.value?.let { lang ->
                        // The plan-change specific terms take precedence over the general ones
                        val fileName = omnisConfiguration.termsAndConditionsChangeMyPlan
                                ?.getTermsAndConditionsFileName(lang)
                                ?: omnisConfiguration.termsAndConditionsConfiguration
                                        ?.getTermsAndConditionsFileName(lang)
                        HtmlFileWebViewActivity.buildIntent(
                                this,
                                WebViewActivityConfig(
                                        contentSource = fileName,
                                        toolbarTitle = getString(R.string.changemyplan_list_title)
                                )
                        )
                    }

            termsAndConditionsIntent?.let(::startActivity)
        }

        subscriptionBinding.btConfirm.setOnClickListener {
            // The subscription is started before the sheet closes. Progress is then shown by the
            // state observer in this activity, not by the sheet.
            planSubscriptionViewModel.subscribePlan()
            modalBottomSheet.dismiss()
        }

        modalBottomSheet.show()
        // The state is set after show so that the sheet opens fully expanded.
        modalBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Both getters re-read the extras on every access. Each returns null if the intent or the
     * extra is missing.
     */
    private val currentPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CURRENT_PLAN_KEY, ConsumptionPlan::class.java)

    private val newPlan: MigrationPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_NEW_PLAN_KEY, MigrationPlan::class.java)

    companion object {

        // The keys written here match the ones read by the currentPlan and newPlan getters.
        // fromMenuItem is stored under a literal key, which onActivityResult overwrites with false
        // before finishing.
        fun buildIntent(
                context: Context,
                currentPlan: ConsumptionPlan,
                newPlan: MigrationPlan,
                fromMenuItem: Boolean
        ): Intent {
            return Intent(context, ChangeMyPlanPlanDetailActivity::class.java).apply {
                putExtra(EXTRA_CURRENT_PLAN_KEY, currentPlan)
                putExtra(EXTRA_NEW_PLAN_KEY, newPlan)
                putExtra("fromMenuItem", fromMenuItem)
            }
        }

        private const val EXTRA_CURRENT_PLAN_KEY = "currentPlan"
        private const val EXTRA_NEW_PLAN_KEY = "newPlan"
    }
}
