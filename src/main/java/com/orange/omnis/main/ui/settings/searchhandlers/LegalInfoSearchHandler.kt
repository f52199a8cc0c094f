/*
 * Offers the legal-information entry as a search result and opens it on click, reporting a match
 * only when a legal file or web page is configured for the user's preferred language.
 */
package com.orange.omnis.main.ui.settings.searchhandlers

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.AboutMenuItem
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

class LegalInfoSearchHandler(context: Context) :
	MenuItemSearchHandler(
		context,
		AboutMenuItem::class.java,
		R.string.search_legal_keywords_list,
		R.string.search_legal_keywords_description,
		"ABOUT"
	) {

	private val coreNavigationController: CoreNavigationController by instance()
	private val userService: UserService by instance()
	private val omnisConfiguration: OmnisConfiguration by instance()

	override fun handleSearch(): Boolean {
		// True only when a preferred language is set and the about-files configuration gives a
		// legal file for it or, failing that, a web page; a null language, configuration or both
		// lookups all give false.
		val isLegalFabAvailable = userService.preferredLanguage.value?.let {
			omnisConfiguration.aboutFilesConfiguration?.getLegalInfoFile(it)
				?: omnisConfiguration.aboutFilesConfiguration?.getLegalInfoWebPage(it)
		} != null

		// Both must hold, so availability can only narrow the base result, never turn a miss into
		// a match.
		return super.handleSearch() && isLegalFabAvailable
	}

	override fun onUserClick(context: Context, searchResult: SearchResult) {
		(context as? BaseActivity)?.let {
			// A context that is not a BaseActivity makes the click do nothing.
			coreNavigationController.showLegalInfo(it)
		}
	}
}
