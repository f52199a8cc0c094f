/*
 * Custom OmnisError, also keyed by its own fully qualified class name.
 */
package com.orange.omnis.domain.tasks

import com.orange.omnis.domain.OmnisError

internal class TaskProcessorProcessError: OmnisError.Custom(TaskProcessorProcessError::class.java.name)
