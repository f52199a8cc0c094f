/*
 * Names a Kodein type token for OmnisConfiguration, for type-based dependency lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.config.OmnisConfiguration

import org.kodein.di.TypeReference

@Suppress("ClassName")
object OmnisConfigurationType : TypeReference<OmnisConfiguration>()
