/*
 * Makes the store locator findable from the search bar through keywords tied to
 * StoreLocatorMenuItem, and opens StoreLocatorValidatorActivity when the user picks the result.
 */
package com.orange.omnis.storelocator.entrypoint.searchbar

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.storelocator.entrypoint.menu.StoreLocatorMenuItem
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.StoreLocatorValidatorActivity
import com.orange.omnis.ui.BaseActivity

internal class StoreLocatorSearchHandler(context: Context)
    : MenuItemSearchHandler(context,
    StoreLocatorMenuItem::class.java,
    R.string.search_storelocator_keywords_list,
    R.string.search_storelocator_keywords_description,
    "store_locator") {

    /**
     * The search result is not read, and when the context is not a BaseActivity the click does
     * nothing.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        if (context is BaseActivity) {
            context.startActivity(StoreLocatorValidatorActivity.buildIntent(context))
        }
    }
}
