/*
 * Maps a ShoppingCartDto into the domain ShoppingCart. toShoppingCart copies the channel, id,
 * public key and validity period, builds cart items through toCartItems, and converts the cart
 * total price list. All item price conversion goes through one path: the list form of toItemPrice
 * maps each entry through the single-item form, which uses PriceDto.toPrice and toProductOffering.
 * The same path serves the cart total, each item's prices and each product's prices. Null optional
 * lists become empty lists, and a null offering stays null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.utils

import com.orange.omnis.feature.transport_mobile_payment_data.model.CartItemDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ItemPriceDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.PriceDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ProductCharacteristicDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ProductOfferingDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ShoppingCartDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.UnavailableReasonDto
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Channel
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Price
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Product
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductOffering
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.PublicKey
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.TaxIncludedAmount
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.CartItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.ShoppingCart
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.UnavailableReason
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.ValidFor

import java.util.ArrayList

object ShoppingCartMapper {

    /**
     * For each cart item, in order, converts its status reasons, item prices, product and
     * offering. id, action and status are copied unchanged.
     */
    private fun toCartItems(cartItem: List<CartItemDto>): List<CartItem> {
        val cartItems: MutableList<CartItem> = ArrayList()
        for (item: CartItemDto in cartItem)
            cartItems.add(
                CartItem(
                    id = item.id,
                    action = item.action,
                    status = item.status,
                    statusReason = toUnavailableReason(item.statusReason),
                    itemPrice = toItemPrice(item.itemPrice),
                    product = item.product.run {
                        // Inside run, productCharacteristic and productPrice are the DTO product's
                        // fields. The nullable price list goes through the same list conversion as
                        // itemPrice.
                        Product(
                            productCharacteristic = toProductCharacteristic(productCharacteristic),
                            productPrice = toItemPrice(productPrice)
                        )
                    },
                    productOffering = toProductOffering(item.productOffering)
                )
            )
        return cartItems
    }

    /**
     * The loop variable shadows the parameter of the same name. Each entry's six fields are copied
     * unchanged.
     */
    private fun toProductCharacteristic(productCharacteristic: List<ProductCharacteristicDto>): List<ProductCharacteristic> {
        val productCharacteristics: MutableList<ProductCharacteristic> = ArrayList()
        for (productCharacteristic: ProductCharacteristicDto in productCharacteristic)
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
     * A null list gives an empty list. Otherwise code, label and reason are kept for each entry,
     * in order.
     */
    private fun toUnavailableReason(statusReason: List<UnavailableReasonDto>?): List<UnavailableReason> {
        val unavailabilityReasons = ArrayList<UnavailableReason>()
        if (statusReason != null) {
            unavailabilityReasons.addAll(
                statusReason.map { reason ->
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
     * The compiler picks this overload for a nullable list and the one below for a single
     * ItemPriceDto. A null list yields an empty list.
     */
    private fun toItemPrice(itemPrice: List<ItemPriceDto>?): List<ItemPrice> {
        val itemPrices: MutableList<ItemPrice> = ArrayList()
        if (itemPrice != null) {
            itemPrices.addAll(
                itemPrice.map { item->
                    toItemPrice(item)
                }
            )
        }
        return itemPrices
    }

    private fun toItemPrice(dto: ItemPriceDto) = ItemPrice(
        priceType = dto.priceType,
        price = dto.price.toPrice(),
        type = dto.type,
        productOffering = toProductOffering(dto.productOffering)
    )

    /**
     * A null offering passes through as null. A non-null one has all five fields copied. This is
     * used both for cart items and for each item price.
     */
    private fun toProductOffering(dto: ProductOfferingDto?): ProductOffering? {
        if (dto != null) {
            return dto.run {
                ProductOffering(
                    id = id,
                    name = name,
                    isBundle = isBundle,
                    productOfferingType = productOfferingType,
                    description = description,
                )
            }
        }
        return null
    }

    /**
     * Copies value and unit from the tax-included amount with no conversion.
     */
    private fun PriceDto.toPrice() = Price(
        taxIncludedAmount = this.taxIncludedAmount.run {
            TaxIncludedAmount(
                value = value,
                unit = unit
            )
        }
    )

    fun toShoppingCart(dto: ShoppingCartDto): ShoppingCart = ShoppingCart(
        channel = dto.channel.run {
            Channel(id = id)
        },
        id = dto.id,
        cartItems = toCartItems(dto.cartItem),
        publicKey = dto.publicKey.run {
            PublicKey(id = id, name = name)
        },
        cartTotalPrice = toItemPrice(dto.cartTotalPrice),
        validFor = dto.validForDto.run {
            // The two date strings are passed by position, so they must match ValidFor's parameter
            // order. No date parsing happens here, unlike orderDate in BuyTicketResponseMapper.
            ValidFor(startDateTime, endDateTime)
        }
    )
}
