/*
 * Makes the support screen reachable from search, handing navigation to the injected
 * CoreNavigationController together with the clicked activity.
 */
package com.orange.omnis.main.ui.settings.searchhandlers

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.navigation.more.SupportMenuItem
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

class SupportSearchHandler(context: Context) :
	MenuItemSearchHandler(
		context,
		SupportMenuItem::class.java,
		R.string.search_support_keywords_list,
		R.string.search_support_keywords_description,
		"SUPPORT"
	) {

	/**
	 * Resolved through the Kodein delegate on first use, so it is looked up when a click happens
	 * rather than at construction.
	 */
	private val coreNavigationController: CoreNavigationController by instance()

	/**
	 * Non-BaseActivity contexts are ignored; the false flag goes unchanged to showSupport.
	 */
	override fun onUserClick(context: Context, searchResult: SearchResult) {
		(context as? BaseActivity)?.let { safeActivity ->
			coreNavigationController.showSupport(safeActivity, false)
		}
	}
}
