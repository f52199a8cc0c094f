package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the OmnisConfiguration that the settings binding reads.
 */
class SettingsOmnisConfigurationReference : g0_2<OmnisConfiguration>()
