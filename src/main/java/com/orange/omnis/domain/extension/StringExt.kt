/*
 * String helpers: title-case the first character for a locale, match the whole string against the
 * email pattern, and trim every newline-separated line.
 */
package com.orange.omnis.domain.extension

import androidx.core.util.PatternsCompat
import java.util.Locale

fun String.capitalize(locale: Locale = Locale.getDefault()): String {
    if (isNotEmpty()) {
        return this[0].titlecase(locale) + substring(1)
    }
    return this
}

fun String.isEmail(): Boolean {
    val pattern = PatternsCompat.EMAIL_ADDRESS
    return pattern.matcher(this).matches()
}

fun String.trimEachLine(): String = this.split("\n").joinToString("\n") { it.trim() }
