/*
 * Registers the third-party libraries screen with app search. The base class is given the About
 * menu item class, keyword and description string resources and the tag "ABOUT". When the user
 * clicks a matching result, the screen is opened through the navigation controller.
 */
package com.orange.omnis.main.ui.settings.libraries

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.AboutMenuItem
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

/**
 * [MenuItemSearchHandler] implementation for the third-party libraries menu item.
 *
 * @param context The [Context].
 */
internal class ThirdPartyLibrariesSearchHandler(private val context: Context) : MenuItemSearchHandler(
    context = context,
    menuItemClazz = AboutMenuItem::class.java,
    keywordsResId = R.string.search_thirdlibraries_keywords_list,
    featureNameResId = R.string.search_thirdlibraries_keywords_description,
    featureTag = "ABOUT"
) {

    /**
     * Resolved through Kodein's instance() delegate on first access, which is the first click.
     */
    private val coreNavigationController: CoreNavigationController by instance()

    /**
     * The safe cast means nothing opens when the context is not a BaseActivity. False is passed as
     * the second argument.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.run { coreNavigationController.showThirdPartyLibraries(this, false) }
    }
}
