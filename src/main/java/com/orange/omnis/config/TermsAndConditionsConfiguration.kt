/*
 * Looks up a terms file name by locale in the same way: the first entry whose language locale
 * equals the argument, or null.
 */
package com.orange.omnis.config

import java.util.Locale

data class TermsAndConditionsConfiguration(
    val termsAndConditionsFileByLanguage: Map<SettingsLanguage, String> = mapOf()
) {

    fun getTermsAndConditionsFileName(locale: Locale) : String?
            = termsAndConditionsFileByLanguage.entries.firstOrNull { it.key.locale ==  locale }?.value

}
