/*
 * Pairs one ProductOffering with a non-null list of bundled ProductOffering values.
 */
package com.orange.omnis.library.esim.domain.model

data class SubscriptionOffer(
    val offer: ProductOffering,
    val bundleProductOffering: List<ProductOffering>,
)
