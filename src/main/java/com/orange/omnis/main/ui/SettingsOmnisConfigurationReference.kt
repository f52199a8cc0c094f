package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import rw.g0_2

/**
 * Typed key for the OmnisConfiguration that the settings binding reads.
 */
class SettingsOmnisConfigurationReference : g0_2<OmnisConfiguration>()
