/*
 * Captures OmnisConfiguration as a runtime type key for the language-change binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.TypeReference

class LanguageChangeOmnisConfigurationReference : TypeReference<OmnisConfiguration>()
