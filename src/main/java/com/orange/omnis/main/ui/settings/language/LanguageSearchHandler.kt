/*
 * Search entry whose keywords and description are string resources and whose key is LANGUAGES. It
 * is tied to the SettingsMenuItem class, and choosing the result asks the navigation controller to
 * open the language screen.
 */
package com.orange.omnis.main.ui.settings.language

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.navigation.more.SettingsMenuItem
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

/**
 * Search entry for the language change, which lives in the settings: it is offered only where the
 * settings menu item is.
 */
class LanguageSearchHandler(context: Context) : MenuItemSearchHandler(
    context,
    SettingsMenuItem::class.java,
    R.string.search_language_keywords_list,
    R.string.search_language_keywords_description,
    "LANGUAGES"
) {

    /**
     * Looked up from Kodein on first use, which is the first click.
     */
    private val coreNavigationController: CoreNavigationController by instance()

    /**
     * Only a BaseActivity can host the screen; from any other context the click is ignored.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let { coreNavigationController.showLanguage(it, false) }
    }
}
