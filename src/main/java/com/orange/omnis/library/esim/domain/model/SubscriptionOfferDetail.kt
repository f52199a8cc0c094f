/*
 * Immutable offer detail in which id, productOfferingType and productOfferingCharacteristics must
 * be non-null; name and productOfferingPrice may be null but have no default, so callers must pass
 * them.
 */
package com.orange.omnis.library.esim.domain.model

data class SubscriptionOfferDetail(
    val id: String,
    val bundle: Boolean = false,
    val productOfferingType: String,
    val name: String?,
    val description: String? = null,
    val productOfferingPrice: ProductOfferingPrice?,
    val productOfferingTerm: List<ProductOfferingTerm>? = null,
    val productOfferingCharacteristics: List<ProductOfferingCharacteristic>,
    val prodSpecCharValueUse: List<ProdSpecCharValueUseItem>? = null,
    val bundleProductOffering: List<ProductOffering>? = null
)
