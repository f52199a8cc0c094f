/*
 * Makes logout findable through search; choosing the result hands the click's context to
 * LogoutMenuItem.logout and adds no behaviour of its own.
 */
package com.orange.omnis.main.ui.settings.searchhandlers

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.LogoutMenuItem

class LogoutSearchHandler(context: Context) : MenuItemSearchHandler(
	context,
	LogoutMenuItem::class.java,
	R.string.search_logout_keywords_list,
	R.string.search_logout_keywords_description,
	"LOGOUT"
) {
	override fun onUserClick(context: Context, searchResult: SearchResult) = LogoutMenuItem.logout(context)
}
