/*
 * Holds an antispam terms file name per settings language and returns the first one whose language
 * locale equals the given locale, or null.
 */
package com.orange.omnis.config

import java.util.Locale

data class TermsAndConditionsAntispam(
    val termsAndConditionsAntispamFileByLanguage: Map<SettingsLanguage, String> = mapOf()
) {
    fun getTermsAndConditionsFileName(locale: Locale): String? =
        termsAndConditionsAntispamFileByLanguage.entries.firstOrNull { it.key.locale == locale }?.value
}
