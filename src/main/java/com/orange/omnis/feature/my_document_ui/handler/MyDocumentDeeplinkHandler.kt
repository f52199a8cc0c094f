/*
 * Opens MyDocumentActivity when a deep link's path is exactly "menu/myDocuments" and reports
 * whether the link was handled.
 */
package com.orange.omnis.feature.my_document_ui.handler

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.feature.my_document_ui.MyDocumentActivity

class MyDocumentDeeplinkHandler(context: Context) : DeepLinkHandler(context) {

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // The path must match exactly: any other path, including one with extra segments or
        // different case, starts nothing and returns false.
        return when {
            deepLink.path == MY_DOCUMENT_DEEP_LINK -> {
                deepLink.startActivity(Intent(deepLink, MyDocumentActivity::class.java))
                true
            }
            else -> false
        }
    }

    companion object {
        private const val MY_DOCUMENT_DEEP_LINK = "menu/myDocuments"
    }
}
