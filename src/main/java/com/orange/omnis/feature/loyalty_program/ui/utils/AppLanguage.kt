/*
 * Returns the language code of the first configured locale, for example "fr", or KeyHelper.EN when
 * there is no locale.
 */
package com.orange.omnis.feature.loyalty_program.ui.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.orange.omnis.feature.loyalty_program_data.KeyHelper

internal object AppLanguage {
    fun getLanguage(resources: Resources): String {
        val language = ConfigurationCompat.getLocales(resources.configuration)[0]?.language
        return language ?: KeyHelper.EN
    }
}
