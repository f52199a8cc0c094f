/*
 * Ignores any response data and reports an unauthorized user to onComplete as a failed TaskFlow
 * Result holding a new OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.TaskFlow

internal class CloseNotificationWithoutConfirmUnauthorizedCallback(private val onComplete: (Result<TaskFlow>) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }
}
