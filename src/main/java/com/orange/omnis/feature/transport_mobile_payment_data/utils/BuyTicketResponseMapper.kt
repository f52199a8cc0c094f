/*
 * Maps a BuyTicketDto from the data layer into the domain BuyTicketResponse. toBuyTicketResponse
 * is the only public entry. It copies the channel and the public key, builds order items through
 * getOrderItem, converts state reasons, and parses orderDate with the shared format. getOrderItem
 * relies on getProductCharacteristic and getProductPrice for each item's product. Every list is
 * rebuilt as a new ArrayList in input order. A null product price list becomes an empty list, and
 * a null offering on a price stays null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.utils

import com.orange.omnis.feature.transport_mobile_payment_data.model.BuyTicketDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ItemPriceDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.OrderItemDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ProductCharacteristicDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.StateReasonDto
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Channel
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Price
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Product
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductOffering
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.PublicKey
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.TaxIncludedAmount
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.BuyTicketResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.OrderItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.StateReason

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

object BuyTicketResponseMapper {
    /**
     * The pattern has no zone field, so parsed dates use the JVM default time zone. Locale.US
     * keeps digit and field parsing independent of the device locale. parse(String) reads from the
     * start of the text and does not check anything after the seconds.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /**
     * Produces one OrderItem per DTO, in the same order. An empty input gives an empty list.
     */
    private fun getOrderItem(orderItem: List<OrderItemDto>): List<OrderItem> {
        val orderItems: MutableList<OrderItem> = ArrayList()
        for (item: OrderItemDto in orderItem)
            orderItems.add(
                OrderItem(
                    id = item.id,
                    action = item.action,
                    product = item.product.run {
                        // Inside run, productCharacteristic and productPrice are the DTO product's
                        // own fields. The price list may be null and is handled by
                        // getProductPrice.
                        Product(
                            productCharacteristic = getProductCharacteristic(productCharacteristic),
                            productPrice = getProductPrice(productPrice)
                        )
                    },
                    productOffering = item.productOffering.run {
                        // The item's offering is read without a null check, unlike the optional
                        // offering on each price. All five fields are copied unchanged.
                        ProductOffering(
                            id = id,
                            name = name,
                            isBundle = isBundle,
                            productOfferingType = productOfferingType,
                            description = description
                        )
                    },
                    name = item.name,
                    state = item.state
                )
            )
        return orderItems
    }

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
     * A null list yields an empty list rather than null. Otherwise each price is mapped in order.
     */
    private fun getProductPrice(items: List<ItemPriceDto>?): List<ItemPrice> {
        val itemPrice: MutableList<ItemPrice> = ArrayList()
        if (items != null) {
            itemPrice.addAll(
                items.map { item->
                    ItemPrice(
                        priceType = item.priceType,
                        price = item.price.run {
                            Price(
                                taxIncludedAmount = item.price.taxIncludedAmount.run {
                                    // Unit and value are copied as they are, with no conversion or
                                    // rounding.
                                    TaxIncludedAmount(
                                        unit = unit,
                                        value = value
                                    )
                                }
                            )
                        },
                        type = item.type,
                        productOffering = if (item.productOffering != null) ProductOffering(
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
        return itemPrice
    }

    /**
     * Copies code and message for each reason, in order. An empty input gives an empty list.
     */
    private fun getStateReason(list: List<StateReasonDto>): List<StateReason> {
        val stateReasons: MutableList<StateReason> = ArrayList()
        for (stateReason: StateReasonDto in list)
            stateReasons.add(
                StateReason(
                    code = stateReason.code,
                    message = stateReason.message
                )
            )
        return stateReasons
    }

    /**
     * If orderDate does not match the pattern, parse throws ParseException. The whole mapping then
     * fails instead of returning a partial response.
     */
    fun toBuyTicketResponse(dto: BuyTicketDto) = BuyTicketResponse(
        channel = dto.channel.run {
            Channel(id = id)
        },
        publicKey = dto.publicKey.run {
            // The name is copied as well as the id here, whereas QualifToBuyMapper keeps only the
            // id.
            PublicKey(id = id, name = name)
        },
        orderItem = getOrderItem(dto.orderItems),
        state = dto.state,
        orderDate = format.parse(dto.orderDate)
            ?: throw Exception("Incorrect date format!"),
        id = dto.id,
        step = dto.step,
        stateReason = getStateReason(dto.stateReason),
        userMessage = dto.userMessage
    )
}
