/*
 * Re-wraps a SubscriptionOfferDetail Result and hands it to onComplete, keeping it a success or a
 * failure.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail

private class GetOfferByCartIdResultForwarder(
    private val onComplete: (Result<SubscriptionOfferDetail>) -> Unit
) : (Result<SubscriptionOfferDetail>) -> Unit {
    override fun invoke(result: Result<SubscriptionOfferDetail>) {
        // A Result is either a success or a failure, so only one branch runs and onComplete is
        // called once per invoke.
        result.onSuccess {
            onComplete(Result.success(it))
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }

}
