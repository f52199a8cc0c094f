/*
 * Opens LoyaltyProgramActivity for the deep link path "menu/loyaltyProgram", but only when the
 * configuration reports the loyalty menu item as injected and visible for the logged user's plan
 * type. It returns true when it starts the activity and false otherwise.
 */
package com.orange.omnis.feature.loyalty_program.ui.handler

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.loyalty_program.ui.LoyaltyProgramActivity
import com.orange.omnis.feature.loyalty_program.ui.LoyaltyProgramMenuItem
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class LoyaltyProgramDeeplinkHandler(val context: Context) : DeepLinkHandler(context) {

    private val omnisConfiguration : OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Only the first plan counts. If there are no plans or no value yet, a null plan type goes
        // to the visibility check.
        val plan: Plan? = careService.loggedUserPlans.value?.firstOrNull()
        return if (
            deepLink.path == LOYALTY_PROGRAM_DEEP_LINK
            && omnisConfiguration.isMenuItemInjectedAndVisible(context, LoyaltyProgramMenuItem::class.java, plan?.type)
            ) {
            deepLink.startActivity(Intent(deepLink, LoyaltyProgramActivity::class.java))
            true
        } else {
            false
        }
    }

    companion object {
        private const val LOYALTY_PROGRAM_DEEP_LINK = "menu/loyaltyProgram"
    }
}
