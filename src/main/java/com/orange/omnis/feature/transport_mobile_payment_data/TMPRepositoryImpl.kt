/*
 * Implements the ticket repository by turning each call into a TMPApi request and converting the
 * response DTO to a domain model with a dedicated mapper before the result reaches onComplete
 * through enqueueMap, inherited from BaseRepository. The chosen city and transport are persisted
 * as two separate key groups in one Preferences DataStore. They are read back as flows that emit
 * null while nothing meaningful is stored. Saving and reading must use the same key group, because
 * each reader only looks at its own keys.
 */
package com.orange.omnis.feature.transport_mobile_payment_data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feature.transport_mobile_payment_data.utils.BuyTicketResponseMapper
import com.orange.omnis.feature.transport_mobile_payment_data.utils.ProductPriceMapper
import com.orange.omnis.feature.transport_mobile_payment_data.utils.QualifToBuyMapper
import com.orange.omnis.feature.transport_mobile_payment_data.utils.SaleDataMapper
import com.orange.omnis.feature.transport_mobile_payment_data.utils.ShoppingCartMapper
import com.orange.omnis.feature.transport_mobile_payment_data.utils.TicketMapper
import com.orange.omnis.feature.transport_mobile_payment_domain.PreferencesKeys
import com.orange.omnis.feature.transport_mobile_payment_domain.TMPRepository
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
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Declared at top level so the delegate yields one DataStore per process for this file name; the
 * library does not allow two active DataStores on the same file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "Transport_mobile_payments")

/**
 * The Context is used only to reach the dataStore extension; every network call goes through api.
 */
class TMPRepositoryImpl(
    private val context: Context,
    private val api: TMPApi
) : BaseRepository(), TMPRepository {

    /*****************************************************************************************/
    /* Characteristic */
    /*****************************************************************************************/
    override fun getCharacteristicForRegion(
        language: String,
        publicKeyId: String,
        productOffering: String?,
        onComplete: (Result<ItemPrice>) -> Unit
    ) {
        // Only language, subscriber key and region value id are passed; the product offering id,
        // key name and channel come from the TMPApi defaults. A null productOffering drops the
        // region filter from the query.
        val call = api.getCharacteristicForRegion(
            language, publicKeyId = publicKeyId, regionValueId = productOffering
        )
        // The mapper runs only on a non-null body; a null body maps to null, and enqueueMap
        // decides how that reaches onComplete.
        call.enqueueMap(onComplete = onComplete, onMapping = { it?.let { ProductPriceMapper.toProductPrice(it) } })
    }

    /*****************************************************************************************/
    /* Ticket */
    /*****************************************************************************************/
    override fun getTickets(
        language: String,
        publicKeyId: String,
        startDate: String,
        endDate: String,
        onComplete: (Result<List<AExpandableItem>>) -> Unit
    ) {
        // The ticket state is left at its default, so only active tickets within the date window
        // are requested.
        val call = api.getTickets(
            language, publicKeyId = publicKeyId, startDate = startDate, endDate = endDate
        )

        call.enqueueMap(onComplete = onComplete, onMapping = { it?.let { TicketMapper.toTickets(it) } })
    }

    override fun getSpecificTicketParameters(
        language: String,
        publicKeyId: String,
        onComplete: (Result<SaleData>) -> Unit
    ) {
        // Relies on the default product offering id, key name and channel declared in TMPApi.
        val call = api.getSpecificTicketParameters(
            language, publicKeyId = publicKeyId
        )
        call.enqueueMap(onComplete = onComplete, onMapping = { it?.let { SaleDataMapper.toSaleData(it) } })
    }

    /*****************************************************************************************/
    /* Shopping cart */
    /*****************************************************************************************/
    override fun postBuyTicket(
        language: String,
        body: BuyTicketBody,
        onComplete: (Result<BuyTicketResponse>) -> Unit
    ) {
        // Arguments are positional: language, then the order body.
        val call = api.postBuyTicket(language, body)
        call.enqueueMap(
            onComplete = onComplete,
            onMapping = { purchasedTicketDto -> purchasedTicketDto?.let { BuyTicketResponseMapper.toBuyTicketResponse(it) } }
        )
    }

    override fun patchBuyTicket(
        language: String,
        body: ShoppingCartBody,
        shoppingCartId: String,
        onComplete: (Result<ShoppingCart>) -> Unit
    ) {
        // Positional order must match TMPApi: language, cart id, then body; swapping the two
        // strings would still compile, since both are String.
        val call = api.pathItemsInShoppingCart(language, shoppingCartId, body)

        // Same mapping as postShoppingCart, so creating and updating a cart both produce a
        // ShoppingCart.
        call.enqueueMap(onComplete = onComplete, onMapping = { it?.let { ShoppingCartMapper.toShoppingCart(it) } })
    }

    override fun postShoppingCart(
        language: String,
        body: ShoppingCartBody,
        onComplete: (Result<ShoppingCart>) -> Unit
    ) {
        val call = api.postItemsInShoppingCart(language, body)

        call.enqueueMap(onComplete = onComplete, onMapping = { it?.let { ShoppingCartMapper.toShoppingCart(it) } })
    }

    override fun postQualification(
        language: String,
        body: QualificationBody,
        onComplete: (Result<QualificationResponse>) -> Unit
    ) {
        val call = api.postOfferingQualification(language, body)
        // QualifToBuyMapper turns the qualification DTO into a QualificationResponse.
        call.enqueueMap(onComplete = onComplete, onMapping = { it?.let { QualifToBuyMapper.qualifToBuyBody(it) } })
    }

    /*****************************************************************************************/
    /* DataStore */
    /*****************************************************************************************/
    // City
    override suspend fun saveSelectedCity(item: ProductCharacteristic) {
        // edit applies all six writes as one atomic transaction, so a reader never sees a
        // half-written city.
        context.dataStore.edit { params ->
            params[PreferencesKeys.Region.ID] = item.id
            // Preferences cannot hold null, so missing optional fields are stored as empty strings
            // and come back that way on read, not as null.
            params[PreferencesKeys.Region.NAME] = item.name ?: ""
            params[PreferencesKeys.Region.VALUE] = item.value ?: ""
            params[PreferencesKeys.Region.VALUE_ID] = item.valueId ?: ""
            params[PreferencesKeys.Region.VALUE_NAME] = item.valueName ?: ""
            params[PreferencesKeys.Region.VALUE_TYPE] = item.valueType ?: ""
        }
    }

    override fun getSelectedCity(): Flow<ProductCharacteristic?> = context.dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                // Replacing a read failure with empty preferences makes every key below read as
                // empty, so the flow emits null instead of failing; any other exception still
                // reaches the collector.
                emit(emptyPreferences())
            } else throw exception
        }.map { preferences ->
            val id = preferences[PreferencesKeys.Region.ID] ?: ""
            val name = preferences[PreferencesKeys.Region.NAME] ?: ""
            val value = preferences[PreferencesKeys.Region.VALUE] ?: ""
            val valueId = preferences[PreferencesKeys.Region.VALUE_ID] ?: ""
            val valueName = preferences[PreferencesKeys.Region.VALUE_NAME] ?: ""
            val valueType = preferences[PreferencesKeys.Region.VALUE_TYPE] ?: ""

            // Only id, name, value and valueId decide emptiness: an item saved with empty id and
            // null name, value and valueId but a set valueName still yields null here.
            if (id.isEmpty() && name.isEmpty() && value.isEmpty() && valueId.isEmpty()) {
                null
            } else {
                // A city saved with a null valueType is rebuilt with an empty valueType, so the
                // round trip does not restore nulls.
                ProductCharacteristic(
                    id = id,
                    name = name,
                    valueId = valueId,
                    value = value,
                    valueName = valueName,
                    valueType = valueType
                )
            }
        }

    // Transport
    override suspend fun saveSelectedTransport(item: ProductCharacteristic) {
        // Same scheme as saveSelectedCity but under the Transport keys, so the city and transport
        // selections sit side by side in one file and never overwrite each other.
        context.dataStore.edit { params ->
            params[PreferencesKeys.Transport.ID] = item.id
            params[PreferencesKeys.Transport.NAME] = item.name ?: ""
            params[PreferencesKeys.Transport.VALUE] = item.value ?: ""
            params[PreferencesKeys.Transport.VALUE_ID] = item.valueId ?: ""
            params[PreferencesKeys.Transport.VALUE_NAME] = item.valueName ?: ""
            params[PreferencesKeys.Transport.VALUE_TYPE] = item.valueType ?: ""
        }
    }

    override fun getSelectedTransport(): Flow<ProductCharacteristic?> =
        context.dataStore.data.catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                // As in getSelectedCity, an IOException becomes empty preferences and therefore a
                // null emission.
                emit(emptyPreferences())
            } else throw exception
        }.map { preferences ->
            val id = preferences[PreferencesKeys.Transport.ID] ?: ""
            val name = preferences[PreferencesKeys.Transport.NAME] ?: ""
            val value = preferences[PreferencesKeys.Transport.VALUE] ?: ""
            val valueId = preferences[PreferencesKeys.Transport.VALUE_ID] ?: ""
            val valueName = preferences[PreferencesKeys.Transport.VALUE_NAME] ?: ""
            val valueType = preferences[PreferencesKeys.Transport.VALUE_TYPE] ?: ""

            // Same emptiness rule as for the city: valueName and valueType alone never produce a
            // non-null result.
            if (id.isEmpty() && name.isEmpty() && value.isEmpty() && valueId.isEmpty()) {
                null
            } else {
                ProductCharacteristic(
                    id = id,
                    name = name,
                    valueId = valueId,
                    value = value,
                    valueName = valueName,
                    valueType = valueType
                )
            }
        }
}
