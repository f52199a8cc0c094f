/*
 * Returns the language code of the configuration's first locale, or en when there is none.
 */
package com.orange.omnis.feature.action_ui.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat

object AppLanguage {
    fun getLanguage(resources: Resources): String {
        return (ConfigurationCompat.getLocales(resources.configuration)[0]?.language) ?: "en"
    }
}
