/*
 * Reports an unauthorized user: every invoke, taking no arguments, passes onComplete a failure
 * wrapping a new OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail

private class GetSubscriptionOfferDetailsUnauthorized(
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
