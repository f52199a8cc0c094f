/*
 * Startup-specific replacement for TaskProcessorAlreadyProcessingError, identified by its fully
 * qualified class name.
 */
package com.orange.omnis.domain.startuptasks

import com.orange.omnis.domain.OmnisError

class StartupTaskProcessorAlreadyProcessingError :
    OmnisError.Custom(StartupTaskProcessorAlreadyProcessingError::class.java.name)
