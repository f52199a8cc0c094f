/*
 * Reports the language code of the device's first configured locale, falling back to "en" when no
 * locale is available.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.utils

import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

object AppLanguage {
    fun getLanguage(resources: Resources): String {
        return ConfigurationCompat.getLocales(resources.configuration).get(0)?.language ?: "en"
    }
}
