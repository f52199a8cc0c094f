/*
 * Formats numbers for display in a locale that is read on every call from the user's preferred
 * language. Because locale is a getter, a language change takes effect on the next call without
 * creating a new formatter.
 */
package com.orange.omnis.ui

import com.orange.omnis.domain.user.UserService
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats numbers with the separators of the user's preferred language (the device's when none is
 * chosen).
 */
class DigitFormatter(private val userService: UserService) {

    /**
     * A null preferred language falls back to the device default.
     */
    private val locale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    val decimalSeparator: Char
        get() = DecimalFormatSymbols.getInstance(locale).decimalSeparator

    /** [value] with at most [maxFractionDigits] decimals and no grouping, e.g. 2.5 -> "2,5" in French. */
    fun formatDecimalDigit(value: Double, maxFractionDigits: Int): String =
        (NumberFormat.getNumberInstance(locale) as DecimalFormat).apply {
            // Grouping is off, so 1234.5 prints as "1234.5" rather than "1,234.5" in English.
            isGroupingUsed = false
            // Extra digits are rounded half-even and trailing zeros are dropped. For example,
            // 2.125 with 2 digits gives "2.12", and 2.50 gives "2.5".
            maximumFractionDigits = maxFractionDigits
        }.format(value)

    /** [value] with the thousands grouped, e.g. 12000 -> "12,000" in English. */
    fun formatSeparatingThousands(value: Long): String =
        NumberFormat.getIntegerInstance(locale).apply { isGroupingUsed = true }.format(value)
}
