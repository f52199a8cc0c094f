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

/**
 * Results come back through the callback as a Result and are not returned. The selected city and
 * transport are exposed as flows.
 */
interface TMPRepository {
    val selectedCity: Flow<ProductCharacteristic>
    val selectedTransport: Flow<ProductCharacteristic>

    fun postShoppingCart(customerId: String, body: ShoppingCartBody, callback: (Result<ShoppingCart>) -> Unit)

    fun patchBuyTicket(shoppingCartId: String, body: ShoppingCartBody, orderId: String, callback: (Result<ShoppingCart>) -> Unit)

    fun postQualification(customerId: String, body: QualificationBody, callback: (Result<QualificationResponse>) -> Unit)

    /**
     * The list is the mapped result: a valid header and its tickets, then an invalid header and
     * its tickets.
     */
    fun getTickets(userId: String, customerId: String, borderId: String, regionId: String, callback: (Result<List<AExpandableItem>>) -> Unit)

    fun getSpecificTicketParameters(ticketId: String, customerId: String, callback: (Result<SaleData>) -> Unit)

    fun postBuyTicket(shoppingCartId: String, body: BuyTicketBody, callback: (Result<BuyTicketResponse>) -> Unit)

    /**
     * The cutomerId name is kept as it is.
     */
    fun getCharacteristicForRegion(id: String, cutomerId: String, type: String, callback: (Result<ItemPrice>) -> Unit)

    /**
     * Writes the chosen item so that selectedTransport emits it.
     */
    suspend fun saveSelectedTransport(item: ProductCharacteristic)

    suspend fun saveSelectedCity(item: ProductCharacteristic)
}
