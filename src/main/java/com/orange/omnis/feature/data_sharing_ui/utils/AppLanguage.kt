/*
 * Returns the language code of the first locale in the resources' configuration, falling back to
 * "en" when there is none.
 */
package com.orange.omnis.feature.data_sharing_ui.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat

internal object AppLanguage {
    fun getLanguage(resources: Resources): String {
        val list = ConfigurationCompat.getLocales(resources.configuration)
        val locale = list.get(0)
        val language = locale?.language
        return language ?: "en"
    }
}
