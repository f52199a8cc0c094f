/*
 * Fetches subscription details for each offer in parallel and hands the successful ones to the
 * model for the given step.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.esim.domain.model.ProductOffering
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.model.Title
import com.orange.omnis.library.esim.domain.utils.CatalogStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CoroutineScope.loadSubscriptionOfferDetails(
  offers: List<ProductOffering>,
  model: PurchaseJourneyViewModel,
  step: CatalogStep,
  cartId: String,
) {
  // Each async waits on its own service callback, and awaitAll keeps offer order; failed lookups
  // are dropped so one bad offer does not block the rest.
  val offerDetails = offers.map { offer ->
    async {
      suspendCancellableCoroutine<Result<SubscriptionOfferDetail>> { continuation ->
        model.eSimService.getSubscriptionOfferDetails(
          offer.id,
          cartId,
          SubscriptionOfferDetailCallback(continuation)
        )
      }
    }
  }.awaitAll()
    .mapNotNull { it.getOrNull() }
  // Empty when offers was empty or every lookup failed, which sets the error title.
  if (offerDetails.isEmpty()) {
    model._title.updateValue(Title("error", "active"))
  } else {
    model.prepareSubscriptionOfferDerails(step, offerDetails)
  }
}
