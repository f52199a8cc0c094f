package com.orange.omnis.codepuk.entrypoint.searchbar

import android.content.Context

import com.orange.omnis.codepuk.entrypoint.component.CodePukMenuItem
import com.orange.omnis.codepuk.ui.CodePukDetailActivity
import com.orange.omnis.codepuk.ui.R
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.generic.instance

/**
 * Search handler for the [CodePukMenuItem].
 *
 * Nominal constructor.
 */
internal class CodePukSearchHandler(context: Context) : MenuItemSearchHandler(
    context,
    CodePukMenuItem::class.java,
    R.string.search_puk_keywords_list,
    R.string.search_puk_keywords_description,
    "code_puk"
) {

    private val careService by instance<CareService>()

    /**
     * Uses the first logged plan's msisdn, or an empty string when no plans are loaded or the list
     * is empty.
     */
    private val userMsisdn: String
        get() = careService.loggedUserPlans.value?.firstOrNull()?.msisdn ?: ""

    /**
     * A click is performed on the item.
     * @param context the context to use to open the item
     * @param searchResult the result of the search
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            // Nothing opens when the context is not a BaseActivity, so such clicks are silently
            // ignored.
            it.startActivity(CodePukDetailActivity.buildIntent(it, userMsisdn))
        }
    }
}
