/*
 * Returns the first configured locale's language code, or "en" when there is none.
 */
package com.orange.omnis.feature.universe_gamification_ui.utils

import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

fun getLanguage(resources: Resources) = ConfigurationCompat.getLocales(resources.configuration).get(0)?.language ?: "en"
