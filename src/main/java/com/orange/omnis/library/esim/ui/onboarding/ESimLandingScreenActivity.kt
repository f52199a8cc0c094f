/*
 * Shows the eSIM landing screen and routes the user on accept, either straight to the purchase
 * journey or through a log out and register login first. Both the click handler and the login
 * result check the logged user's main plan type against the configured forbiddenPlans. After the
 * login result, an observer on the logged user either shows a blocking not-allowed dialog or opens
 * the purchase journey and finishes this screen.
 */
package com.orange.omnis.library.esim.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.annotation.VisibleForTesting

import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.ESimLandingScreenActivityBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.ResultCodes
import com.orange.omnis.ui.extension.viewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ESimLandingScreenActivity : BaseActivity() {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val userService: UserService by instance()
    private val authenticationService: AuthenticationService by instance()

    /**
     * Resolved with instanceOrNull, so it can be null; the logout on accept then still runs, but
     * no login screen is shown.
     */
    @VisibleForTesting
    val authenticationUiContract: AuthenticationUiContract? by instanceOrNull()

    private val binding: ESimLandingScreenActivityBinding by viewBinding()

    companion object {

        @VisibleForTesting
        internal const val NOT_ALLOWED_DIALOG_ID = "NOT_ALLOWED_DIALOG_ID"

        // Stores the flag under the key "fromMenuItem"; nothing in this class reads it back.
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, ESimLandingScreenActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
    }

    private fun initializeUiEvents() {
        binding.btAccept.setOnClickListener {
            // Empty when eSimConfiguration or its forbiddenPlans is null, so then no plan type
            // matches.
            val compatibleUserType =
                omnisConfiguration.eSimConfiguration?.forbiddenPlans ?: emptyList()
            // Example: a user with ssoId null or "" is sent to login, as is a user whose plan "P"
            // is in forbiddenPlans ["P"]; a user with a non-empty ssoId and any other plan goes to
            // purchase.
            if (userService.loggedUser.value?.ssoId.isNullOrEmpty()
                || userService.loggedUser.value?.mainPlanType in compatibleUserType
            ) {
                // The login is shown only after logout completes, so registration starts from a
                // signed-out state; its result comes back to onActivityResult with the same
                // request code.
                authenticationService.logout {
                    authenticationUiContract?.showLogin(
                        this,
                        ResultCodes.ESIM_SIGN_UP_REQUEST_CODE,
                        AuthenticationMode.REGISTER,
                        false
                    )
                }
            } else {
                startActivity(ESimPurchaseJourneyActivity.buildIntent(this, false))
                // Finishing removes the landing screen from the back stack once the purchase
                // journey starts.
                finish()
            }
        }
    }

    private fun showNotAllowedErrorDialog() {
        MaterialAlertDialogBuilder(this).show(NOT_ALLOWED_DIALOG_ID) {
            this.setTitle(R.string.eSIM_not_allowed_dialog_title)
            this.setPositiveButton(R.string.confirm) { di, _ ->
                di.dismiss()
                finish()
            }
            // Not cancelable, so the confirm button is the only way out, and it also finishes the
            // activity.
            this.setCancelable(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ESIM_SIGN_UP_REQUEST_CODE is the request code passed to showLogin on accept, so only
        // results from that login flow are handled here.
        if (requestCode == ResultCodes.ESIM_SIGN_UP_REQUEST_CODE) {
            // The observer stays attached until the next login result replaces it, so each later
            // change of the logged user repeats this check; a null user is ignored until a non-null
            // one arrives.
            userService.loggedUser.removeObservers(this)
            userService.loggedUser.observe(this) { loggedUser ->
                loggedUser?.also {
                    val compatibleUserType =
                        omnisConfiguration.eSimConfiguration?.forbiddenPlans ?: emptyList()
                    if (loggedUser.mainPlanType in compatibleUserType) {
                        showNotAllowedErrorDialog()
                    } else {
                        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing purchase
                        // journey instance, including any login screens left on the stack.
                        startActivity(ESimPurchaseJourneyActivity.buildIntent(this, false).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        })
                        finish()
                    }
                }
            }
            // Hides the content behind the loading view for 1000 ms on the main thread, then shows
            // it again, whether or not the observer has already navigated away.
            val handler = Handler(Looper.getMainLooper())
            binding.container.visibility = View.INVISIBLE
            binding.lLoading.visibility = View.VISIBLE
            handler.postDelayed({
                binding.container.visibility = View.VISIBLE
                binding.lLoading.visibility = View.INVISIBLE
            }, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the action bar and click listeners, which use views
        // from the inflated binding.
        initializeContentView()
        initializeActionBar(getString(R.string.eSIM_Landing_Title))
        initializeUiEvents()
    }
}
