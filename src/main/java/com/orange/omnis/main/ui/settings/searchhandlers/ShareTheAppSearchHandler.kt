/*
 * Lets search open the app-sharing action: a click builds the share intent from
 * ShareTheAppMenuItem and starts it from the current activity.
 */
package com.orange.omnis.main.ui.settings.searchhandlers

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.navigation.more.ShareTheAppMenuItem
import com.orange.omnis.ui.BaseActivity

class ShareTheAppSearchHandler(context: Context) :
	MenuItemSearchHandler(
		context,
		ShareTheAppMenuItem::class.java,
		R.string.search_share_keywords_list,
		R.string.search_share_keywords_description,
		"SUPPORT"
	) {
	/**
	 * Only a BaseActivity context starts the intent; any other context makes the click a no-op.
	 */
	override fun onUserClick(context: Context, searchResult: SearchResult) {
		(context as? BaseActivity)?.let {
			it.startActivity(ShareTheAppMenuItem.getShareIntent(context))
		}
	}
}
