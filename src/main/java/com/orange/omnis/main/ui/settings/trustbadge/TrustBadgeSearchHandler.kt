/*
 * Lets search open the trust badge screen: a click builds an intent for OtbActivity and hands it
 * to the base class's launchFeature rather than starting it directly.
 */
package com.orange.omnis.main.ui.settings.trustbadge

import android.content.Context
import android.content.Intent
import com.orange.essentials.otb.OtbActivity
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.AboutMenuItem

class TrustBadgeSearchHandler(private val context: Context) :
    MenuItemSearchHandler(
        context,
        AboutMenuItem::class.java,
        R.string.search_trustbadges_keywords_list,
        R.string.search_trustbadges_keywords_description,
        "ABOUT"
    ) {

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // The intent is built from the click's context, and the base class decides how it is
        // started.
        super.launchFeature(context, Intent(context, OtbActivity::class.java))
    }
}
