/*
 * Turns amounts into display text and language names into numeric codes.
 */
package com.orange.omnis.topup.utils

import java.util.Locale

object Converter {
    /**
     * Whole values drop the fraction: 5.0 gives "5", and 5.5 gives "5.5".
     */
    fun doubleToString(value: Double) = if (value % 1.0 == 0.0) String.format("%s", value.toInt()) else value.toString()
    fun getLanguageCodeByName(name: String) =
        when (name.lowercase(Locale.ROOT)) {
            "ro" -> 1
            "ru" -> 2
            else -> 3 // fallback code for every other language
        }
}
