/*
 * Runs one step of an eSIM swap: it loads a task flow by the id passed in the intent, fetches a
 * catalog for it, and shows offers, notification screens or an error. Data flows one way from the
 * view model's uiState. Compose effects keyed on its fields start the next view model call: the id
 * starts getTaskFlowById, a loaded taskFlow goes to mapTaskFlow, a select-offer flow with
 * characteristic info starts getCatalogByBundle, and navigateToOTP hands off to the OTP activity.
 * The close button and the error screen both open a confirmation dialog through showCloseAlert.
 * Closing paths pass finish() to the view model as a callback, so the activity ends only when the
 * view model invokes it.
 */
package com.orange.omnis.library.esim.ui.swap.offers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.commoncomponents.CloseAlertDialog
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.GenericError
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationConfirmScreen
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmScreen
import com.orange.omnis.library.esim.ui.swap.otp.OTPScreenActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.composables.ScaffoldWithTopBar
import com.orange.omnis.ui.composables.theme.OrangeTheme
import org.kodein.di.direct
import org.kodein.di.generic.instance

class OffersActivity : BaseActivity() {

    companion object {
        /**
         * Extra key shared by buildIntent and the taskFlowId getter; a null id is stored as given,
         * and then no load effect ever runs.
         */
        const val TASK_SELECT_OFFER_ID = "TASK_SELECT_OFFER_ID"
        fun buildIntent(context: Context, taskFlowId: String?): Intent {
            return Intent(context, OffersActivity::class.java).also {
                it.putExtra(TASK_SELECT_OFFER_ID, taskFlowId)
            }
        }
    }

    /**
     * Lazy, so the view model is first created when setContent reads it after super.onCreate.
     * ViewModelProvider scopes it to this activity, so the same instance and its uiState survive
     * configuration changes.
     */
    private val viewModel by lazy {
        // The view model factory is provided through Kodein
        val factory: ViewModelProvider.Factory = direct.instance()
        ViewModelProvider(this, factory)[OffersViewModel::class.java]
    }

    /**
     * Re-read from the current intent on every access. It returns null when there are no extras or
     * no value under the key.
     */
    private val taskFlowId: String?
        get() = if (intent != null && intent.extras != null) {
            intent.extras?.getString(TASK_SELECT_OFFER_ID, null)
        } else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OrangeTheme {
                // collectAsState recomposes this content on each uiState emission, which
                // re-evaluates every effect key below.
                val uiState by viewModel.uiState.collectAsState()
                // The title falls back to the generic entry string while the task flow or its
                // screen title is still null.
                ScaffoldWithTopBar(
                    topBarTitle = uiState.taskFlow?.specification?.screenTitle ?: stringResource(
                        R.string.eSIM_Entry_Title
                    ),
                    onCloseClick = {
                        viewModel.updateShowCloseAlert(true)
                    },
                    showBackButton = false,
                    showCloseButton = true
                ) { contentPadding ->
                    LaunchedEffect(taskFlowId) {
                        // Keyed on the id, so it runs once per distinct id rather than on every
                        // recomposition. Loading is switched on first so OfferScreen can show
                        // progress while the flow is fetched.
                        taskFlowId?.let {
                            viewModel.updateLoading(true)
                            viewModel.getTaskFlowById(it)
                        }
                    }
                    // Reruns whenever taskSelectOfferFlow changes to a new value. A null flow or
                    // missing characteristicInfo does nothing.
                    LaunchedEffect(uiState.taskSelectOfferFlow) {
                        uiState.taskSelectOfferFlow?.characteristicInfo?.let {
                            viewModel.getCatalogByBundle(it)
                        }
                    }
                    // Reruns when the flag changes, but acts only on true. It starts OTP with the
                    // loaded flow id, which may be null, and finishes so that back navigation does
                    // not return here.
                    LaunchedEffect(uiState.navigateToOTP) {
                        if (uiState.navigateToOTP) {
                            startActivity(
                                OTPScreenActivity.buildIntent(
                                    context = this@OffersActivity,
                                    taskFlowId = uiState.taskFlow?.id
                                )
                            )
                            finish()
                        }
                    }
                    // Loading is switched on again for the mapping phase that follows the fetch,
                    // because the first effect's flag may already have been cleared.
                    LaunchedEffect(uiState.taskFlow) {
                        uiState.taskFlow?.let {
                            viewModel.updateLoading(true)
                            viewModel.mapTaskFlow(it)
                        }
                    }
                    // Cancel and dismiss both just clear the flag. Confirm asks the view model to
                    // close the task flow, and the activity finishes only if the view model calls
                    // back.
                    if (uiState.showCloseAlert) {
                        CloseAlertDialog(
                            onCancel = {
                                viewModel.updateShowCloseAlert(false)
                            },
                            onConfirm = {
                                viewModel.closeTaskFlow { finish() }
                            },
                            onDismiss = {
                                viewModel.updateShowCloseAlert(false)
                            }
                        )
                    }
                    // Switching currentScreen fades the old screen out and the new one in over 300
                    // ms, so each state change swaps the whole body.
                    Crossfade(
                        targetState = uiState.currentScreen,
                        animationSpec = tween(300, easing = FastOutSlowInEasing)
                    ) { targetState ->
                        when (targetState) {
                            ScreenType.OFFERS -> {
                                OfferScreen(
                                    modifier = Modifier
                                        .padding(paddingValues = contentPadding)
                                        .padding(top = 16.dp, bottom = 32.dp),
                                    loading = uiState.isLoading,
                                    buttonLoading = uiState.isButtonLoading,
                                    offerItems = uiState.offerItems,
                                    onContinueClick = {
                                        viewModel.updateShoppingCartAndCloseTask(it)
                                    }
                                )
                            }
                            // A nested scaffold with no close button, so the user must choose. The
                            // boolean tells the view model whether the user continued (true) or
                            // cancelled (false).
                            ScreenType.NOTIFICATION_CONFIRM -> {
                                ScaffoldWithTopBar(
                                    topBarTitle = uiState.taskFlow?.specification?.screenTitle,
                                    showBackButton = false,
                                    showCloseButton = false
                                ) {
                                    NotificationConfirmScreen(
                                        modifier = Modifier.padding(it),
                                        state = uiState.notificationConfirmState,
                                        onContinueClick = { viewModel.closeNotificationConfirm(true) { finish() } },
                                        onCancelClick = { viewModel.closeNotificationConfirm(false) { finish() } }
                                    )
                                }
                            }
                            // The same layout as the confirm screen, but with a single OK action
                            // that closes through the view model before finishing.
                            ScreenType.NOTIFICATION_WITHOUT_CONFIRM -> {
                                ScaffoldWithTopBar(
                                    topBarTitle = uiState.taskFlow?.specification?.screenTitle,
                                    showBackButton = false,
                                    showCloseButton = false
                                ) {
                                    NotificationWithoutConfirmScreen(
                                        modifier = Modifier.padding(it),
                                        state = uiState.notificationWithoutConfirmState,
                                        buttonText = stringResource(id = R.string.Special_Statuses_popup_OK),
                                        onContinueClick = {
                                            viewModel.closeNotificationWithoutConfirm {
                                                finish()
                                            }
                                        }
                                    )
                                }
                            }
                            // OK does not finish directly. It reopens the close dialog, so leaving
                            // from an error still goes through closeTaskFlow.
                            ScreenType.ERROR -> {
                                GenericError(
                                    modifier = Modifier.padding(contentPadding),
                                    buttonText = stringResource(id = R.string.Special_Statuses_popup_OK),
                                ) {
                                    viewModel.updateShowCloseAlert(true)
                                }
                            }
                            // Unknown and any other screen value render nothing inside the
                            // scaffold.
                            ScreenType.Unknown -> Unit
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
