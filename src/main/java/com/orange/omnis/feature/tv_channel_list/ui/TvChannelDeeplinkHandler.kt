/*
 * Sends a deep link to the TV channel list activity when its path matches, and reports whether the
 * link was handled.
 */
package com.orange.omnis.feature.tv_channel_list.ui

import android.content.Context
import android.content.Intent

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

internal class TvChannelDeeplinkHandler(context: Context) : DeepLinkHandler(context) {

  override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
    // The match is an exact string comparison, so extra segments or a trailing slash do not match.
    if (deepLink.path == TV_CHANNEL_LIST_DEEPLINK) {
      deepLink.startActivity(Intent(deepLink, TvChannelListActivity::class.java))
      return true
    }
    // Any other path is reported as not handled.
    return false
  }

  companion object {
    private const val TV_CHANNEL_LIST_DEEPLINK = "menu/tvChannelList"
  }
}
