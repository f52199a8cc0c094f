/*
 * Opens the PUK detail screen for deep links with path "menu/PUK" once the consumption plan passed
 * to the callback succeeds, and cancels the deep link when that plan holds an exception.
 */
package com.orange.omnis.codepuk.entrypoint.deepLinks

import android.content.Context
import android.content.Intent

import com.orange.omnis.codepuk.ui.CodePukDetailActivity
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

internal class CodePukDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {
    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Set only inside the plan callback, so the method returns true only if that callback has
        // already succeeded by the time the method returns.
        var consumed = false
        if (deepLink.path == CODE_PUK_DEEP_LINK_PATH) {
            getConsumptionPlan(deepLink) { plan ->
                with(deepLink) {
                    plan.onSuccess {
                        startActivity(Intent(this, CodePukDetailActivity::class.java))
                        consumed = true
                    }
                    if (plan.exceptionOrNull() != null) {
                        deepLink.cancel()
                    }
                }
            }
        }
        return consumed
    }

    companion object {
        private const val CODE_PUK_DEEP_LINK_PATH = "menu/PUK"
    }
}
