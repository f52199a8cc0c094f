package com.orange.omnis.feature.account_details_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

/**
 * This handler implements the action of opening the Account Details screen when the deep link path is "menu/CreditLimit".
 */
class AccountDetailsDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    companion object {
        private const val CREDIT_LIMIT_DEEP_LINK = "menu/CreditLimit"
    }

    /**
     * This returns true only when the path matches and the activity has been started. Any other
     * path returns false so another handler can take it.
     */
    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            CREDIT_LIMIT_DEEP_LINK -> {
                // The deep link itself is passed as the Context for the intent.
                val creditLimitIntent = Intent(deepLink, AccountDetailsActivity::class.java)
                deepLink.startActivity(creditLimitIntent)
                true
            }
            else -> false
        }
    }
}
