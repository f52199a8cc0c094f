/*
 * Maps language codes to legal-info file names and web pages, and picks the entry that matches a
 * Locale.
 */
package com.orange.omnis.config

import java.util.Locale

data class AboutFilesConfiguration(
    val legalInfoFileByLanguage: Map<String, String> = emptyMap(),
    val legalInfoWebPageByLanguage: Map<String, String> = emptyMap(),
) {
    /**
     * Keeps existing three-argument calls compiling, and the third argument is discarded.
     */
    @Deprecated("thirdPartySoftwaresFile is ignored")
    constructor(
        legalInfoFileByLanguage: Map<String, String> = emptyMap(),
        legalInfoWebPageByLanguage: Map<String, String> = emptyMap(),
        thirdPartySoftwaresFile: String,
    ) : this(legalInfoFileByLanguage, legalInfoWebPageByLanguage)

    fun getLegalInfoFile(locale: Locale): String? {
        // Compares keys to locale.language ignoring case, so the country is ignored: key "FR"
        // matches fr-BE. Returns null for an empty map or when no key matches.
        return legalInfoFileByLanguage.entries.firstOrNull { it.key.equals(locale.language, true) }?.value
    }

    fun getLegalInfoWebPage(locale: Locale): String? {
        return legalInfoWebPageByLanguage.entries.firstOrNull { it.key.equals(locale.language, true) }?.value
    }
}
