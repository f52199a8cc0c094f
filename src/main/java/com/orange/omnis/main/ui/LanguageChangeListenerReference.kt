package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.language.LanguageChangeListener
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key used to look up the language change listeners.
 */
class LanguageChangeListenerReference : g0_2<LanguageChangeListener>()
