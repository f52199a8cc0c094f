/*
 * Three nested builders each turn their constructor arguments into a ShoppingCartRequestDTO whose
 * cartItem list holds exactly one CartItemDTO. CartItemBuilder passes every item field through.
 * ProductBuilder sets only a product made from its characteristic list. ProductOfferingBuilder
 * sets only a ProductOfferingDto made from its five values. Any field a builder does not pass is
 * left to CartItemDTO's own defaults. The builders return ShoppingCartRequestDTO, not the
 * enclosing type, which only carries a nullable cartItem list for serialization.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCartRequesBuilderDTO(
    val cartItem: List<CartItemDTO>? = null,
) {
    /**
     * Every argument is nullable, and the last four default to null, so callers may supply only
     * the first four.
     */
    class CartItemBuilder(
        private val product:Product?,
        private val quantity:Int?,
        private val productOffering: ProductOfferingDto?,
        private val action:String?,
        private val cartItemRelationship:List<CartItemRelationshipItem>? = null,
        private val itemPrice:List<ItemPriceItem>? = null,
        private val id:String? = null,
        private val status:String? = null,
    ) {
        fun build(): ShoppingCartRequestDTO {
            return ShoppingCartRequestDTO(
                cartItem = listOf(CartItemDTO(
                    product = this.product,
                    quantity = this.quantity,
                    productOffering = this.productOffering,
                    action = this.action,
                    cartItemRelationship = this.cartItemRelationship,
                    itemPrice = this.itemPrice,
                    id = this.id,
                    status = this.status
                ))
            )
        }
    }

    class ProductBuilder(
        private val productCharacteristic: List<ProductCharacteristicItem>?
    ) {
        /**
         * A null characteristic list still yields a Product instance, not a null product.
         */
        fun build():ShoppingCartRequestDTO{
            return ShoppingCartRequestDTO(
                cartItem = listOf(CartItemDTO(
                    product = Product(this.productCharacteristic)
                ))
            )
        }

    }
    class ProductOfferingBuilder(
        private val isBundle: Boolean?,
        private val productOfferingType: String?,
        private val name: String?,
        private val description: String?,
        private val id: String?,
    ){
        fun build():ShoppingCartRequestDTO{
            return ShoppingCartRequestDTO(
                cartItem = listOf(CartItemDTO(
                    productOffering = ProductOfferingDto(
                        isBundle = this.isBundle,
                        productOfferingType = this.productOfferingType,
                        name = this.name,
                        description = this.description,
                        id = this.id
                    )
                ))
            )
        }
    }
}
