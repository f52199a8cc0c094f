/*
 * Shows the consumption details of one plan. The plan comes from the launching intent. On every
 * start, and again when the network returns, the view model loads the consumption plan, and
 * observers then redraw the subplan list, the description toggle and the access sections. Tapping
 * a subplan opens another instance of this same activity, and its result launcher copies an edited
 * subplan label back into the loaded plan. The change-my-plan and code PUK sections come from
 * optional injected contracts and are each added at most once, while views from every injected
 * ConsumptionPlanUiContract are stacked in their declared order.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.codepuk.ui.contract.CodePukUiContract
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.subplansCount
import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.MyPlanFeatureLaunch
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanActivityBinding
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instanceOrNull

/**
 * Acts as the listener for the subplan adapter, for the change-my-plan access view and for the
 * code PUK access view, so their clicks come back here.
 */
internal class ConsumptionPlanActivity : BaseActivity(),
    ConsumptionPlanSubplanAdapter.Listener, ChangeMyPlanUiContract.ChangeMyPlanListener,
    CodePukUiContract.CodePukListener {

    companion object {
        private const val EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY = "isActivitySlideInEnd"
        private const val EXTRA_PLAN_KEY = "plan"
        private const val MAX_LINES_DISPLAYED_FOR_PLAN_DESCRIPTION = 6
        /**
         * A child screen must finish with exactly this code for its updated subplan to be read.
         * Any other result code is ignored.
         */
        private const val SUBPLAN_UPDATED_RESULT_CODE = 1789
        private const val SUBPLAN_UPDATED_RESULT_EXTRA = "SUBPLAN_UPDATED_RESULT_EXTRA"

        /**
         * Builds the intent for both the top-level screen and the nested subplan screens. The plan
         * may be null, and the plan getter then falls back to an empty Plan.
         */
        fun buildIntent(
            context: Context,
            plan: Plan?,
            isActivitySlideInEnd: Boolean = false
        ): Intent {
            return Intent(context, ConsumptionPlanActivity::class.java).apply {
                putExtra(EXTRA_PLAN_KEY, plan)
                putExtra(EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY, isActivitySlideInEnd)
            }
        }
    }

    /**
     * Each optional contract is null when nothing is bound for it, so its section or action is
     * skipped without error.
     */
    private val aceUiContract: AceUiContract? by instanceOrNull()
    private val changeMyPlanUiContract: ChangeMyPlanUiContract? by instanceOrNull()
    private val codePukUiContract: CodePukUiContract? by instanceOrNull()
    private val consumptionPlanUiContracts: List<ConsumptionPlanUiContract> by allInstances()

    /**
     * The binding is inflated on first access, which happens in initializeContentView during
     * onCreate.
     */
    private val binding: ConsumptionPlanActivityBinding by lazy {
        inflateViewBinding(ConsumptionPlanActivityBinding::class.java, layoutInflater, null, false)
    }

    private val subplansAdapter = ConsumptionPlanSubplanAdapter(this)

    private val planViewModel: ConsumptionPlanViewModel by viewModel()

    /**
     * Stays null until onCreate registers it. Registration has to happen before the activity
     * reaches STARTED, so onCreate does it first.
     */
    private var subplanActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeActivityResultLaunchers()
        initializeContentView()
        initializeActionBar(
                title = getString(R.string.consumption_plan_title),
                navigationIcon = if (isActivitySlideInEnd()) R.drawable.ic_arrow_back else R.drawable.ic_close
        )
        initializeViews()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another screen reloads the plan. init receives
        // the plan before the fetch for its id.
        planViewModel.init(plan)
        planViewModel.getConsumptionPlan(plan.id)
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        planViewModel.getConsumptionPlan(plan.id)
    }

    override fun onSendAnalyticsEvent(
            featureTag: String,
            analyticsUniverse: AnalyticsUniverse,
            analyticsUserJourneyType: AnalyticsUserJourneyType
    ): AnalyticsTag =
            MyPlanFeatureLaunch(featureTag, analyticsUniverse, analyticsUserJourneyType)

    /**
     * Opens the subplan as a nested screen with the slide-in flag set, so it shows a back arrow
     * and reports label edits through the launcher.
     */
    override fun onSubplanClick(plan: Plan) {
        launchActivityFromEnd(
                intent = buildIntent(
                        context = this,
                        plan = plan,
                        isActivitySlideInEnd = true
                ),
                launcher = subplanActivityResultLauncher
        )
    }

    /**
     * A tap release or drag outside a focused EditText ends label editing. The event is always
     * passed on to the normal dispatch afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val focusedView = currentFocus
        if (focusedView is EditText &&
                (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) &&
                isTouchOutside(Position(ev.rawX, ev.rawY), focusedView)) {
            exitEditingLabelMode()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
    }

    override fun onAceMenuClick(menuItem: AceMenuItem) {
        // The catalog whose name matches the menu item is looked up among the loaded catalogs. It
        // can be null and is still passed on.
        val catalog = planViewModel.aceCatalogs?.value?.firstOrNull { catalog ->
            catalog.name == menuItem.getCatalogName(this, menuItemsArguments)
        }
        aceUiContract?.showCatalogDetail(
                context = this,
                catalog = catalog,
                displayedName = resources.getString(menuItem.nameRes),
                true
        )
    }

    private fun initializeActivityResultLaunchers() {
        subplanActivityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == SUBPLAN_UPDATED_RESULT_CODE) {
                val data = it.data
                // From API 33 the typed getParcelableExtra overload is used, and older versions
                // use the deprecated generic one.
                val updatedSubplan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableExtra(SUBPLAN_UPDATED_RESULT_EXTRA, ConsumptionPlan::class.java)
                } else {
                    data?.getParcelableExtra<ConsumptionPlan>(SUBPLAN_UPDATED_RESULT_EXTRA)
                }
                // The label is changed in place on the matching subplan of the current value.
                // refreshSubplans then hands the adapter a newly sorted list so the change is
                // shown.
                planViewModel.consumptionPlan.value?.subplans?.firstOrNull { subplan ->
                    subplan.id == updatedSubplan?.id
                }?.label = updatedSubplan?.label
                refreshSubplans()
            }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = planViewModel
    }

    private fun initializeViews() {
        binding.rvSubplans.adapter = subplansAdapter
        binding.rvSubplans.setHasFixedSize(true)

        // Contracts are sorted by ascending order before their views are added, which fixes their
        // vertical position.
        consumptionPlanUiContracts.sortedBy {
            it.order
        }.forEach { consumptionPlanUiContract ->
            val consumptionPlanView = consumptionPlanUiContract.getConsumptionPlanView(
                    context = this,
                    planId = plan.id
            )
            binding.lConsumptionPlanViewsContainer.addView(
                    consumptionPlanView
            )
            // The top margin is set after addView, because addView gives a child without layout
            // params a default set. Without LinearLayout params the cast yields null and no margin
            // is applied.
            val spaceDefaultPx =
                    resources.getDimension(R.dimen.spacing_s).toInt()
            (consumptionPlanView.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                    spaceDefaultPx
        }

        binding.lError.errorDescriptor = ConsumptionPlanErrorDescriptor()
    }

    private fun initializeObservers() {
        planViewModel.consumptionPlan.observe(this) { cp ->
            menuItemsArguments.putParcelable("consumptionPlan", cp)
            refreshSubplans()
            refreshChangeMyPlanSection()
            refreshCodePukSection()
        }
        planViewModel.isShowAllDescriptionVisible.observe(this) {
            applyExpandedState(it)
        }
        planViewModel.planDescription.observe(this) { description ->
            hideToggle(description)
        }
        binding.llToggle.setOnClickListener {
            planViewModel.toggleExpanded()
        }
    }

    private fun applyExpandedState(isExpanded: Boolean) {
        if (isExpanded) {
            // Int.MAX_VALUE removes the line limit, so the whole description is shown.
            binding.tvDescription.maxLines = Int.MAX_VALUE
            binding.tvToggle.setText(R.string.consumption_show_less_plan_description)
            binding.ivToggle.setImageResource(R.drawable.ic_expand_less)
        } else {
            binding.tvDescription.maxLines = MAX_LINES_DISPLAYED_FOR_PLAN_DESCRIPTION
            binding.tvToggle.setText(R.string.consumption_show_full_plan_description)
            binding.ivToggle.setImageResource(R.drawable.ic_expand_more)
        }
    }

    private fun hideToggle(description: String) {
        binding.tvDescription.apply {
            text = description
            // lineCount is only valid after layout, so the check is posted. For example, a
            // description of 8 lines is greater than 6 and shows the toggle, while one of 6 lines
            // hides it.
            post {
                binding.llToggle.visibility =
                        if (lineCount > MAX_LINES_DISPLAYED_FOR_PLAN_DESCRIPTION) View.VISIBLE else View.GONE
            }
        }
    }

    private fun refreshSubplans() {
        planViewModel.consumptionPlan.value?.apply {
            // When there are no subplans, the adapter keeps whatever list it had before. A
            // non-empty list is sorted by type and then by name.
            if (this.subplansCount > 0) {
                subplansAdapter.subplans = (
                        this.subplans!!.sortedWith(
                                compareBy(
                                        { it.type },
                                        { it.name }
                                )
                        )
                )
            }
        }
    }

    private fun refreshChangeMyPlanSection() {
        // The observer fires on every emission, and this empty-container guard keeps the access
        // view from being added more than once.
        if (binding.lChangeMyPlanAccessContainer.childCount == 0) {
            planViewModel.consumptionPlan.value?.let { consumptionPlan ->
                changeMyPlanUiContract?.getChangeMyPlanAccessView(
                        context = this,
                        consumptionPlanId = consumptionPlan.id,
                        consumptionPlanName = consumptionPlan.name,
                        listener = this
                )?.apply {
                    binding.lChangeMyPlanAccessContainer.addView(this)
                }
            }
        }
    }

    private fun refreshCodePukSection() {
        // The code PUK view is added only once, and only after a consumption plan has loaded.
        if (binding.lCodePukAccessContainer.childCount == 0
                && planViewModel.consumptionPlan.value != null) {
            codePukUiContract?.getCodePukAccessView(this, this)?.apply {
                binding.lCodePukAccessContainer.addView(this)
            }
        }
    }

    override fun onChangeMyPlanButtonClick() {
        planViewModel.consumptionPlan.value?.run {
            changeMyPlanUiContract?.showMigrationPlans(
                activity = this@ConsumptionPlanActivity,
                currentPlan = this,
                fromMenuItem = false
            )
        }
    }

    override fun onCodePukButtonClick() {
        planViewModel.consumptionPlan.value?.let {
            // The current consumption plan is passed to the code PUK details with display set to
            // false.
            codePukUiContract?.showCodePukDetails(this, it, display = false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a plan subscription reported by the change-my-plan flow. Other request
        // and result pairs are ignored.
        if (requestCode == ChangeMyPlanUiContract.PLANS_REQUEST_CODE && resultCode == ChangeMyPlanUiContract.RESULT_PLAN_SUBSCRIBED) {
            refreshChangeMyPlanSection()
        }
    }

    private fun exitEditingLabelMode() {
        // Sets the view model's editingLabel flag to false.
        planViewModel.editingLabel.updateValue(false)
    }

    private fun isActivitySlideInEnd(): Boolean {
        // Reads false when the extras or the flag are missing.
        return intent?.extras?.getBoolean(
                EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY,
                false
        ).orFalse()
    }

    // Converts the raw screen touch position into the edit text's parent coordinates before comparing bounds
    private fun isTouchOutside(touchPosition: Position, editText: EditText): Boolean {
        val screenLocation = IntArray(2).apply { editText.getLocationOnScreen(this) }
        // Moves the raw screen coordinate into the parent's space by adding the view's left edge
        // and subtracting its screen x. For example, rawX 500 with left 20 and screen x 300 gives
        // 220, which is then tested against left and right.
        val screenPositionX = touchPosition.x + editText.left - screenLocation[0]
        val screenPositionY = touchPosition.y + editText.top - screenLocation[1]
        return screenPositionX < editText.left || screenPositionX > editText.right ||
                screenPositionY < editText.top || screenPositionY > editText.bottom
    }

    /**
     * The getter reads the extras again on each access. A missing or unreadable plan yields an
     * empty Plan() rather than null.
     */
    private val plan: Plan
        get() = BundleCompat.getParcelable(
                intent?.extras,
                EXTRA_PLAN_KEY,
                Plan::class.java
        ) ?: Plan()
}
