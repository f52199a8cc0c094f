/*
 * Maps two deep link paths to the installment screen and reports whether the link was handled.
 * Both open the same activity; the insurance path also puts page 1 so the tabs start on the second
 * page instead of the default 0. Any other path returns false and is not handled here.
 */
package com.orange.omnis.feature.installment_info_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

class InstallmentInfoDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    companion object {
        private const val INSTALLMENT_INFO_DEEP_LINK = "menu/installmentInfo"
        private const val INSURANCE_INFO_DEEP_LINK = "menu/insuranceInfo"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            INSTALLMENT_INFO_DEEP_LINK -> {
                deepLink.startActivity(
                    Intent(
                        deepLink,
                        InstallmentInfoActivity::class.java
                    )
                )
                true
            }
            INSURANCE_INFO_DEEP_LINK -> {
                deepLink.startActivity(
                    Intent(
                        deepLink,
                        InstallmentInfoActivity::class.java
                    ).apply {
                        // Read by the activity as the tab page index.
                        putExtra("page", 1)
                    }
                )
                true
            }
            else -> false
        }
    }
}
