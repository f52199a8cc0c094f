/*
 * Pairs each supported language tag with the numeric code getLanguageCode returns.
 */
package com.orange.omnis.library.esim.domain.extension

enum class LanguageCodes(val language: String, val code: Int) {
    RO("ro", 1),
    RU("ru", 2),
    EN("en", 3)
}
