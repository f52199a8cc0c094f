/*
 * Implements the eSIM UI contract by building entry views and intents that route users into the
 * eSIM screens. getESimIntent picks the destination from the login state and the entry point, and
 * showESim launches that intent for a result. Device support is checked through ESimManager before
 * choosing between the landing and not-compatible screens. The Compose button builder returns a
 * deferred composable rather than drawing anything itself.
 */
package com.orange.omnis.library.esim.ui

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.library.esim.ui.entrypoint.layout.ESimAccessBanner
import com.orange.omnis.library.esim.ui.entrypoint.layout.ESimAccessButton
import com.orange.omnis.library.esim.ui.manage.ESimManageActivity
import com.orange.omnis.library.esim.ui.onboarding.ESimLandingScreenActivity
import com.orange.omnis.library.esim.ui.onboarding.ESimNotCompatibleActivity
import com.orange.omnis.library.esim.ui.sdk.ESimManager
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.composables.buttons.SecondaryButton

@InternalApi
class ESimNavigationController(private val context: Context, private val userService: UserService) : ESimUiContract {
    /**
     * A new banner is built on each call, and a null listener is stored as it is.
     */
    override fun getESimBannerView(context: Context, listener: ESimUiContract.ESimListener?): View =
        ESimAccessBanner(context).apply {
            eSimListener = listener
        }

    override fun getESimAccessButtonView(context: Context, listener: ESimUiContract.ESimListener?): View =
        ESimAccessButton(context).apply {
            eSimListener = listener
        }

    /**
     * Only a logged-in user arriving from a menu item goes to the manage screen; every other case
     * falls through to the landing-screen support check.
     */
    override fun getESimIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean) =
        if (userService.loggedUser.value != null && fromMenuItem) getESimManageIntent(sourceActivity,  true)
        else getESimLandingScreenIntent(sourceActivity, fromMenuItem)

    override fun getESimLandingScreenIntent(sourceActivity: BaseActivity,  fromMenuItem: Boolean): Intent {
       // Support is checked with the context given at construction, not with the source activity.
       return if (ESimManager.isESimSupported(context))
           ESimLandingScreenActivity.buildIntent(sourceActivity,  fromMenuItem)
        else
            ESimNotCompatibleActivity.buildIntent(sourceActivity,  fromMenuItem)
    }

    override fun getESimManageIntent(sourceActivity: BaseActivity,  fromMenuItem: Boolean): Intent =
        ESimManageActivity.buildIntent(sourceActivity, false)

    /**
     * Returns a builder: the caller passes a Modifier and gets a composable lambda, which must run
     * inside composition because it reads a string resource.
     */
    override fun getEsimAccessButton(onClick: () -> Unit): (Modifier) -> @Composable () -> Unit  {
        return { modifier ->
            {
                SecondaryButton(
                    modifier = modifier,
                    text = stringResource(R.string.eSIM_Login_New),
                    onClick = onClick
                )
            }
        }
    }

    /**
     * The result returns to sourceActivity under request code 1001.
     */
    override fun showESim(sourceActivity: BaseActivity, fromMenuItem: Boolean) =
        sourceActivity.startActivityForResult(getESimIntent(sourceActivity, fromMenuItem), 1001 )
}
