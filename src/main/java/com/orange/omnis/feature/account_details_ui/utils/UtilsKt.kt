/*
 * Returns the language code of the first configured locale, or "en" when the locale list yields
 * none.
 */
@file:JvmName("UtilsKt")

package com.orange.omnis.feature.account_details_ui.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat

fun getLanguage(resources: Resources): String {
  val locale = ConfigurationCompat.getLocales(resources.configuration).get(0)
  return locale?.language ?: "en"
}
