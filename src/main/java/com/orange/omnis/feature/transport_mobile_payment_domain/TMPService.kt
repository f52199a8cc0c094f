package com.orange.omnis.feature.transport_mobile_payment_domain

import com.orange.omnis.feature.transport_mobile_payment_domain.model.AExpandableItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.SaleData
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.BuyTicketResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.QualificationResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.ShoppingCart
import kotlinx.coroutines.flow.Flow

/**
 * Compared with the repository, the service does not take customerId for region or ticket
 * parameters, or regionId for tickets. It also takes characteristics, prices and quantity instead
 * of request bodies.
 */
interface TMPService {
    fun postQualification(customerId: String, characteristics: List<ProductCharacteristic>, prices: List<ItemPrice>, quantity: Int, callback: (Result<QualificationResponse>) -> Unit)

    fun postShoppingCart(customerId: String, characteristics: List<ProductCharacteristic>, prices: List<ItemPrice>, quantity: Int, callback: (Result<ShoppingCart>) -> Unit)

    fun patchBuyTicket(shoppingCartId: String, characteristics: List<ProductCharacteristic>, prices: List<ItemPrice>, quantity: Int, orderId: String, callback: (Result<ShoppingCart>) -> Unit)

    /**
     * The order here is quantity then prices, unlike the other methods. Check positional calls
     * carefully.
     */
    fun postBuyTicket(shoppingCartId: String, characteristics: List<ProductCharacteristic>, quantity: Int, prices: List<ItemPrice>, productId: String, callback: (Result<BuyTicketResponse>) -> Unit)

    fun getCharacteristicForRegion(regionId: String, type: String, callback: (Result<ItemPrice>) -> Unit)

    val selectedCity: Flow<ProductCharacteristic>
    val selectedTransport: Flow<ProductCharacteristic>

    suspend fun saveSelectedTransport(transport: ProductCharacteristic)
    suspend fun saveSelectedCity(city: ProductCharacteristic)

    /**
     * Same grouped list as the repository, with no regionId argument.
     */
    fun getTickets(userId: String, customerId: String, borderId: String, callback: (Result<List<AExpandableItem>>) -> Unit)

    fun getSpecificTicketParameters(productId: String, callback: (Result<SaleData>) -> Unit)
}
