/*
 * Custom OmnisError identified by this class's fully qualified name.
 */
package com.orange.omnis.domain.tasks

import com.orange.omnis.domain.OmnisError

internal class TaskProcessorAlreadyProcessingError : OmnisError.Custom(TaskProcessorAlreadyProcessingError::class.java.name)
