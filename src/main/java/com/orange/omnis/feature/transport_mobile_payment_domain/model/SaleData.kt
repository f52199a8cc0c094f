/*
 * Immutable bundle of region and transport-type characteristic lists together with their offering
 * prices.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic

data class SaleData(
    val regions: List<ProductCharacteristic>,
    val transportType: List<ProductCharacteristic>,
    val priceByRegions: List<OfferingPrice>
)
