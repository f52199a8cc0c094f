/*
 * Runs the welcome step of an eSIM swap as a Compose screen that redraws from the view model's
 * uiState. On first composition it stores the MSISDN and SIM type, turns loading on, and then does
 * one of two things: it fetches the task flow whose id came in the intent, or it starts a new
 * process flow. Later state changes drive a chain of effects: a started flow is fetched by id, a
 * fetched flow is mapped, and navigateToOffers opens OffersActivity and finishes. Error and
 * Warning statuses swap the welcome screen for a notification.
 */
package com.orange.omnis.library.esim.ui.swap.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationStatus
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmScreen
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmState
import com.orange.omnis.library.esim.ui.swap.offers.OffersActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.composables.ScaffoldWithTopBar
import com.orange.omnis.ui.composables.theme.OrangeTheme
import com.orange.omnis.domain.kodein.viewModel

class EsimSwapWelcomeActivity : BaseActivity() {

    companion object {
        const val TASK_FLOW_ID = "TASK_FLOW_ID"
        const val SIM_TYPE = "SIM_TYPE"

        /**
         * Null arguments are still put as extras, so the getters below read them back as null, and
         * a null taskFlowId makes the screen start a new flow.
         */
        fun buildIntent(
            context: Context,
            taskFlowId: String?,
            simType: String?,
        ) = Intent(context, EsimSwapWelcomeActivity::class.java).apply {
            putExtra(TASK_FLOW_ID, taskFlowId)
            putExtra(SIM_TYPE, simType)
        }
    }

    private val viewModel: EsimSwapWelcomeViewModel by viewModel()
    /**
     * Both getters read the intent on every access instead of caching, and a missing extra or
     * bundle yields null.
     */
    private val simType: String? get() = intent?.extras?.getString(SIM_TYPE)
    private val taskFlowId: String? get() = intent?.extras?.getString(TASK_FLOW_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupCompose()
    }

    private fun setupCompose() {
        setContent {
            OrangeTheme {
                val welcomeState by viewModel.uiState.collectAsState()

                // System back and the top-bar back only finish the activity, while the
                // notification and alert actions call closeTaskFlow first.
                BackHandler { finish() }
                ScaffoldWithTopBar(
                    modifier = Modifier.fillMaxSize(),
                    topBarTitle = stringResource(R.string.eSIM_Main_Swap_button),
                    onBackClick = { finish() },
                ) { paddingValue ->

                    LaunchedEffect(taskFlowId, simType) {
                        // Keyed on the intent values, so this runs when first composed and again
                        // only if they change; loading is switched on before either request is
                        // made.
                        viewModel.updateMsisdn()
                        viewModel.updateSimType(simType)
                        viewModel.updateLoading(true)

                        // A non-null intent id fetches that flow directly; otherwise
                        // startProcessFlow is called and its result is picked up through
                        // startTaskFlow below.
                        taskFlowId?.let {
                            viewModel.getTaskFlowById(id = it)
                        } ?: run {
                            viewModel.startProcessFlow()
                        }
                    }

                    // A null startTaskFlow does nothing, and a non-null one leads to fetching the
                    // full flow by its id.
                    LaunchedEffect(welcomeState.startTaskFlow) {
                        welcomeState.startTaskFlow?.let {
                            viewModel.getTaskFlowById(id = it.id)
                        }
                    }

                    // Runs each time taskFlow changes to a value that is not equal to the previous
                    // one; null is skipped.
                    LaunchedEffect(welcomeState.taskFlow) {
                        welcomeState.taskFlow?.let {
                            viewModel.mapTaskFlow(it)
                        }
                    }

                    // Fires when the flag changes and acts only when it is true; the id passed may
                    // be null if taskFlow is null.
                    LaunchedEffect(welcomeState.navigateToOffers) {
                        if (welcomeState.navigateToOffers) {
                            startActivity(OffersActivity.buildIntent(this@EsimSwapWelcomeActivity, welcomeState.taskFlow?.id))
                            finish()
                        }
                    }

                    // Crossfade animates between statuses; only Error and Warning get the
                    // notification, and every other status shows the welcome screen.
                    Crossfade(welcomeState.notificationStatus) { notificationStatus ->
                        when (notificationStatus) {
                            NotificationStatus.Error,
                            NotificationStatus.Warning,
                            -> {
                                // The OK button closes the task flow and finishes the activity
                                // only inside the callback given to closeTaskFlow.
                                NotificationWithoutConfirmScreen(
                                    modifier = Modifier.padding(paddingValue),
                                    state = NotificationWithoutConfirmState(
                                        messages = welcomeState.messages,
                                        notificationStatus = notificationStatus,
                                    ),
                                    buttonText = stringResource(R.string.Special_Statuses_popup_OK),
                                    onContinueClick = { viewModel.closeTaskFlow { finish() } },
                                )
                            }
                            else -> {
                                // onDismiss only clears the notification and leaves the activity
                                // open, while onDismissAlert closes the flow and then finishes.
                                EsimSwapWelcomeScreen(
                                    modifier = Modifier.padding(paddingValue),
                                    welcomeState = welcomeState,
                                    onDismiss = {
                                        viewModel.closeNotification()
                                    },
                                    onDismissAlert = { viewModel.closeTaskFlow { finish() } }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
