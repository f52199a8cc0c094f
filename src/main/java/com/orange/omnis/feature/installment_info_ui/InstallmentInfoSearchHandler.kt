/*
 * Makes the installment feature findable through search by its keyword list. A match counts only
 * when the menu item is injected and visible for the type of the logged-in user's first plan.
 * Choosing the result opens the installment screen on page 0.
 */
package com.orange.omnis.feature.installment_info_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class InstallmentInfoSearchHandler(val context: Context) : GenericSearchHandler(
    context = context,
    keywordsResId = R.string.Installmentinfo_keywords_list,
    featureNameResId = R.string.Installmentinfo_keywords_description,
    featureTag = "INSTALLMENT_INFO_SEARCH"
) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context,
            InstallmentInfoMenuItem::class.java,
            careService.loggedUserPlans.value?.firstOrNull()?.type
        )
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(Intent(context, InstallmentInfoActivity::class.java).apply {
            putExtra("page", 0)
        })
    }
}
