/*
 * Decides whether the terms screen must be shown. An intent is built only when the preferred
 * language is known, the configuration maps it to a file name, and the terms are not yet accepted.
 * Otherwise the callback receives null. showTermsAndConditions starts the intent only when one was
 * produced.
 */
package com.orange.omnis.library.termsandconditions.ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.TermsAndConditionsConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.onboarding.library.termsandconditions.domain.TermsAndConditionsService
import com.orange.omnis.onboarding.library.termsandconditions.ui.contract.TermsAndConditionsUiContract

@InternalApi
internal class TermsAndConditionsNavigationController(
    private val termsAndConditionsService: TermsAndConditionsService,
    private val userService: UserService,
    private val termsAndConditionsConfiguration: TermsAndConditionsConfiguration?,
) : TermsAndConditionsUiContract {

    /**
     * Does nothing when getIntent yields null.
     */
    override fun showTermsAndConditions(context: Context) {
        getIntent(context) {
            if (it != null) {
                context.startActivity(it)
            }
        }
    }

    /**
     * Calls onComplete synchronously, exactly once.
     */
    override fun getIntent(context: Context, onComplete: (intent: Intent?) -> Unit) {
        // We need the preferred language and user consent to decide if we launch T&C or not
        val preferredLanguage = userService.preferredLanguage.value
        // A missing language or a null configuration both leave the file name null, which
        // suppresses the screen.
        val filename = if (preferredLanguage == null) null else {
            termsAndConditionsConfiguration?.getTermsAndConditionsFileName(locale = preferredLanguage)
        }
        val intent = if (!termsAndConditionsService.areTermsAndConditionsAccepted() && filename != null) {
            TermsAndConditionsActivity.buildIntent(context, filename)
        } else null
        onComplete(intent)
    }
}
