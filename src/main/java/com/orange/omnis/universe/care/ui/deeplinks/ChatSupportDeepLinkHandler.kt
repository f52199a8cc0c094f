/*
 * Starts a support chat for the menu/chat deep link when a ChatSupport instance is bound in Kodein
 * and reports itself initialized; otherwise the link is cancelled. Either way, a matching path
 * returns true.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.chatsupport.ChatSupport
import org.kodein.di.generic.instanceOrNull

class ChatSupportDeepLinkHandler(
    val context: Context
) : DeepLinkHandler(context) {

    companion object {
        private const val CHAT_SUPPORT_DEEP_LINK_PATH = "menu/chat"
    }

    /**
     * instanceOrNull yields null when no ChatSupport binding exists, so this handler can be
     * registered without one.
     */
    private val chatSupport by instanceOrNull<ChatSupport>()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return if (deepLink.path == CHAT_SUPPORT_DEEP_LINK_PATH) {

            // The == true comparison also rejects the null from the safe call, so a missing chat
            // and an uninitialized one both cancel.
            if (chatSupport != null && chatSupport?.isInitialized() == true) {
                chatSupport?.startChat(deepLink)
            } else {
                deepLink.cancel()
            }

            true
        } else {
            false
        }
    }

}
