/*
 * Forwards a SubscriptionOfferDetail Result to onComplete, rebuilding a success from its value or
 * a failure from its exception.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail

private class GetSubscriptionOfferDetailsResultForwarder(
    private val onComplete: (Result<SubscriptionOfferDetail>) -> Unit
) : (Result<SubscriptionOfferDetail>) -> Unit {
    override fun invoke(result: Result<SubscriptionOfferDetail>) {
        // A given Result matches only one of these branches, so each invoke calls onComplete once.
        result.onSuccess {
            onComplete(Result.success(it))
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }

}
