/*
 * Makes the eSIM entry findable from the search bar by tying ESimMenuItem to resource-based
 * keywords and a description under the "E_SIM" key. On click it asks Kodein for ESimUiContract and
 * starts the returned intent with startActivity, not for a result.
 */
package com.orange.omnis.library.esim.ui.entrypoint.searchbar

import android.content.Context
import android.content.Intent

import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.library.esim.ui.entrypoint.menu.ESimMenuItem
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity

import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class ESimSearchHandler(context: Context) : MenuItemSearchHandler(context, ESimMenuItem::class.java, R.string.esim_search_keywords_list, R.string.esim_search_keywords_description, "E_SIM") {
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        val intent: Intent? = context.kodein.direct.instanceOrNull<ESimUiContract>()?.getESimIntent(context as BaseActivity, false)
        // No screen opens when no contract is bound or the contract yields no intent.
        if (context is BaseActivity && intent != null) {
            context.startActivity(intent)
        }
    }
}
