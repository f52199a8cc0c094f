/*
 * Provides a search entry, matched by the insurance keyword strings, that opens
 * InstallmentInfoActivity. The configuration and care service are resolved through Kodein's
 * instance() delegate. handleSearch decides from the logged-in user's first plan whether the entry
 * is offered, and onUserClick launches the activity.
 */
package com.orange.omnis.feature.installment_info_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class InsuranceInfoSearchHandler(val context: Context) : GenericSearchHandler(
        context,
        R.string.InstallmentInfo_search_keywords_InsuranceList,
        R.string.InstallmentInfo_search_keywords_InsuranceDescription,
        "INSURANCE_INFO_SEARCH"
) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {
        // Only the first logged-in plan counts; with no plans the type is null and is still passed
        // to the visibility check.
        val type = careService.loggedUserPlans.value?.firstOrNull()?.type
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, InstallmentInfoMenuItem::class.java, type)
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        val intent = Intent(context, InstallmentInfoActivity::class.java)
        intent.putExtra("page", 1)
        context.startActivity(intent)
    }

}
