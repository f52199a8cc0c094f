/*
 * Makes the About screen reachable from search. The superclass receives the AboutMenuItem class,
 * the keyword list and description string resources, and the "ABOUT" identifier. Choosing a result
 * opens the About screen through CoreNavigationController, with fromMenuItem set to false.
 */
package com.orange.omnis.main.ui.settings.about

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.AboutMenuItem
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

class AboutSearchHandler(private val context: Context) : MenuItemSearchHandler(
    context,
    AboutMenuItem::class.java,
    R.string.search_about_keywords_list,
    R.string.search_about_keywords_description,
    "ABOUT"
) {

    private val coreNavigationController by instance<CoreNavigationController>()

    /**
     * Only a BaseActivity context can open the screen; with any other context the click does
     * nothing.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            coreNavigationController.showAbout(it, false)
        }
    }
}
