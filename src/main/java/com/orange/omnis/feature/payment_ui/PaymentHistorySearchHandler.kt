/*
 * Search handler that registers the payment history keywords under "PAYMENT_HISTORY_SEARCH". It
 * matches only when the payment history menu item is injected and visible for the type of the
 * logged user's first plan. A click on a result opens PaymentHistoryActivity.
 */
package com.orange.omnis.feature.payment_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class PaymentHistorySearchHandler(
    val context: Context
) : GenericSearchHandler(
    context,
    R.string.Paymenthistory_keywords_list,
    R.string.Paymenthistory_keywords_description,
    "PAYMENT_HISTORY_SEARCH"
) {

    /**
     * Both dependencies are resolved through Kodein property delegates, so they are looked up on
     * first use rather than at construction.
     */
    private val omnisConfiguration by instance<OmnisConfiguration>()
    private val careService by instance<CareService>()

    override fun handleSearch(): Boolean {
        // Null when no plans are loaded; the plan type passed on is then null, as it also is for
        // an empty list.
        val loggedUserPlans = careService.loggedUserPlans.value

        return omnisConfiguration.isMenuItemInjectedAndVisible(
          context,
          PaymentHistoryMenuItem::class.java,
          loggedUserPlans?.firstOrNull()?.type
        )
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(Intent(context, PaymentHistoryActivity::class.java))
    }
}
