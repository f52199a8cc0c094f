/*
 * Shows the plans the user can move to from the plan passed in the launching intent, using a plan
 * list, a skeleton placeholder list and a full-screen error layout, all bound to
 * ChangeMyPlanPlansViewModel. On each start the activity hands the plan to the view model and asks
 * it to load. The observed list then feeds the adapter. A tapped plan opens its detail screen. A
 * subscribed or failed result from there is passed back to this screen's caller before the screen
 * closes.
 */
package com.orange.omnis.library.changemyplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.library.changemyplan.ui.R
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlansActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.domain.kodein.viewModel
import org.kodein.di.generic.instance

class ChangeMyPlanPlansActivity : BaseActivity(), ChangeMyPlanPlanAdapter.Listener {
    private val changeMyPlanPlansViewModel: ChangeMyPlanPlansViewModel by viewModel()

    private val changeMyPlanUiContract: ChangeMyPlanUiContract by instance()
    private val quantityFormatter: QuantityFormatter by instance()

    /**
     * The activity is passed as the click listener, so taps on list items arrive in onPlanClick.
     */
    private val planAdapter by lazy {
        ChangeMyPlanPlanAdapter(
            this,
            quantityFormatter
        )
    }

    private val binding by lazy { inflateViewBinding(ChangemyplanPlansActivityBinding::class.java, layoutInflater, null, false) }

    /**
     * Read from the intent extras on every access rather than cached. It is null when the extra is
     * absent, which makes the view model report a failure and makes plan taps do nothing.
     */
    private val currentPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar(getString(R.string.changemyplan_list_title))
        initializeViews()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only on creation. The view model skips the request once it
        // holds a list, so coming back from the detail screen does not reload the plans.
        changeMyPlanPlansViewModel.init(currentPlan)
        changeMyPlanPlansViewModel.loadSubscribablePlans()
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        // The layout's data binding reads the view model directly, and the lifecycle owner must be
        // set for its LiveData expressions to keep updating the views.
        with(binding) {
            lifecycleOwner = this@ChangeMyPlanPlansActivity
            viewModel = changeMyPlanPlansViewModel
        }
    }

    private fun initializeObservers() {
        // Each new list replaces the adapter's plans wholesale.
        changeMyPlanPlansViewModel.subscribablePlans.observe(this) { plans ->
            planAdapter.plans = plans
        }
    }

    private fun initializeViews() {
        with(binding.rvPlans) {
            adapter = this@ChangeMyPlanPlansActivity.planAdapter
            setHasFixedSize(true)
        }
        with(binding.rvPlansSkeleton) {
            adapter = SkeletonAdapter(3, R.layout.changemyplan_plan_item_skeleton)
            setHasFixedSize(true)
        }
        binding.lFullscreenError.errorDescriptor = ChangeMyPlanErrorDescriptor()
    }

    override fun onPlanClick(migrationPlan: MigrationPlan) {
        // Without a current plan the tap is ignored, because the detail screen is given both the
        // current plan and the chosen one.
        currentPlan?.let {
            changeMyPlanUiContract.showMigrationPlanDetail(this, it, migrationPlan, true)
            setTransitionAnimationInEnd()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the two subscription outcomes end this screen. The same code is forwarded through
        // setResult so the caller can react, and any other result leaves the list open.
        if (requestCode == ChangeMyPlanUiContract.PLANS_REQUEST_CODE) {
            if (resultCode in listOf(
                    ChangeMyPlanUiContract.RESULT_PLAN_SUBSCRIBED,
                    ChangeMyPlanUiContract.RESULT_PLAN_SUBSCRIPTION_FAILED
                )
            ) {
                setResult(resultCode)
                finish()
            }
        }
    }

    companion object {

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"

        /**
         * Stores the plan under the same key that currentPlan reads back.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan,
            fromMenuItem: Boolean
        ) = Intent(context, ChangeMyPlanPlansActivity::class.java).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra("fromMenuItem", fromMenuItem)
        }
    }
}
