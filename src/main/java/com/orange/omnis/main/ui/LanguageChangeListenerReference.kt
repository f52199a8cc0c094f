/*
 * Captures LanguageChangeListener as a type key, used to collect every bound listener.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.language.LanguageChangeListener
import org.kodein.di.TypeReference

class LanguageChangeListenerReference : TypeReference<LanguageChangeListener>()
