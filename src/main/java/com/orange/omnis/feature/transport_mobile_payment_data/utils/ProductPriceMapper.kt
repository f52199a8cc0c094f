package com.orange.omnis.feature.transport_mobile_payment_data.utils

import com.orange.omnis.feature.transport_mobile_payment_data.model.SpecificationForDto
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Price
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductOffering
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.TaxIncludedAmount

/**
 * Builds an ItemPrice from the first offering price alone; any later entries are ignored.
 */
object ProductPriceMapper {
    fun toProductPrice(specFor: SpecificationForDto): ItemPrice {
        // An empty productOfferingPrice list throws IndexOutOfBoundsException here.
        val td = specFor.productOfferingPrice[0]
        return ItemPrice(
            priceType = td.priceType,
            price = Price(
                TaxIncludedAmount(
                    unit = td.price.unit,
                    value = td.price.amount
                )
            ),
            type = td.type,
            productOffering = ProductOffering(id = td.id)
        )
    }
}
