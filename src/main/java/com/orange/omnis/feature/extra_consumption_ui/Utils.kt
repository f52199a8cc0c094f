package com.orange.omnis.feature.extra_consumption_ui

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Uses the first configured locale, or "en" when none exists.
 */
internal fun getLanguage(resources: Resources) =
    ConfigurationCompat.getLocales(resources.configuration).get(0)?.language ?: "en"

/**
 * Example: 3.0 gives "3", 2.5 gives "2.50", and NaN gives "". Locale.US always uses a dot
 * separator.
 */
internal fun formatValue(value: Double): String {
    return if (value.isInfinite() || value.isNaN()) {
        ""
    } else {
        val format = if (value.hasDecimalPart()) "%.2f" else "%.0f"
        format.format(Locale.US, value)
    }
}

private fun Double.hasDecimalPart(): Boolean {
    // toInt truncates, so 2.5 becomes 2 and differs; values outside the Int range also differ.
    return this != toInt().toDouble()
}

/**
 * These extensions compile to the same JVM signatures as the top-level functions, so JvmName is
 * needed to avoid clashes.
 */
@JvmName("languageOf")
internal fun Resources.getLanguage() = getLanguage(this)

@JvmName("formatted")
internal fun Double.formatValue() = formatValue(this)

@get:JvmName("language")
internal val Resources.language get() = getLanguage(this)
