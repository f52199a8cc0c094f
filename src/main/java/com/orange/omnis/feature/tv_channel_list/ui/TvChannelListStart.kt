/*
 * Opens the TV channel list URL through the app's NavigationController rather than the in-app
 * activity. An error toast is shown when the URL cannot be launched.
 */
package com.orange.omnis.feature.tv_channel_list.ui

import android.content.Context
import android.widget.Toast

import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.navigation.NavigationController

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

object TvChannelListStart {
  private fun showLaunchError(context: Context) {
    Toast.makeText(context, R.string.customwebview_generic_error, Toast.LENGTH_SHORT).show()
  }

   fun startTvChannelList(context: Context) {
     var tvChannelListUrl = context.resources.getString(R.string.TV_Credentials_Dashboard_Redirect)
    try {
      // Percent escapes are decoded the same way as in TvChannelListActivity. The undecoded string
      // is kept if the charset is rejected.
      tvChannelListUrl = URLDecoder.decode(tvChannelListUrl, "utf-8")
    } catch (e: UnsupportedEncodingException) {
      // Keeps the undecoded URL
    }

    (context.applicationContext as KodeinAware).kodein.direct.instanceOrNull<NavigationController>()?.let {
      // launchUrl is only tried from a BaseActivity. Any other context, such as an application
      // context, gets the toast, and so does a missing NavigationController binding.
      if (context is BaseActivity) {
        it.launchUrl(context, tvChannelListUrl)
      } else {
        showLaunchError(context)
      }
    } ?: showLaunchError(context)
  }
}
