/*
 * Routes a login request to a screen or flow, chosen first by the requested AuthenticationMode
 * and, for DEFAULT and REGISTER, by the journey type in the optional configuration. The outcomes
 * are: open LoginActivity for a result, open the configured login URL through the
 * NavigationController, or hand off to the first matching AuthenticationWay through its
 * startLogin. When no way or mode fits, a ten-second snackbar is shown on the activity's root
 * view. The one exception is FAKE, which then does nothing. Every LoginActivity launch goes
 * through the private startActivityForResult helper.
 */
package com.orange.omnis.library.authentication.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.config.BrowserAuthenticationJourneyType
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.ui.navigation.NavigationController

/**
 * Interface order to display authentication ways based on [AuthenticationConfiguration]
 *
 */
internal class AuthenticationNavigationController(
        private val authenticationConfiguration: AuthenticationConfiguration?,
        private val navigationController: NavigationController,
        private val authenticationWays: List<AuthenticationWay>,
) : AuthenticationUiContract {

    private var smsConsentActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun showLogin(
        activity: BaseActivity,
        requestCode: Int,
        authenticationMode: AuthenticationMode,
        fastForwardInLogin: Boolean,
    ) {
        // Built up front from the requested mode and fastForwardInLogin. It is used by the HACK
        // branch and by the non-first-launch multiple-ways branches. The DEFAULT fallback builds
        // its own intent with HACK instead.
        val intent = LoginActivity.buildIntent(activity, authenticationMode, fastForwardInLogin)
        when (authenticationMode) {
            // A null configuration makes type null, so control falls to the else branch below.
            // There hackAuthenticationConfig is also null, and the snackbar is shown.
            AuthenticationMode.DEFAULT ->
                when (val type = authenticationConfiguration?.type) {
                    is MultipleWaysAuthenticationJourneyType -> {
                        // On first launch, a multiple-ways journey skips LoginActivity and starts
                        // a single way directly. Later launches open LoginActivity with this
                        // request code.
                        if (requestCode == AuthenticationUiContract.FIRST_LAUNCH_REQUEST_CODE) {
                            // firstOrNull follows list order, so the order of authenticationWays
                            // decides which flagged way wins. The elvis branch covers the case
                            // where no way is flagged.
                            authenticationWays.firstOrNull { it.authenticationWayConfig.canBeForcedAsSingleWayAuth }
                                    ?.startLogin(activity, requestCode)
                                    ?: activity.findViewById<View>(android.R.id.content).rootView.let {
                                        CustomSnackbar().show(
                                                activity,
                                                it,
                                                "No authentication way found for single way authentication configuration",
                                                10_000
                                        )
                                    }
                        } else {
                            // Used on any launch other than the first, so the intent carries the
                            // requested mode, here DEFAULT.
                            startActivityForResult(activity, intent, requestCode)
                        }
                    }
                    is BrowserAuthenticationJourneyType ->
                        navigationController.launchUrl(activity, type.loginUrl)

                    is SingleWayAuthenticationJourneyType ->
                        authenticationWays.firstOrNull {
                            // handleConfiguration is tried on each way in order until one returns
                            // true. The accepted way starts with a null request code, unlike the
                            // first-launch multiple-ways branch.
                            it.handleConfiguration(type.authenticationWayConfig)
                        }
                                ?.startLogin(activity, null)
                                ?: activity.findViewById<View>(android.R.id.content).rootView.let {
                                    CustomSnackbar().show(
                                            activity,
                                            it,
                                            "No authentication way found for single way authentication configuration",
                                            10_000
                                    )
                                }
                    else -> {
                        // Reached for a null configuration or any other journey type. If a hack
                        // config exists, LoginActivity is opened in HACK mode instead of the
                        // requested DEFAULT.
                        if (authenticationConfiguration?.hackAuthenticationConfig != null) {
                            startActivityForResult(
                                    activity,
                                    LoginActivity.buildIntent(
                                            activity,
                                            AuthenticationMode.HACK,
                                            fastForwardInLogin
                                    ),
                                    requestCode
                            )
                        } else {
                            activity.findViewById<View>(android.R.id.content).rootView.let {
                                CustomSnackbar().show(
                                        activity,
                                        it,
                                        "No authentication ways neither hack mode configured",
                                        10_000
                                )
                            }
                        }
                    }
                }
            // HACK opens LoginActivity directly and never reads the configuration.
            AuthenticationMode.HACK ->
                startActivityForResult(activity, intent, requestCode)
            // Starts the first way whose own config mode is FAKE. If none matches, the safe call
            // yields null and nothing is shown.
            AuthenticationMode.FAKE ->
                authenticationWays.firstOrNull { it.authenticationWayConfig.authenticationMode == AuthenticationMode.FAKE }
                        ?.startLogin(activity, null)
            // REGISTER acts only on multiple-ways journeys. For those it mirrors the DEFAULT
            // branch but passes true as the extra startLogin argument.
            AuthenticationMode.REGISTER ->
                when (authenticationConfiguration?.type) {
                    is MultipleWaysAuthenticationJourneyType -> {
                        if (requestCode == AuthenticationUiContract.FIRST_LAUNCH_REQUEST_CODE) {
                            // Same first-launch rule as DEFAULT: the first way flagged
                            // canBeForcedAsSingleWayAuth wins, picked by list order.
                            authenticationWays.firstOrNull { it.authenticationWayConfig.canBeForcedAsSingleWayAuth }
                                    ?.startLogin(activity, requestCode, true)
                                    ?: activity.findViewById<View>(android.R.id.content).rootView.let {
                                        CustomSnackbar().show(
                                                activity,
                                                it,
                                                "No authentication way found for single way authentication configuration",
                                                10_000
                                        )
                                    }
                        } else {
                            startActivityForResult(activity, intent, requestCode)
                        }
                    }
                    else -> {
                        // Any other journey type, or a null configuration, shows this snackbar
                        // even when a hack config is present.
                        activity.findViewById<View>(android.R.id.content).rootView.let {
                            CustomSnackbar().show(
                                    activity,
                                    it,
                                    "No authentication ways neither hack mode configured",
                                    10_000
                            )
                        }
                    }
                }
        }
    }

    /**
     * Shared launch point for LoginActivity, so that every such launch carries the caller's
     * request code.
     */
    private fun startActivityForResult(activity: BaseActivity, intent: Intent, requestCode: Int) {
        // The result comes back to the activity's onActivityResult, keyed by requestCode. This is
        // how callers tell, for example, a FIRST_LAUNCH_REQUEST_CODE result apart from others.
        activity.startActivityForResult(intent, requestCode)
        smsConsentActivityResultLauncher?.launch(intent)
    }
}
