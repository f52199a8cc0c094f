/*
 * Shows the eSIM management screen as dashboard content, rendering a Compose UI inside the
 * fragment's view-binding layout. onViewCreated collects the view model's uiState, renders
 * EsimManageScreen and connects each button to a private helper that starts an activity. The
 * purchase, onboarding and swap-welcome helpers each check ESimManager.isESimSupported first and
 * fall back to ESimNotCompatibleActivity. Continuing a swap asks the view model for the ids and
 * then routes by swapContinueNextPage. onResume asks the view model to refresh the process flow
 * status, so the flags it exposes are re-fetched after any of these activities returns.
 */
package dashboard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.widget.NestedScrollView
import com.orange.omnis.library.esim.ui.databinding.FragmentEsimDashboardBinding
import com.orange.omnis.library.esim.ui.installation.EsimInstallationActivity
import com.orange.omnis.library.esim.ui.manage.ESimManageViewModel
import com.orange.omnis.library.esim.ui.manage.EsimManageScreen
import com.orange.omnis.library.esim.ui.manage.EsimManageState
import com.orange.omnis.library.esim.ui.manage.NextPage
import com.orange.omnis.library.esim.ui.manage.ProcessState
import com.orange.omnis.library.esim.ui.onboarding.ESimLandingScreenActivity
import com.orange.omnis.library.esim.ui.onboarding.ESimNotCompatibleActivity
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.sdk.ESimManager
import com.orange.omnis.library.esim.ui.swap.offers.OffersActivity
import com.orange.omnis.library.esim.ui.swap.otp.OTPScreenActivity
import com.orange.omnis.library.esim.ui.swap.welcome.EsimSwapWelcomeActivity
import com.orange.omnis.library.esim.ui.commoncomponents.UserWithoutMsisdnAlertDialog
import com.orange.omnis.library.esim.ui.commoncomponents.WrongMsisdnAlertDialog
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.ui.composables.theme.OrangeTheme
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.universe.DashboardContentFragment

class ESimDashboardFragment : DashboardContentFragment(R.layout.fragment_esim_dashboard) {

    companion object {
        /**
         * Passes no arguments, so the fragment is created without an arguments bundle.
         */
        fun create() = ESimDashboardFragment()
    }

    private val binding by FragmentViewBindingDelegate(FragmentEsimDashboardBinding::class.java)

    /**
     * The title is captured once, when the fragment is constructed; it is null if no activity was
     * running then, and a later locale change does not update it.
     */
    // The fragment is not attached yet, so the title is resolved through an already running activity
    override val universeTitle: String? =
        BaseActivity.activities.firstOrNull()?.getString(R.string.eSIM_Universe_Title)

    override val universeIcon: Int = R.drawable.ic_e_sim

    /**
     * No NestedScrollView is exposed to the dashboard; scrolling comes from the Compose Scaffold,
     * which is bridged to the View hierarchy through the nested scroll interop connection below.
     */
    override val scrollView: NestedScrollView? = null

    /**
     * Resolved lazily through the Kodein viewModel delegate and shared by the Compose callbacks
     * and onResume.
     */
    private val viewModel: ESimManageViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.eSimComposeView.setContent {
            // Composition reruns whenever uiState emits. The click lambdas read uiState.value only
            // when they are invoked, so they act on the latest state rather than on the state at
            // composition time.
            val uiState: State<EsimManageState> = viewModel.uiState.collectAsState()

            // The cast requires the composition's context to be an Activity. It is then used as
            // the Context for every intent built below.
            val context = LocalContext.current as Activity
            OrangeTheme {
                // Lets nested scroll events from the Scaffold reach the scrolling View parent that
                // hosts this ComposeView.
                val nestedScrollInterop = rememberNestedScrollInteropConnection()
                // Dialog visibility survives recreation
                val showWrongMsisdnDialog = rememberSaveable { mutableStateOf(false) }
                val showUserWithoutMsisdnDialog = rememberSaveable { mutableStateOf(false) }
                Scaffold(
                    Modifier.nestedScroll(nestedScrollInterop)
                ) {it ->
                    if(showWrongMsisdnDialog.value) {
                        // A null msisdn is shown as an empty string.
                        WrongMsisdnAlertDialog(msisdn = uiState.value.msisdn ?: "", onDismiss = {showWrongMsisdnDialog.value = false})
                    }
                    if(showUserWithoutMsisdnDialog.value) {
                        // On confirm, the user is logged out through the hosting activity cast to
                        // BaseActivity. If no activity is attached, logout is skipped, but the
                        // dialog still closes.
                        UserWithoutMsisdnAlertDialog(
                            onConfirm = {
                                (activity as BaseActivity?)?.let { viewModel.logoutUser(it) }
                                showUserWithoutMsisdnDialog.value = false
                            },
                            onDismiss = { showUserWithoutMsisdnDialog.value = false }
                        )
                    }
                    // Each ProcessState pairs an ongoing flag with the action it runs. For
                    // purchases, the spec's flowSpecificationId is passed as openPurchase's flowId
                    // and its id as flowSpecId, so the two are swapped relative to the parameter
                    // names.
                    EsimManageScreen(
                        Modifier.padding(it),
                        uiState.value,
                        buyPrepaidProcess = ProcessState(uiState.value.isPrepaidBuyProcessOngoing) {
                            openPurchase(context, uiState.value.prepaidProcessFlowSpecification?.flowSpecificationId, uiState.value.prepaidProcessFlowSpecification?.id)
                        },
                        buyPostpaidProcess = ProcessState(uiState.value.isPostPaidBuyProcessOngoing) {
                            openPurchase(context, uiState.value.postPaidProcessFlowSpecification?.flowSpecificationId, uiState.value.postPaidProcessFlowSpecification?.id)
                        },
                        swapProcess = ProcessState(uiState.value.isSwapProcessOngoing) {
                            // The view model supplies taskFlowID and flowSpecificationId through
                            // the callback. The destination is read from swapContinueNextPage only
                            // when the callback runs.
                            viewModel.onContinueSwapClick { taskFlowID, flowSpecificationId ->
                                navigateToNextPage(context, uiState.value.swapContinueNextPage, taskFlowID, flowSpecificationId)
                            }
                        },
                        onBuyClick = {
                            openOnboarding(context)
                        },
                        onSwapClick = {
                            with(uiState.value) {
                                // The order of checks matters: userWithoutSsoId is checked first,
                                // so a user with both flags set sees only the logout dialog. A
                                // null flag counts as false.
                                when {
                                    userWithoutSsoId == true -> {
                                        showUserWithoutMsisdnDialog.value = true
                                    }
                                    userWithWrongMsisdn == true -> {
                                        showWrongMsisdnDialog.value = true
                                    }
                                    else -> {
                                        openSwapWelcome(context)
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Confirmation and Installation both open the installation screen. Only Welcome receives
     * secondId. A null or any other NextPage starts nothing, and taskFlowId is passed on even when
     * it is null.
     */
    private fun navigateToNextPage(context: Context, nextPage: NextPage?, taskFlowId: String?, secondId: String?) {
        when (nextPage) {
            NextPage.Confirmation,
            NextPage.Installation ->
                EsimInstallationActivity.buildIntent(context, taskFlowId)
                    .let { startActivity(it) }

            NextPage.OTP -> OTPScreenActivity.buildIntent(context, taskFlowId)
                .let { startActivity(it) }

            NextPage.Offers -> OffersActivity.buildIntent(context, taskFlowId)
                .let { startActivity(it) }

            NextPage.Welcome -> EsimSwapWelcomeActivity.buildIntent(context, taskFlowId, secondId)
                .let { startActivity(it) }

            else -> {}
        }
    }

    private fun openOnboarding(context: Context) {
        // The support check runs on every click, so nothing is cached between attempts.
        if (ESimManager.isESimSupported(context)) {
            ESimLandingScreenActivity.buildIntent(context, false)
                .let { startActivity(it) }
        } else {
            ESimNotCompatibleActivity
                .buildIntent(context, false)
                .let { startActivity(it) }
        }
    }

    /**
     * If the device lacks eSIM support, the flow ids are dropped and only the not-compatible
     * screen opens.
     */
    private fun openPurchase(context: Context, flowId: String?, flowSpecId: String?) {
        if (ESimManager.isESimSupported(context)) {
            ESimPurchaseJourneyActivity.buildIntent(context, false, flowId, flowSpecId)
                .let { startActivity(it) }
        } else {
            ESimNotCompatibleActivity
                .buildIntent(context, false)
                .let { startActivity(it) }
        }
    }

    private fun openSwapWelcome(context: Context) {
        if (ESimManager.isESimSupported(context)) {
            // From the swap button, the welcome screen starts with both ids null. This differs
            // from the Welcome route in navigateToNextPage, which passes the task flow ids.
            EsimSwapWelcomeActivity.buildIntent(context, null, null)
                .let { startActivity(it) }
        } else {
            ESimNotCompatibleActivity
                .buildIntent(context, false)
                .let { startActivity(it) }
        }
    }

    /**
     * Also runs on the first resume, so the status is fetched when the screen first appears as
     * well as after returning from a started activity.
     */
    override fun onResume() {
        super.onResume()
        //Send again refresh ongoing processes
        viewModel.getProcessFlowStatus()
    }
}
