/*
 * Reports an unauthorized user: each invoke takes no arguments and passes onComplete a failure
 * holding a new OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail

private class GetOfferByCartIdUnauthorized(
    private val onComplete: (Result<SubscriptionOfferDetail>) -> Unit
) : () -> Unit {
    override fun invoke() {
        onComplete(
            Result.failure(
                OmnisError.UnauthorizedUser()
            )
        )
    }
}
