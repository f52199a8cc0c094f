/*
 * Decides whether the onboarding walkthrough should appear, and either hands back the intent for
 * it or launches it.
 */
package com.orange.omnis.library.onboarding.ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.onboarding.ui.contract.OnBoardingUiContract
import com.orange.omnis.library.onboarding.ui.walkthrough.WalkthroughActivity
import com.orange.omnis.service.OnBoardingService

@InternalApi
internal class OnBoardingNavigationController(
    private val userService: UserService,
    private val onBoardingService: OnBoardingService
) : OnBoardingUiContract {

    override fun getIntent(context: Context, force: Boolean, onComplete: (Intent?) -> Unit) {
        onComplete(
            if ((userService.loggedUser.value == null && onBoardingService.shouldShowOnBoarding()) || force) {
                WalkthroughActivity.buildIntent(context, false)
            } else {
                null
            }
        )
    }

    override fun showOnBoarding(context: Context, force: Boolean) {
        // Nothing is started when the callback receives null.
        getIntent(context, force) {
            it?.let {
                context.startActivity(it)
            }
        }
    }
}
