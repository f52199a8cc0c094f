/*
 * Offers data sharing as a search result only when the data sharing menu item is injected and
 * visible for the logged user's plan type. Tapping the result opens the data sharing activity.
 */
package com.orange.omnis.feature.data_sharing_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

/**
 * DataSharingSearchHandler class.
 */
class DataSharingSearchHandler(private val context: Context) : GenericSearchHandler(
    context,
    R.string.DataTransfer_Dashboard_Search_List,
    R.string.DataTransfer_Dashboard_Search_Description,
    "DATA_SHARING_FAMILY_SEARCH"
) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {
        // Only the first plan is checked; when there are no plans or no value yet, a null plan
        // type is passed on.
        val plan: Plan? = careService.loggedUserPlans.value?.firstOrNull()
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, DataSharingMenuItem::class.java, plan?.type)
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(Intent(context, DataSharingActivity::class.java))
    }
}
