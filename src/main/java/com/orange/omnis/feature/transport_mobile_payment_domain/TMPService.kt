/*
 * Declares the operations used above the data layer. It offers the same ticket, pricing, cart and
 * purchase requests as TMPRepository, but takes product characteristics, prices and a ticket count
 * instead of request bodies, and no publicKeyId. The saved city and transport are exposed as Flow
 * properties rather than getter functions.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain

import com.orange.omnis.feature.transport_mobile_payment_domain.model.AExpandableItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.SaleData
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.BuyTicketResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.QualificationResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.ShoppingCart
import kotlinx.coroutines.flow.Flow

interface TMPService {
    /**
     * Both selections are nullable, so collectors must handle the case where nothing has been
     * saved yet.
     */
    val selectedCity: Flow<ProductCharacteristic?>
    val selectedTransport: Flow<ProductCharacteristic?>

    /**
     * Takes a nullable regionId where TMPRepository takes a productOffering.
     */
    fun getCharacteristicForRegion(language: String, regionId: String?, onComplete: (Result<ItemPrice>) -> Unit)

    fun getSpecificTicketParameters(language: String, onComplete: (Result<SaleData>) -> Unit)

    suspend fun saveSelectedCity(city: ProductCharacteristic)

    suspend fun saveSelectedTransport(transport: ProductCharacteristic)

    fun getTickets(language: String, startDate: String, endDate: String, onComplete: (Result<List<AExpandableItem>>) -> Unit)

    /**
     * This method and postQualification and postShoppingCart take price before ticketCount.
     * postBuyTicket takes ticketCount first, so positional callers must follow each signature.
     */
    fun patchBuyTicket(language: String, productCharacteristics: List<ProductCharacteristic>, price: List<ItemPrice>, ticketCount: Int, shoppingCartId: String, onComplete: (Result<ShoppingCart>) -> Unit)

    fun postBuyTicket(language: String, productCharacteristics: List<ProductCharacteristic>, ticketCount: Int, price: List<ItemPrice>, shoppingCartId: String, onComplete: (Result<BuyTicketResponse>) -> Unit)

    fun postQualification(language: String, productCharacteristics: List<ProductCharacteristic>, price: List<ItemPrice>, ticketCount: Int, onComplete: (Result<QualificationResponse>) -> Unit)

    fun postShoppingCart(language: String, productCharacteristics: List<ProductCharacteristic>, price: List<ItemPrice>, ticketCount: Int, onComplete: (Result<ShoppingCart>) -> Unit)
}
