package com.orange.omnis.domain.extension

import du.a_2
import n4.f_2
import java.util.Locale

fun String.capitalize(locale: Locale = Locale.getDefault()): String {
    if (isNotEmpty()) {
        // Only the first character changes, using the given locale; the rest is kept unchanged.
        return a_2.d(this[0], locale).toString() + substring(1)
    }
    return this
}

fun String.isEmail(): Boolean {
    // The whole string must match the pattern, not just part of it.
    val pattern = f_2.j
    return pattern.matcher(this).matches()
}

/**
 * Lines are split on "\n" only, and empty lines are kept.
 */
fun String.trimEachLine(): String = this.split("\n").joinToString("\n") { it.trim() }
