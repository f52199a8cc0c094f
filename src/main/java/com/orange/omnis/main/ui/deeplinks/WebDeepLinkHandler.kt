/*
 * Opens an in-app web view for the "weblink" deep link, using the link's parameter as the content
 * source. It builds a WebViewActivityConfig and starts UrlWebViewActivity with it.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.navigation.UrlWebViewActivity

class WebDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    override fun onDeepLinkReceived(deepLink: DeepLink) =
        if (deepLink.path == WEB_DEEP_LINK_PATH) {
            // A null parameter skips the block, and the elvis branch cancels the link instead.
            deepLink.parameter?.let {
                val webViewActivityConfig = WebViewActivityConfig(contentSource = it, isLaunchedFromEnd = false)
                deepLink.startActivity(UrlWebViewActivity.buildIntent(deepLink, webViewActivityConfig))
            } ?: deepLink.cancel()
            // true is returned for any matching path, even when the link was cancelled because it
            // had no parameter.
            true
        } else false

    companion object {
        private const val WEB_DEEP_LINK_PATH = "weblink"
    }

}
