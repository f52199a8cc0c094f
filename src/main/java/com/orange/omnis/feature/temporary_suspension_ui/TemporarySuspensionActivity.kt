/*
 * Runs the temporary suspension flow in one activity, swapping fragments in a single container as
 * the view model reports the current task. On creation it shows a processing screen, registers
 * LiveData observers and then requests the process flow specification. Each observer reacts to one
 * result by requesting the next item: the process flow, then its task flow, then any next task.
 * The title observer feeds navigate, which maps a task state and name to a fragment and logs an
 * analytics event. When the confirm task is reached over the subscription list, the confirmation
 * appears as a bottom sheet instead of a fragment, and a close prompt lets the user close the
 * process flow or leave.
 */
package com.orange.omnis.feature.temporary_suspension_ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.feature.temporary_suspension_domain.model.ConfirmationProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Title
import com.orange.omnis.feature.temporary_suspension_ui.adapter.ConfirmationAdapter
import com.orange.omnis.feature.temporary_suspension_ui.adapter.TsDividerDecoration
import com.orange.omnis.feature.temporary_suspension_ui.analytic.TSActionName
import com.orange.omnis.feature.temporary_suspension_ui.analytic.TSAnalyticTag
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_ui.fragment.ConfirmTaskFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.ErrorFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.NotificationTaskFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.NotificationWithoutConfirmFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.ProcessingFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.ReactivationFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.SelectPaymentMethodFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.SelectPeriodFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.SelectSubscriptionFragment
import com.orange.omnis.feature.temporary_suspension_ui.fragment.SelectTaskFragment
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.afollestad.materialdialogs.MaterialDialog
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import org.kodein.di.TypeReference
import org.kodein.di.TT

class TemporarySuspensionActivity : BaseActivity() {

    /**
     * Non-null while the confirmation sheet is open over the subscription list. navigate checks it
     * to decide whether a non-active title replaces that list with the processing screen, and the
     * Next button clears it before dismissing.
     */
    private var confirmDialog: BottomSheetDialog? = null
    /**
     * Lets initConfirmationObserver add the confirmationProcessFlow observer at most once. Without
     * it, each repeated confirm task would add another observer, and each observer would open its
     * own sheet.
     */
    private var confirmationObserverAttached = false
    /**
     * Built on first access through a ViewModelProvider.Factory taken from the Kodein container.
     * This makes the view model owned by this activity's ViewModelStore.
     */
    private val viewModel: TemporarySuspensionViewModel by lazy {
        ViewModelProvider(
            this,
            this.direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(TemporarySuspensionViewModel::class.java)
    }
    /**
     * Optional: when no AnalyticsLogger is bound this is null, and every logEvent call below is
     * skipped by the safe call.
     */
    private val analyticsLogger: AnalyticsLogger? by InstanceOrNull(TT(object : TypeReference<AnalyticsLogger>() {}), null)
    private val phoneNumberFormatter: PhoneNumberFormatter by Instance(TT(object : TypeReference<PhoneNumberFormatter>() {}), null)
    /**
     * Holds the fragment chosen by the last navigate call, or null when that call kept the current
     * screen.
     */
    private var fragment: Fragment? = null
    private lateinit var toolbar: Toolbar
    /**
     * One adapter shared by every confirmation sheet; each openConfirmation submits its own
     * characteristics list to it.
     */
    private val confirmAdapter = ConfirmationAdapter()

    private fun initLiveDataObserver() {
        viewModel.apply {
            title.observe(this@TemporarySuspensionActivity) { title ->
                title?.let {
                    navigate(it)
                }
            }
            processFlowSpecId.observe(this@TemporarySuspensionActivity) {
                // Only a specification id containing the management spec constant loads the
                // process flow. Any other value, null included, goes to the not-eligible screen
                // through an active title.
                if (it?.contains("MNPF_TEMPORARY_SUSPENSION_MANAGEMENT_SPEC_2007") == true) {
                    getProcessFlow(language = getLanguage(resources))
                } else {
                    navigate(Title(state = "active", title = "not_eligible"))
                }
            }
            processFlowSpec.observe(this@TemporarySuspensionActivity) {
                // A null or empty list starts a new process flow. A non-empty list resumes the
                // first entry whose flowSpecificationId matches the spec constant, ignoring case,
                // and does nothing if no entry matches.
                if (!it.isNullOrEmpty()) {
                    it.find {
                        it.flowSpecificationId.equals("MNPF_TEMPORARY_SUSPENSION_MANAGEMENT_SPEC_2007", true)
                    }?.let {
                        getProcessFlowById(language = getLanguage(resources), processFlowId = it.id)
                    }
                } else {
                    startProcessFlow(language = getLanguage(resources))
                }
            }
            // A resumed process flow and a freshly started one both lead to the same step: loading
            // the task flow they reference, if they have one.
            processFlow.observe(this@TemporarySuspensionActivity) {
                it.taskFlow?.let {
                    getTaskFlowById(language = getLanguage(resources), taskFlowId = it.id)
                }
            }
            startProcessFlow.observe(this@TemporarySuspensionActivity) {
                it.taskFlow?.let {
                    getTaskFlowById(language = getLanguage(resources), taskFlowId = it.id)
                }
            }
            taskFlow.observe(this@TemporarySuspensionActivity) {
                it?.let {
                    // A task whose state is completed, in any letter case, advances to its
                    // nextTask. A task in any other state loads nothing further here.
                    if (it.state.equals("completed", true)) {
                        it.nextTask?.let {
                            getTaskFlowById(language = getLanguage(resources), taskFlowId = it.id)
                        }
                    }
                }
            }
            closeTask.observe(this@TemporarySuspensionActivity) {
                finish()
            }
            // Specification errors are not handled here; they go through navigate with an error
            // title.
            processFlowSpecError.observe(this@TemporarySuspensionActivity) {
                navigate(Title(title = "error"))
            }
            confirmTask.observe(this@TemporarySuspensionActivity) {
                it?.let {
                    // Only an active confirm task loads its confirmation process flow. The
                    // observer added by initConfirmationObserver then shows that result as a
                    // bottom sheet.
                    if (it.state.equals("active", true)) {
                        getConfirmationProcessFlowById(getLanguage(resources), it.processFlowId)
                    }
                }
            }
            // Called last, so every observer above is already registered before the request chain
            // begins.
            getProcessFlowSpecification(language = getLanguage(resources))
        }
    }

    /**
     * Maps a Title to the next screen. For an active state the title name picks the fragment and
     * its analytics event, "waiting" keeps the current screen, and an unknown name logs an
     * unknown-task event and shows ErrorFragment. A null choice leaves the container unchanged.
     */
    fun navigate(title: Title) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_controller_temporary_suspension)
        val nextFragment = when {
            title.state.equals("active", true) -> {
                when (title.title) {
                    "task_select_subscription" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_SELECT_SUBSCRIPTION))
                        SelectSubscriptionFragment()
                    }

                    "task_ts_confirm" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_CONFIRMATION_TASK))
                        // Example: with SelectSubscriptionFragment showing, "task_ts_confirm"
                        // returns null, so the list stays and the confirmation arrives later as a
                        // sheet. From any other screen it opens ConfirmTaskFragment.
                        if (currentFragment is SelectSubscriptionFragment) {
                            // Confirmation is shown as a bottom sheet over the subscription list
                            initConfirmationObserver()
                            null
                        } else {
                            ConfirmTaskFragment()
                        }
                    }

                    "task_select_period" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_SELECT_PERIOD))
                        SelectPeriodFragment()
                    }

                    "task_notification_confirm" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_NOTIFICATION_TASK))
                        NotificationTaskFragment()
                    }

                    "not_eligible" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_NOT_ELIGIBLE))
                        ErrorFragment()
                    }

                    "task_notification_without_confirm" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_NOTIFICATION_WITHOUT_CONFIRMATION))
                        NotificationWithoutConfirmFragment()
                    }

                    "task_select_flow" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_SELECT_TASK))
                        SelectTaskFragment()
                    }

                    "task_select_payment_method" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_SELECT_PAYMENT_METHOD))
                        SelectPaymentMethodFragment()
                    }

                    "task_select_activation_time" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_REACTIVATION))
                        ReactivationFragment()
                    }

                    "processing" -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_PROCESSING))
                        ProcessingFragment()
                    }

                    "waiting" -> {
                        null
                    }

                    else -> {
                        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_UNKNOWN_TASK))
                        ErrorFragment()
                    }
                }
            }

            // A non-active state shows the processing screen unless it is already visible
            currentFragment is SelectSubscriptionFragment && confirmDialog != null -> {
                ProcessingFragment()
            }

            else -> {
                // With no sheet open, a non-active state keeps a ProcessingFragment or the
                // subscription list that is already showing, and otherwise switches to
                // ProcessingFragment.
                when (currentFragment is ProcessingFragment || currentFragment is SelectSubscriptionFragment) {
                    true -> {
                        null
                    }

                    else -> {
                        ProcessingFragment()
                    }
                }
            }
        }
        fragment = nextFragment
        nextFragment?.let {
            if (currentFragment != it) {
                // replace removes whatever fragment the container held. commit schedules the
                // change instead of running it at once.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_controller_temporary_suspension, it)
                    .commit()
            }
        }
        // This check is case-sensitive, unlike the state checks above. Only the exact pair of
        // "task_notification_without_confirm" and "completed" ends the activity, after any
        // fragment change above has been committed.
        if (title.title == "task_notification_without_confirm" && title.state == "completed") {
            finish()
        }
    }

    /**
     * Called from navigate when the confirm task arrives while the subscription list is showing.
     */
    private fun initConfirmationObserver() {
        // The confirmation observer is attached only once the confirm task is reached over the
        // subscription list, and only once per activity instance.
        if (confirmationObserverAttached) return
        confirmationObserverAttached = true
        viewModel.confirmationProcessFlow.observe(
            this@TemporarySuspensionActivity
        ) {
            it?.let {
                openConfirmation(it)
            }
        }
    }

    private fun openConfirmation(info: ConfirmationProcessFlow) {
        // The sheet ignores back presses and outside touches. It closes only through the Next
        // button or the confirm action of the close prompt.
        confirmDialog = BottomSheetDialog(this, R.style.OmnisBottomSheetDialog).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.bottom_sheet_confirmation)
            // Each view lookup uses a safe call, so a view missing from the layout is skipped
            // instead of throwing.
            findViewById<TextView>(R.id.tv_section_title)?.text = info.sectionTitle

            // The number is stored without the country code
            findViewById<TextView>(R.id.tv_phone_number)?.text = phoneNumberFormatter.format("373" + info.msisdn)

            // Each sheet inflates a fresh RecyclerView, so adding the divider here adds it once
            // per list.
            findViewById<RecyclerView>(R.id.rv_confirm_data)?.apply {
                addItemDecoration(
                    TsDividerDecoration(
                        context,
                        DividerItemDecoration.VERTICAL,
                        this@TemporarySuspensionActivity.resources.getDimension(R.dimen.spacing_s),
                        2
                    )
                )
                adapter = confirmAdapter
            }

            confirmAdapter.submitList(info.characteristics)

            // Next confirms the task flow named by the confirmation. It clears confirmDialog
            // before dismissing, so navigate no longer treats the sheet as open.
            findViewById<Button>(R.id.btn_next)?.setOnClickListener {
                viewModel.confirmTaskFlow(language = getLanguage(resources), taskFlowId = info.taskFlowId)
                confirmDialog = null
                dismiss()
            }

            // Cancel does not close the sheet itself; it first asks the user through showDialog.
            findViewById<Button>(R.id.btn_cancel)?.setOnClickListener {
                showDialog()
            }
            // The offering row keeps the visibility set by its layout unless the confirmation
            // carries a product offering name.
            info.value?.productOffering?.name?.let {
                findViewById<LinearLayout>(R.id.ll_offering)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_product_offering_name)?.text = it
            }
            show()
        }
    }

    /**
     * Close prompt shown from the sheet's Cancel button.
     */
    private fun showDialog() {
        MaterialDialog(this).apply {
            message(R.string.Temporary_Suspension_Text_Close)
            // The negative button only dismisses the prompt and leaves the flow and the sheet as
            // they are.
            negativeButton(R.string.Temporary_Suspension_Button_Close) { dismiss() }
            positiveButton(R.string.Temporary_Suspension_Button_Confirm) {
                // If a task flow id is known, its process flow is closed through the view model;
                // otherwise the activity finishes directly. In both cases any open sheet is
                // dismissed afterwards.
                viewModel.taskFlow.value?.id?.let {
                    viewModel.closeProcessFlow(getLanguage(resources), it)
                } ?: finish()
                confirmDialog?.dismiss()
            }
            show()
        }
    }

    /**
     * Order matters here: the layout and toolbar must exist before navigate commits into the
     * container, and the data chain is started last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger?.logEvent(TSAnalyticTag(TSActionName.TEMPORARY_SUSPENSION_START))
        setContentView(R.layout.activity_ts)
        toolbar = findViewById(R.id.toolbar)
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                // The toolbar's back arrow goes through the back dispatcher, so it acts like the
                // system back action.
                onBackPressedDispatcher.onBackPressed()
            }
            setSupportActionBar(this)
        }
        // Puts a processing screen in place while the first request runs.
        navigate(Title(title = "processing"))
        toolbar.setTitle(R.string.Temporary_Suspension_Title)
        setTitle(R.string.Temporary_Suspension_Title)
        initLiveDataObserver()
    }
}
