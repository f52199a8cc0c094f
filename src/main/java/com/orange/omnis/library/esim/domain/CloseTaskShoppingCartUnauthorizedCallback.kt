package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.TaskFlow

/**
 * Takes no arguments and reports an unauthorized user to onComplete as a failed TaskFlow Result
 * holding a new OmnisError.UnauthorizedUser.
 */
internal class CloseTaskShoppingCartUnauthorizedCallback(private val onComplete: (Result<TaskFlow>) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }
}
