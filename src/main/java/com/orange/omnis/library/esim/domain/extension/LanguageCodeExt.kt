/*
 * Turns a language tag into its numeric code from LanguageCodes.
 */
package com.orange.omnis.library.esim.domain.extension

fun String.getLanguageCode(): Int? {
    return when (this) {
        LanguageCodes.RO.language -> LanguageCodes.RO.code
        LanguageCodes.RU.language -> LanguageCodes.RU.code
        LanguageCodes.EN.language -> LanguageCodes.EN.code
        else -> null
    }
}
