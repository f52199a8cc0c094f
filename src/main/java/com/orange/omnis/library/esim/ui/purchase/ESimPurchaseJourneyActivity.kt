/*
 * Hosts the eSIM purchase journey as one activity that swaps fragments in the nav_controller
 * container as the view model reports task states. onCreate reads optional process flow ids from
 * the intent, sets up the toolbar and then subscribes to view model LiveData, which also starts
 * loading the flow when no task flow is held yet. Each title update goes through navigate, which
 * maps a task name to a fragment. Selected cart data opens a confirmation sheet whose button
 * patches the task flow. Completion, cancellation and errors leave through navigateToMainActivity,
 * which either finishes or reopens MainActivity.
 */
package com.orange.omnis.library.esim.ui.purchase

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.Title
import com.orange.omnis.library.esim.domain.utils.SelectedCartData
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.ESimConfirmationBottomSheetDialogBinding
import com.orange.omnis.library.esim.ui.databinding.ESimPurchaseJourneyActivityBinding
import com.orange.omnis.library.esim.ui.getPeriodicityAsString
import com.orange.omnis.library.esim.ui.purchase.adapter.AquisitionSummeryAdapter
import com.orange.omnis.library.esim.ui.purchase.fragments.ChooseAquisitionFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.ChooseOfferFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.ChooseOfferTypeFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.ConsentAgreementFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.DisplayAndAcceptDocsFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.ErrorFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.InstallFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.LoadingFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.NotificationWithConfirmationFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.NotificationWithoutConfirmationFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.OldDebtFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.PaymentFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.SelectFlowOptionFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.SelectSignMsisdnFragment
import com.orange.omnis.library.esim.ui.purchase.fragments.WaitDigitalSignatureFragment
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import timber.log.Timber

class ESimPurchaseJourneyActivity : BaseActivity() {

    private lateinit var toolbar: Toolbar
    /**
     * Built lazily from the Kodein-provided factory, so it is first created when
     * initLiveDataObserver touches it, after super.onCreate.
     */
    private val journeyViewModel: PurchaseJourneyViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(PurchaseJourneyViewModel::class.java)
    }
    private val userService: UserService by instance()
    /**
     * Last fragment chosen by navigate; it is set to null when navigate picks nothing, and an
     * ErrorFragment here makes navigate ignore every later title.
     */
    private var fragment: Fragment? = null
    /**
     * Read by the back callback; setToolbarState changes it so fragments can turn plain back
     * navigation on or off.
     */
    private var shouldShowExitDialog = true

    /**
     * Inflated on first access, which is setContentView in onCreate; initToolbar's findViewById
     * depends on that having happened.
     */
    private val binding: ESimPurchaseJourneyActivityBinding by lazy {
        inflateViewBinding(
            ESimPurchaseJourneyActivityBinding::class.java,
            layoutInflater,
            null,
            false
        )
    }

    /**
     * The two flow id keys must match the literal keys written in buildIntent.
     */
    private val EXIT_DIALOG_SHEET_ID = "EXIT_DIALOG_SHEET_ID"
    private val PROCESS_FLOW_ID = "PROCESS_FLOW_ID"
    private val PROCESS_FLOW_SPECIFICATION_ID = "PROCESS_FLOW_SPECIFICATION_ID"
    private var processFlowSpecificationId: String? = null
    private var processFlowId: String? = null

    private fun initLiveDataObserver() {

        journeyViewModel.title.observe(this) { newTitle ->
            navigate(newTitle)
        }

        journeyViewModel.processFlowSpec.observe(this) {
            // No specification chosen yet: let the user pick the offer type
            if (journeyViewModel.processFlowSpecId.isNullOrEmpty())
                switchToFragment(ChooseOfferTypeFragment())
        }

        journeyViewModel.selectedData.observe(this) {
            // Show confirmation dialog when data is available
            it?.let { showConfirmationDialog(it) }
        }

        // A null taskFlow never matches, since a null String? equals a non-null string as false; a
        // finished task with a next task loads that task, and one without a next task counts as
        // success.
        journeyViewModel.taskFlow.observe(this) { taskFlow ->
            if (taskFlow?.state.equals("completed", ignoreCase = true) || taskFlow?.state.equals("cancelled", ignoreCase = true)) {
                taskFlow?.nextTask?.let {
                    journeyViewModel.getTaskFlowById(it.id) {}
                } ?: navigateToMainActivity(true)
            }
        }
        // An empty or null reason leaves at once with isSuccess false, which only finishes; a
        // non-empty reason must be acknowledged in a dialog that cannot be cancelled first.
        journeyViewModel.cancellationReason.observe(this) {
            if (it.isNullOrEmpty())
                navigateToMainActivity(false)
            else
                MaterialAlertDialogBuilder(this).setMessage(it).setCancelable(false).setPositiveButton(R.string.eSIM_Postpaid_OK) { dialog, _ ->
                    dialog.dismiss()
                    navigateToMainActivity(false)
                }.show()
        }
        journeyViewModel.cancellationError.observe(this) {
            navigateToMainActivity(false)
        }
        // Loading starts only when no task flow is held yet, so re-subscribing with an existing
        // flow does not restart it.
        if (journeyViewModel.taskFlow.value == null) {
            // With both ids, load the process flow by id and then start the flow of the specification;
            // otherwise load the process flow
            processFlowId?.takeIf { it.isNotEmpty() }?.let { mainProcessFlowId ->
                journeyViewModel.mainProcessFlowId = mainProcessFlowId
                // If processFlowId is set but the specification id is empty, this chain yields
                // null, so the elvis below also runs getProcessFlow after mainProcessFlowId has
                // been stored.
                processFlowSpecificationId?.takeIf { it.isNotEmpty() }?.let { processFlowSpecId ->
                    journeyViewModel.processFlowSpecId = processFlowSpecId
                    journeyViewModel.getProcessFlowById(mainProcessFlowId) {
                        journeyViewModel.startProcessFlow(processFlowSpecId)
                    }
                }
            } ?: journeyViewModel.getProcessFlow()
        }
    }

    /**
     * Must run after setContentView, since the toolbar is looked up in the inflated layout; the
     * close icon opens the exit dialog.
     */
    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply { }
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.navigationIcon?.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.control_normal),
                PorterDuff.Mode.SRC_IN
            )

        toolbar.setNavigationOnClickListener {
            showExitDialog()
        }

        setTitle(getString(R.string.eSIM_Select_category_PageTitle))
    }

    /**
     * Navigates to a fragment when order state is updated.
     * @param title of the order state
     * */
    fun navigate(
        title: Title
    ) {
        // The toolbar title changes only for the exact lowercase "active" state, while the
        // fragment branch below ignores case; for example "ACTIVE" picks a fragment but keeps the
        // old title.
        if (title.state == "active") {
            toolbar.setTitle(title.screenTitle)
        }
        val newFragment = when {
            // The early returns skip the completion check at the end of this method as well.
            this.fragment is ErrorFragment -> {
                return
            }

            title.title == "task_select_offer_new_contract" -> {
                return
            }

            // Task names without a matching fragment land on ErrorFragment, which from then on
            // blocks all further navigation.
            title.state.equals(
                "active",
                ignoreCase = true
            ) -> {

                when (title.title) {
                    "task_select_flow_option" -> SelectFlowOptionFragment()
                    "catalog_subscription_offering" -> ChooseOfferFragment()
                    "task_show_customer_old_debts" -> OldDebtFragment()
                    "task_wait_digital_signature_processing" -> WaitDigitalSignatureFragment()
                    "task_select_sign_msisdn" -> SelectSignMsisdnFragment()
                    "catalog_msisdn_offering" -> ChooseOfferFragment()
                    "catalog_aquisition_offering" -> ChooseAquisitionFragment()
                    "task_redirect_to_epayment" -> PaymentFragment()
                    "processing", "catalog_confirmation" -> LoadingFragment()
                    "task_accept_consent_agreement" -> ConsentAgreementFragment()
                    "task_esim_installation" -> InstallFragment()
                    "task_notification_without_confirm" -> NotificationWithoutConfirmationFragment()
                    "task_notification_confirm" -> NotificationWithConfirmationFragment()
                    "task_display_and_accepte_docs" -> DisplayAndAcceptDocsFragment()
                    else -> ErrorFragment()
                }
            }

            else -> { // Any other state shows the loading screen, unless it is already shown
                // Returning null avoids replacing a LoadingFragment with a new one; null also
                // clears the stored fragment.
                if (supportFragmentManager.findFragmentById(R.id.nav_controller) !is LoadingFragment) {
                    LoadingFragment()
                } else null
            }
        }
        this.fragment = newFragment
        fragment?.let {
            switchToFragment(fragment!!)
        }

        // If there are no more tasks available for this operation,
        // user will be navigated to MainActivity; the reason of the task tells whether it succeeded
        if (title.title == "task_notification_without_confirm" && (title.state == "completed" || title.state == "cancelled")) {
            if (journeyViewModel.taskFlow.value?.nextTask == null) {
                // Success needs a NotificationTaskWithoutConfirm whose reason is present with
                // failure and warning both false; for example failure false and warning true gives
                // false, and a null reason also gives false, so the activity just finishes.
                val taskflow = journeyViewModel.taskFlow.value as? NotificationTaskWithoutConfirm
                var isSucces = false
                if (taskflow != null) {
                    isSucces = taskflow.reason?.failure == false && taskflow.reason?.warning == false
                }
                navigateToMainActivity(isSucces)
            }
        }
    }


    /**
     * Clears the HTTP client cache on both paths; the MainActivity intent is used only on success.
     */
    fun navigateToMainActivity(isSuccess: Boolean) {
        Timber.tag("ESimPurchaseJourneyActivity").d("navigateToMainActivity: completed=$isSuccess")
        val intent = Intent(this@ESimPurchaseJourneyActivity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("RETRIEVE_USER_PLANS_KEY", "")
        ApiHttpClient.clearCache()
        if (isSuccess) {
            // On success MainActivity is started only inside the update callback and only when a
            // logged user exists; with no logged user nothing is started and the activity stays
            // open.
            userService.loggedUser.value?.let { value ->
                val registryStatus = if (value.hasLines) {
                    value.copy(hasLines = true)
                } else {
                    value.copy(hasLines = true)
                }
                userService.updateLoggedUser(registryStatus) {
                    startActivity(intent)
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Displays the confirmation bottom sheet with the user's selected data.
     *
     * @param selectedData The selected data for the purchase.
     */
    private fun showConfirmationDialog(selectedData: SelectedCartData) {
        // The offer screen is put back behind the sheet before it is shown.
        switchToFragment(ChooseOfferFragment())
        // Inflate the BottomSheetBinding
        val sheetBinding = DataBindingUtil.inflate<ESimConfirmationBottomSheetDialogBinding>(
            layoutInflater,
            R.layout.e_sim_confirmation_bottom_sheet_dialog,
            null,
            false
        )
        // Create and configure the CustomMaterialBottomSheetBuilder
        val bottomSheetDialog = CustomMaterialBottomSheetBuilder(
            this@ESimPurchaseJourneyActivity,
            sheetBinding.root
        ).build()
        // Not hideable and not cancelable below, so the sheet is left only through the continue
        // button.
        bottomSheetDialog.behavior.isHideable = false
        // Posted so the sheet view exists in the dialog before its behavior is forced to expanded.
        sheetBinding.root.post {
            val sheet = bottomSheetDialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            // Get the BottomSheetBehavior from the BottomSheetDialog
            if (sheet != null) {
                val behavior = BottomSheetBehavior.from(sheet)

                // Set the initial state of the BottomSheetDialog to be fully expanded
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Update the layout to ensure that changes take effect immediately
                sheet.requestLayout()
            }
        }
        // Items without a tax-included amount add 0.0; for example amounts 10.0, missing and 5.5
        // total 15.5.
        var priceTotalIncludedAmmount = 0.0

        // Sum the tax-included amounts of all cart items
        val selectedCartItem = selectedData.cartTotalPrice.firstOrNull()
        selectedData.cartTotalPrice.forEach {
            priceTotalIncludedAmmount += it.price?.taxIncludedAmount?.value ?: 0.0
        }

        sheetBinding.apply {
            tvSubscriptionTitle.text = selectedData.subscriptionOfferName
            tvMsisdnTitle.text = selectedData.numberTitle
            tvMsisdn.text = selectedData.number
            rvAquisition.adapter = AquisitionSummeryAdapter(selectedData.aquisition)
            lPrice.setBalanceValue(priceTotalIncludedAmmount)
            lPrice.setBalanceUnit(
                DomainUnit.fromValue(selectedCartItem?.price?.taxIncludedAmount?.unit)
                    .getDisplayedValue(bottomSheetDialog.context) + selectedCartItem?.priceType.getPeriodicityAsString(
                    bottomSheetDialog.context
                )
            )
            btnContinue.apply {
                setOnClickListener {
                    journeyViewModel.apply {
                        // Touches on the sheet are blocked once continue is pressed so the patch
                        // cannot be sent twice.
                        bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                        val taskFlowValue = taskFlow.value
                        val contractInfo = processFlow.value?.contractInfo
                        // The patch and clearSelectedData run only when both the task flow and the
                        // process flow's contract info exist; the sheet is dismissed either way.
                        taskFlowValue?.let {
                            contractInfo?.let {
                                patchTaskFlowWithShoppingCart(
                                    taskFlowValue.id,
                                    contractInfo.cartId
                                )
                                clearSelectedData()
                            }
                        }
                    }

                    bottomSheetDialog.dismiss()
                }
            }

        }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }

    /**
     * The positive button only asks the view model to cancel the process flow; leaving the screen
     * is handled by the cancellation observers set in initLiveDataObserver.
     */
    private fun showExitDialog() {
        this.show(
            MaterialAlertDialogBuilder(this),
            EXIT_DIALOG_SHEET_ID
        ) {
            setTitle(R.string.eSIM_exit_dialog_title)
            setPositiveButton(
                R.string.eSIM_exit_dialog_positive_button
            ) { _, _ ->
                journeyViewModel.cancelProcessFlow()
            }

            setNegativeButton(
                R.string.eSIM_exit_dialog_negative_button
            ) { dialog, _ ->
                dialog.dismiss()
            }

            setCancelable(false)
        }
    }

    /**
     * Replaces without a back stack entry; commitAllowingStateLoss lets LiveData callbacks swap
     * fragments even after the state has been saved, where commit would throw.
     */
    private fun switchToFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        fm.beginTransaction()
            .replace(R.id.nav_controller, fragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Both ids are read before initLiveDataObserver, which uses them to decide how to load the
        // flow; absent extras give null and lead to getProcessFlow.
        processFlowSpecificationId =
            intent?.extras?.getString(PROCESS_FLOW_SPECIFICATION_ID)
        processFlowId =
            intent?.extras?.getString(PROCESS_FLOW_ID)
        setContentView(binding.root)

        initToolbar()
        initLiveDataObserver()

        // With nothing on the fragment back stack, back either asks before leaving or finishes,
        // depending on the flag set through setToolbarState.
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount == 0) {
                if (shouldShowExitDialog) showExitDialog() else finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Lets hosted fragments change the close icon and what it does, tinted the same way as in
     * initToolbar.
     */
    fun setToolbarState(icon: Int, shouldShowExitDialog: Boolean) {
        this.shouldShowExitDialog = shouldShowExitDialog
        toolbar.setNavigationIcon(icon)
        toolbar.navigationIcon?.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.control_normal),
                PorterDuff.Mode.SRC_IN
            )
        // The click listener uses the parameter captured at this call, while the back callback
        // reads the field, which holds the same value until the next call.
        toolbar.setNavigationOnClickListener {
            if (shouldShowExitDialog) showExitDialog() else supportFragmentManager.popBackStack()
        }
    }

    /**
     * Unlike switchToFragment, this adds a back stack entry so back pops to the previous fragment,
     * and it uses commit, which throws if called after the state has been saved.
     */
    fun switchToFragmentKeepOnStack(fragment: Fragment) {
        val fm = supportFragmentManager
        fm.beginTransaction()
            .replace(R.id.nav_controller, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * Null ids are still put as extras and read back as null in onCreate, which sends the
         * journey down the getProcessFlow path.
         */
        fun buildIntent(
            context: Context,
            fromMenuItem: Boolean,
            flowSpecificationId: String? = null,
            processFlowId: String? = null
        ): Intent =
            Intent(context, ESimPurchaseJourneyActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
                putExtra("PROCESS_FLOW_SPECIFICATION_ID", flowSpecificationId)
                putExtra("PROCESS_FLOW_ID", processFlowId)

            }


    }
}
