/*
 * Search entry for Account Details: handleSearch decides whether the entry is offered, and
 * onUserClick opens AccountDetailsActivity. That decision is delegated to the configuration's
 * check on AccountDetailsMenuItem, using the type of the first logged-in plan.
 */
package com.orange.omnis.feature.account_details_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class AccountDetailsSearchHandler(private val context: Context) : GenericSearchHandler(
    context,
    R.string.CreditLimit_Search_List,
    R.string.CreditLimit_Search_Description,
    "ACCOUNT_DETAILS"
) {
    /**
     * Both services are resolved through Kodein delegates when first read, not at construction.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    /**
     * A null plan list counts as empty, and an empty list passes a null type.
     */
    override fun handleSearch(): Boolean =
        omnisConfiguration.isMenuItemInjectedAndVisible(
            context, AccountDetailsMenuItem::class.java, (careService.loggedUserPlans.value ?: emptyList()).firstOrNull()?.type
        )

    /**
     * Starts the screen with the click's context, not the constructor's.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(Intent(context, AccountDetailsActivity::class.java))
    }
}
