package com.orange.omnis.feature.payment_ui.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat

/**
 * AppLanguage already has an existing comment on its function, so this covers the object: it reads
 * the language from the Resources configuration passed in.
 */
internal object AppLanguage {

    // Language of the first configured locale, falling back to English
    fun getLanguage(resources: Resources): String =
        ConfigurationCompat.getLocales(resources.configuration)[0]?.language ?: "en"

}
