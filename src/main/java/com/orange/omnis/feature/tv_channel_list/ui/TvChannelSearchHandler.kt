/*
 * Search entry for the TV channel list, carrying its title, description and the TV_CHANNEL_LIST
 * tag. Clicking a result opens the channel list activity, whatever the result contains.
 */
package com.orange.omnis.feature.tv_channel_list.ui

import android.content.Context
import android.content.Intent

import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult

internal class TvChannelSearchHandler(context: Context) : GenericSearchHandler(
    context,
    R.string.TV_Credentials_Search_Grila,
    R.string.TV_Credentials_Search_Grila_description,
    "TV_CHANNEL_LIST") {

  /**
   * Always returns true, with no condition checked.
   */
  override fun handleSearch(): Boolean {
    return true
  }

  override fun onUserClick(context: Context, searchResult: SearchResult) {
    context.startActivity(Intent(context, TvChannelListActivity::class.java))
  }

}
