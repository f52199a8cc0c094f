/*
 * Kodein type token that carries the OmnisConfiguration generic type for injection lookups.
 */
package com.orange.omnis.storelocator.ui

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.TypeReference

internal class OmnisConfigurationTypeRef : TypeReference<OmnisConfiguration>()
