/*
 * Returns the language code of the first locale in the resources' configuration, falling back to
 * "en" when there is none.
 */
package com.orange.omnis.feature.installment_info_ui.utils

import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

object AppLanguage {

    fun getLanguage(resources: Resources): String {
        return ConfigurationCompat.getLocales(resources.configuration).get(0)?.language ?: "en"
    }
}
