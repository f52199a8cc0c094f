/*
 * Captures OmnisConfiguration as a runtime type key for the Dashboard binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.TypeReference

class DashboardOmnisConfigurationReference : TypeReference<OmnisConfiguration>()
