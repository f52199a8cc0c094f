/*
 * Keeps change-my-plan terms file names per settings language for lookup by locale.
 */
package com.orange.omnis.config

import java.util.Locale

data class TermsAndConditionsChangeMyPlan(
    val termsAndConditionsChangeMyPlanFileByLanguage: Map<SettingsLanguage, String> = mapOf()
){
    /**
     * Locale equality is exact, so en does not match en_GB, and an empty map or no match gives
     * null.
     */
    fun getTermsAndConditionsFileName(locale: Locale) : String?
            = termsAndConditionsChangeMyPlanFileByLanguage.entries.firstOrNull { it.key.locale ==  locale }?.value
}
