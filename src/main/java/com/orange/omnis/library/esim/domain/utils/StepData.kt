/*
 * Pairs a catalog step with its offer details and an optional, reassignable MSISDN list.
 */
package com.orange.omnis.library.esim.domain.utils

import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail

data class StepData(val step: CatalogStep, val subscriptionOfferDetails : List<SubscriptionOfferDetail>, var msisdnList : List<String>? = null)
