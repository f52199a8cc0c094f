/*
 * Bridges a service callback to a coroutine by resuming the waiting continuation with the result;
 * a second call would throw, since a continuation resumes only once.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SubscriptionOfferDetailCallback(
  private val continuation: CancellableContinuation<Result<SubscriptionOfferDetail>>
) : (Result<SubscriptionOfferDetail>) -> Unit {
  override fun invoke(result: Result<SubscriptionOfferDetail>) {
    continuation.resume(result)
  }
}
