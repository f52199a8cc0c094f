/*
 * Callback interface; LanguageChangeViewModel calls every injected listener with the new locale
 * after saving it.
 */
package com.orange.omnis.main.ui.settings.language

import java.util.Locale

/**
 * Told when the user picks another application language on the language change screen.
 */
interface LanguageChangeListener {

    fun onLanguageChanged(locale: Locale)
}
