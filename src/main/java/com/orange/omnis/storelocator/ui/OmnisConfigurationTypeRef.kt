package com.orange.omnis.storelocator.ui

import com.orange.omnis.config.OmnisConfiguration
import types.GenericType

/**
 * Subclassing captures OmnisConfiguration as the type argument at runtime.
 */
internal class OmnisConfigurationTypeRef : GenericType<OmnisConfiguration>()
