/*
 * Maps a QualificationDto into the domain QualificationResponse. qualifToBuyBody copies the
 * top-level ids, state, flags and channel. It then hands the item list to
 * getProductOfferingQualificationItems, which builds each QualificationItem with the private
 * helpers for characteristics, prices, relationships and unavailability reasons. The optional
 * lists (prices, relationships and reasons) become empty lists when null, so the response never
 * carries null for them. The helpers keep no state and can be called in any order.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.utils

import com.orange.omnis.feature.transport_mobile_payment_data.model.ItemPriceDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ProductCharacteristicDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ProductOfferingQualificationItemDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.QualificationDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.QualificationItemRelationshipDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.UnavailableReasonDto
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Channel
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Price
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Product
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductOffering
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.PublicKey
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.TaxIncludedAmount
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.ItemRelationship
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.QualificationItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.QualificationResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.UnavailableReason

import java.util.ArrayList

object QualifToBuyMapper {
    /**
     * The public key keeps only its id and the channel only its id. Every other top-level field is
     * copied unchanged.
     */
    fun qualifToBuyBody(dto: QualificationDto) =
        QualificationResponse(
            publicKey = dto.publicKey.run { PublicKey(id = id) },
            id = dto.id,
            state = dto.state,
            provideAlternative = dto.provideAlternative,
            provideOnlyAvailable = dto.provideOnlyAvailable,
            provideUnavailabilityReason = dto.provideUnavailabilityReason,
            qualificationResult = dto.qualificationResult,
            channel = dto.channel.run{ Channel(id = id) },
            items =
            getProductOfferingQualificationItems(dto.productOfferingQualificationItem)
        )

    /**
     * Produces one QualificationItem per input item, in order. The product and its offering are
     * read without null checks, while each nested optional list goes to a helper that turns null
     * into an empty list.
     */
    private fun getProductOfferingQualificationItems(
        items: List<ProductOfferingQualificationItemDto>
    ): List<QualificationItem> {
        val offeringQualificationItems: MutableList<QualificationItem> = ArrayList()
        for (item in items) offeringQualificationItems.add(
            QualificationItem(
                action = item.action,
                id = item.id,
                product = Product(
                    productCharacteristic = getProductCharacteristic(item.product.productCharacteristic),
                    productPrice = getProductPrice(item.product.productPrice)
                ),
                productOffering = ProductOffering(
                    id = item.productOffering.id,
                    name = item.productOffering.name,
                    isBundle = item.productOffering.isBundle,
                    productOfferingType = item.productOffering.productOfferingType,
                    description = item.productOffering.description
                ),
                qualificationItemRelationship = toRelationship(item.qualificationItemRelationship),
                qualificationItemResult = item.qualificationItemResult,
                state = item.state,
                unavailableReason = getUnavailableReason(item.unavailableReason)
            )
        )
        return offeringQualificationItems
    }

    /**
     * Copies all six characteristic fields unchanged for each entry. An empty input gives an empty
     * list.
     */
    private fun getProductCharacteristic(list: List<ProductCharacteristicDto>): List<ProductCharacteristic> {
        val productCharacteristics: MutableList<ProductCharacteristic> = ArrayList()
        for (productCharacteristic: ProductCharacteristicDto in list)
            productCharacteristics.add(
                ProductCharacteristic(
                    id = productCharacteristic.id,
                    name = productCharacteristic.name,
                    valueId = productCharacteristic.valueId,
                    value = productCharacteristic.value,
                    valueName = productCharacteristic.valueName,
                    valueType = productCharacteristic.valueType
                )
            )
        return productCharacteristics
    }

    /**
     * A null list gives an empty list. For each price, the tax-included unit and value are copied,
     * and an absent per-price offering stays null.
     */
    private fun getProductPrice(items: List<ItemPriceDto>?): List<ItemPrice> {
        val itemPrices: MutableList<ItemPrice> = ArrayList()
        if (items != null) {
            itemPrices.addAll(
                items.map { item ->
                    ItemPrice(
                        priceType = item.priceType,
                        price = Price(
                            TaxIncludedAmount(
                                unit = item.price.taxIncludedAmount.unit,
                                value = item.price.taxIncludedAmount.value
                            )
                        ),
                        type = item.type,
                        productOffering = if (item.productOffering != null) ProductOffering (
                            id = item.productOffering.id,
                            name = item.productOffering.name,
                            isBundle = item.productOffering.isBundle,
                            productOfferingType = item.productOffering.productOfferingType,
                            description = item.productOffering.description
                        ) else null
                    )
                }
            )
        }
        return itemPrices
    }

    /**
     * A null list gives an empty list. Otherwise each reason keeps its code, label and reason
     * text, in order.
     */
    private fun getUnavailableReason(unavailableReason: List<UnavailableReasonDto>?): List<UnavailableReason> {
        val unavailabilityReasons: MutableList<UnavailableReason> = ArrayList()
        if (unavailableReason != null) {
            unavailabilityReasons.addAll(
                unavailableReason.map { reason ->
                    UnavailableReason(
                        code = reason.code,
                        label = reason.label,
                        reason = reason.reason
                    )
                }
            )
        }
        return unavailabilityReasons
    }

    /**
     * Each relationship keeps only its id and relationshipType. A null input gives an empty list.
     * Entries are added to the list created here, and that same list is returned.
     */
    private fun toRelationship(qualificationItemRelationship: List<QualificationItemRelationshipDto>?)
    : List<ItemRelationship> = mutableListOf<ItemRelationship>().also {
        qualificationItemRelationship?.map { rt ->
            it.add(ItemRelationship(id = rt.id, relationshipType = rt.relationshipType))
        }
    }
}
