/*
 * Declares the data operations of the transport ticket feature. Network requests report their
 * outcome by passing a Result to an onComplete callback. The saved city and transport selections
 * are stored through suspend functions and read back as Flows. Every request takes a language, and
 * the others receive either a publicKeyId or an already-built request body.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain

import com.orange.omnis.feature.transport_mobile_payment_domain.model.AExpandableItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.SaleData
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.BuyTicketBody
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.QualificationBody
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ShoppingCartBody
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.BuyTicketResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.QualificationResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.ShoppingCart
import kotlinx.coroutines.flow.Flow

interface TMPRepository {
    /**
     * productOffering may be null.
     */
    fun getCharacteristicForRegion(language: String, publicKeyId: String, productOffering: String?, onComplete: (Result<ItemPrice>) -> Unit)

    /**
     * Delivers a list of AExpandableItem, the same shape TicketMapper.toTickets produces, rather
     * than plain tickets.
     */
    fun getTickets(language: String, publicKeyId: String, startDate: String, endDate: String, onComplete: (Result<List<AExpandableItem>>) -> Unit)

    fun getSpecificTicketParameters(language: String, publicKeyId: String, onComplete: (Result<SaleData>) -> Unit)

    fun postBuyTicket(language: String, body: BuyTicketBody, onComplete: (Result<BuyTicketResponse>) -> Unit)

    /**
     * Takes the cart id alongside the body and returns the same ShoppingCart type as
     * postShoppingCart.
     */
    fun patchBuyTicket(language: String, body: ShoppingCartBody, shoppingCartId: String, onComplete: (Result<ShoppingCart>) -> Unit)

    fun postShoppingCart(language: String, body: ShoppingCartBody, onComplete: (Result<ShoppingCart>) -> Unit)

    fun postQualification(language: String, body: QualificationBody, onComplete: (Result<QualificationResponse>) -> Unit)

    suspend fun saveSelectedCity(item: ProductCharacteristic)

    /**
     * The Flow emits nullable values, so collectors must handle the case where no city has been
     * saved.
     */
    fun getSelectedCity(): Flow<ProductCharacteristic?>

    suspend fun saveSelectedTransport(item: ProductCharacteristic)

    /**
     * Like the city, the transport may come through as null.
     */
    fun getSelectedTransport(): Flow<ProductCharacteristic?>
}
