/*
 * Offers the document screen as a search result and opens MyDocumentActivity when the user picks
 * it. Whether the result applies depends on configuration: the MyDocumentMenuItem must be injected
 * and visible for the logged-in user's plan type. Both services are resolved from Kodein on first
 * access, not at construction.
 */
package com.orange.omnis.feature.my_document_ui.handler

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.my_document_ui.MyDocumentActivity
import com.orange.omnis.feature.my_document_ui.MyDocumentMenuItem
import com.orange.omnis.feature.my_document_ui.R
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

internal class MyDocumentSearchHandler(private val context: Context) : GenericSearchHandler(
    context,
    R.string.eSIM_Search_MyDocuments_List,
    R.string.eSIM_Search_MyDocuments_Description,
    "MyDocumentSearch"
) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {
        // Only the first logged-in plan's type is checked; with no plans loaded or an empty list,
        // null is passed as the type.
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, MyDocumentMenuItem::class.java, careService.loggedUserPlans.value?.firstOrNull()?.type)
    }

    /**
     * Starts the activity from the context given with the click, not the one held since
     * construction.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(Intent(context, MyDocumentActivity::class.java))
    }
}
