/*
 * Turns a SpecificationForDto into SaleData. Characteristic value uses are sorted by id into
 * regions and transport types, and every value of a matching use is flattened into its own
 * ProductCharacteristic. Uses with any other id are dropped. Each productOfferingPrice becomes one
 * OfferingPrice, in the same order.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.utils

import com.orange.omnis.feature.transport_mobile_payment_data.model.ProductSpecCharacteristicValueDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.SpecificationForDto
import com.orange.omnis.feature.transport_mobile_payment_domain.model.OfferingPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.SaleData
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic

object SaleDataMapper {

    /**
     * Appends to the caller's list and returns that same list. The callers here ignore the return
     * value and rely on the mutation. The id and name come from the parent use, and the value
     * fields from each entry, so a use with 3 values adds 3 entries sharing one id and name.
     */
    private fun toProductCharacteristic(
        id: String,
        list: List<ProductSpecCharacteristicValueDto>,
        transportTypes: MutableList<ProductCharacteristic>,
        name: String?
    ): List<ProductCharacteristic> {
        for (characteristic in list) {
            transportTypes.add(
                ProductCharacteristic(
                    id = id,
                    valueId = characteristic.valueId,
                    name = name,
                    value = characteristic.value,
                    valueName = characteristic.valueName,
                    valueType = characteristic.valueType,
                )
            )
        }
        return transportTypes
    }

    fun toSaleData(specificationForDto: SpecificationForDto): SaleData {
        val regions = arrayListOf<ProductCharacteristic>()
        val transportTypes = arrayListOf<ProductCharacteristic>()
        // Two uses with the same id both append to one list. For example, two region uses of 2
        // values each give 4 regions.
        specificationForDto.prodSpecCharValueUse.forEach { value ->
            when (value.id) {
                "CH_30082_REGION" -> {
                    toProductCharacteristic(
                        value.id,
                        value.productSpecCharacteristicValue,
                        regions,
                        value.name
                    )
                }
                "CH_30098_PUBLIC_TRANSPORT_TYPE" -> {
                    toProductCharacteristic(
                        value.id,
                        value.productSpecCharacteristicValue,
                        transportTypes,
                        value.name
                    )
                }
            }
        }
        val offeringPrices = arrayListOf<OfferingPrice>()
        // priceType is filled from the DTO's type field, not from its priceType.
        specificationForDto.productOfferingPrice.forEach { price ->
            offeringPrices.add(
                OfferingPrice(
                    id = price.id,
                    amount = price.price.amount,
                    unit = price.price.unit,
                    priceType = price.type,
                )
            )
        }
        return SaleData(
            regions = regions,
            transportType = transportTypes,
            priceByRegions = offeringPrices
        )
    }
}
