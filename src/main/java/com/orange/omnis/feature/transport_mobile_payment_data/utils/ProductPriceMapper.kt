/*
 * Builds one domain ItemPrice from the first productOfferingPrice of a SpecificationForDto. It
 * copies the price type, type, amount and unit, and wraps that price's id in a ProductOffering
 * with only the id set.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.utils

import com.orange.omnis.feature.transport_mobile_payment_data.model.SpecificationForDto
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Price
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductOffering
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.TaxIncludedAmount

object ProductPriceMapper {
    fun toProductPrice(specFor: SpecificationForDto): ItemPrice {
        // Only index 0 is used: later prices are ignored, and an empty list throws
        // IndexOutOfBoundsException.
        val offeringPrice = specFor.productOfferingPrice[0]
        // The DTO's amount becomes value inside TaxIncludedAmount.
        return ItemPrice(
            priceType = offeringPrice.priceType,
            price = Price(
                TaxIncludedAmount(
                    unit = offeringPrice.price.unit,
                    value = offeringPrice.price.amount
                )
            ),
            type = offeringPrice.type,
            productOffering = ProductOffering(id = offeringPrice.id)
        )
    }
}
