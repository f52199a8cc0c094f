/*
 * String offering types. CatalogStep takes its offeringType from four of these, and both
 * subscription steps share OFFERING_SUBSCRIPTION.
 */
package com.orange.omnis.library.esim.domain.utils

object OfferingType {
    const val OFFERING_CONTRACT : String = "contractOffer"
    const val ATOMIC_OFFER : String = "atomicOffer"
    const val OFFERING_SUBSCRIPTION_OFFER : String = "subscriptionOffer"
    const val OFFERING_SUBSCRIPTION : String = "contractSubscription"
    const val OFFERING_SERVICE  : String = "contractService"
    const val OFFERING_AQUISITION : String = "contractAquisition"
    const val OFFERING_CONTRACT_BASE : String = "contractBase"
}
