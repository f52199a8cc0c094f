/*
 * Hosts the eSIM management screen: it renders EsimManageScreen from the view model's UI state and
 * routes each button to the matching buy, swap or resume activity. Every new journey first checks
 * device eSIM support through ESimManager and falls back to the not-compatible screen. Resume
 * actions take flow ids from the current state, and swap resumption takes them from a view model
 * callback. Two saveable flags decide which account alert is shown before a swap can start. Each
 * onResume asks the view model for fresh process status, which in turn updates the ongoing flags
 * the screen shows.
 */
package com.orange.omnis.library.esim.ui.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.installation.EsimInstallationActivity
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
import com.orange.omnis.ui.composables.ScaffoldWithTopBar
import com.orange.omnis.ui.composables.theme.OrangeTheme

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class ESimManageActivity : BaseActivity() {

    /**
     * Built on first access, in setContent or onResume, from a ViewModelProvider.Factory resolved
     * through Kodein, so the provider caches one instance per activity across configuration
     * changes.
     */
    private val viewModel : ESimManageViewModel by lazy {
        val injector = direct
        val kodein = injector.dkodein
        ViewModelProvider(
            this,
            kodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get (ESimManageViewModel::class.java)
    }

    /**
     * Starts a new purchase at the landing screen on supported devices; both targets receive false
     * as their flag.
     */
    internal fun buyAction(context: Context) {
        if (ESimManager.isESimSupported(context))
            startActivity(ESimLandingScreenActivity.buildIntent(
                context, false))
        else
            startActivity(ESimNotCompatibleActivity.buildIntent(context, false))
    }

    /**
     * Resumes an existing purchase journey with the given ids; either id is null when the state
     * holds no flow specification for that process.
     */
    internal fun continueProcess(context: Context, flowSpecificationId: String?, flowId: String?) {
        if (ESimManager.isESimSupported(context)) {
            startActivity(
                ESimPurchaseJourneyActivity.buildIntent(
                    context, false, flowSpecificationId, flowId))
        } else {
            startActivity(ESimNotCompatibleActivity.buildIntent(context, false))
        }
    }

    /**
     * Maps the view model's next step to a screen: Installation and Confirmation share the
     * installation screen, only Welcome also receives the specification id, and a null page opens
     * nothing.
     */
    internal fun onSwapContinueClick(context: Context, nextPage: NextPage?, flowId: String?, flowSpecificationId: String?) {
        when(nextPage) {
            NextPage.Welcome -> startActivity(EsimSwapWelcomeActivity.buildIntent(context, flowId, flowSpecificationId))
            NextPage.Offers -> startActivity(OffersActivity.buildIntent(context, flowId))
            NextPage.OTP -> startActivity(OTPScreenActivity.buildIntent(context, flowId))
            NextPage.Installation, NextPage.Confirmation -> startActivity(EsimInstallationActivity.buildIntent(context, flowId))
            else -> {/** Do Nothing **/}
        }
    }

    /**
     * Passing null ids opens the swap welcome screen as a fresh swap, unlike onSwapContinueClick,
     * which passes existing flow ids.
     */
    internal fun swapAction(context: Context) {
        if (ESimManager.isESimSupported(context))
            startActivity(EsimSwapWelcomeActivity.buildIntent(
                context, null, null))
        else
            startActivity(ESimNotCompatibleActivity.buildIntent(context, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val context = LocalContext.current

            // Every new uiState emission recomposes the content, which refreshes the ongoing flags
            // and flow ids used by the lambdas below.
            val uiState by viewModel.uiState.collectAsState()

            // rememberSaveable keeps an open alert visible after rotation or process recreation.
            var showWrongMsisdnAlert by rememberSaveable {
                mutableStateOf(false)
            }

            var showWithoutMsisdnAlert by rememberSaveable {
                mutableStateOf(false)
            }

            OrangeTheme {
                // System back behaves like the top bar back arrow and just finishes this activity.
                BackHandler {
                    this.finish()
                }
                ScaffoldWithTopBar(
                    modifier = Modifier.fillMaxSize(),
                    topBarTitle = stringResource(id = R.string.eSIM_Main_Title),
                    onBackClick = {
                        this.finish()
                    }
                ) { paddingValues ->
                    if (showWrongMsisdnAlert){
                        // A null msisdn is shown as an empty string rather than hiding the dialog.
                        WrongMsisdnAlertDialog(
                            msisdn = uiState.msisdn ?: "",
                            onDismiss = {
                                showWrongMsisdnAlert = false
                            }
                        )
                    }

                    if(showWithoutMsisdnAlert){
                        UserWithoutMsisdnAlertDialog(
                            onDismiss = {
                                showWithoutMsisdnAlert = false
                            },
                            onConfirm = {
                                viewModel.logoutUser(this@ESimManageActivity)
                                showWithoutMsisdnAlert = false
                            }
                        )
                    }

                    EsimManageScreen(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(top = 16.dp)
                            .fillMaxSize(),
                        esimManageState = uiState,
                        buyPrepaidProcess = ProcessState(
                            isOngoing = uiState.isPrepaidBuyProcessOngoing
                        ) {
                            // Reads the prepaid specification each time the card is tapped, so the
                            // ids match the latest state.
                            val flowSpecId = uiState.prepaidProcessFlowSpecification?.flowSpecificationId
                            val flowId = uiState.prepaidProcessFlowSpecification?.id
                            continueProcess(context, flowSpecId, flowId)
                        },
                        buyPostpaidProcess = ProcessState(
                            isOngoing = uiState.isPostPaidBuyProcessOngoing
                        ) {
                            val flowSpecId = uiState.postPaidProcessFlowSpecification?.flowSpecificationId
                            val flowId = uiState.postPaidProcessFlowSpecification?.id
                            continueProcess(context, flowSpecId, flowId)
                        },
                        swapProcess = ProcessState(
                            isOngoing = uiState.isSwapProcessOngoing
                        ){
                            // The view model supplies the flow ids through the callback, and the
                            // next page is taken from uiState when that callback runs.
                            viewModel.onContinueSwapClick() { taskFlowId, flowSpecificationId ->
                                onSwapContinueClick(context, uiState.swapContinueNextPage, taskFlowId, flowSpecificationId)
                            }
                        },
                        onBuyClick = { buyAction(context) },
                        onSwapClick = {
                            when {
                                // The missing-identifier check runs first, so a user flagged both
                                // ways sees only this alert; a null flag counts as false in either
                                // check.
                                uiState.userWithoutSsoId == true -> {
                                    showWithoutMsisdnAlert = true
                                }

                                uiState.userWithWrongMsisdn == true -> {
                                    showWrongMsisdnAlert = true
                                }

                                else -> {
                                    // Only users with neither flag set reach the support check and
                                    // the new swap flow.
                                    swapAction(context)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, such as coming back from a purchase or swap
        // screen, so the ongoing flags stay current.
        viewModel.getProcessFlowStatus()
    }

    companion object {
        /**
         * Stores the fromMenuItem flag in the intent extras under the key "fromMenuItem".
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            val intent = Intent(context, ESimManageActivity::class.java)
            intent.putExtra("fromMenuItem", fromMenuItem)
            return intent
        }
    }
}
