/*
 * Moshi adapter converting a Locale to and from text such as "fr_FR".
 */
package com.orange.omnis.domain.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class LocaleAdapter {

    companion object {
        private const val LOCALE_AS_STRING_SEPARATOR = "_"
    }

    @FromJson
    fun fromJson(json: String): Locale {
        // Only the first two parts are used, so "en_US_POSIX" loses its variant, and a bare "fr"
        // gets an empty country.
        val components = json.split(LOCALE_AS_STRING_SEPARATOR)
        val language = components[0]
        val country = if (components.size > 1) components[1] else ""
        return Locale(language, country)
    }

    @ToJson
    fun toJson(locale: Locale): String {
        return locale.toString()
    }
}
