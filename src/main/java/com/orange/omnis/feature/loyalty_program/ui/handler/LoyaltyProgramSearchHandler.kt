/*
 * Registers the loyalty program as a search entry, using its title and description strings and the
 * key "LOYALTY_PROGRAM_SEARCH". handleSearch runs the same menu-item visibility check as the deep
 * link handler, based on the logged user's first plan type. A click on the result opens
 * LoyaltyProgramActivity.
 */
package com.orange.omnis.feature.loyalty_program.ui.handler

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.loyalty_program.ui.LoyaltyProgramActivity
import com.orange.omnis.feature.loyalty_program.ui.LoyaltyProgramMenuItem
import com.orange.omnis.feature.loyalty_program.ui.R
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class LoyaltyProgramSearchHandler(private val context: Context) : GenericSearchHandler(
    context,
    R.string.LoyaltyProgram_Search_List,
    R.string.LoyaltyProgram_Search_Description,
    "LOYALTY_PROGRAM_SEARCH"
) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {
        // With no plans loaded, plan is null and the check gets a null type.
        val plan: Plan? = careService.loggedUserPlans.value?.firstOrNull()
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, LoyaltyProgramMenuItem::class.java, plan?.type)
    }

    /**
     * This parameter hides the constructor's context field, so the activity starts from the
     * click's context.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(Intent(context, LoyaltyProgramActivity::class.java))
    }
}
