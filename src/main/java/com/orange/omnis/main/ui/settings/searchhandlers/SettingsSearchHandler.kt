/*
 * Makes the settings screen reachable from search by starting SettingsActivity for a result, so
 * the launching activity gets SETTINGS_REQUEST_CODE back in its result callback.
 */
package com.orange.omnis.main.ui.settings.searchhandlers

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.navigation.more.SettingsMenuItem
import com.orange.omnis.main.ui.settings.SettingsActivity
import com.orange.omnis.ui.BaseActivity

class SettingsSearchHandler(context: Context) : MenuItemSearchHandler(
	context,
	SettingsMenuItem::class.java,
	R.string.search_settings_keywords_list,
	R.string.search_settings_keywords_description,
	"SETTINGS"
) {
	/**
	 * Clicks from a context that is not a BaseActivity are ignored; the false passed to
	 * buildIntent is forwarded unchanged.
	 */
	override fun onUserClick(context: Context, searchResult: SearchResult) {
		(context as? BaseActivity)?.let { safeActivity ->
			safeActivity.startActivityForResult(SettingsActivity.buildIntent(safeActivity, false), SettingsActivity.SETTINGS_REQUEST_CODE)
		}
	}
}
