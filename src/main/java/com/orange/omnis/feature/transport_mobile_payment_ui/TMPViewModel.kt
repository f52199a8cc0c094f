/*
 * Holds the state for buying transport tickets and listing past ones. It calls TMPService and
 * exposes each result and failure through a private MutableLiveData paired with a public LiveData.
 * The selected city and transport come from service flows collected in init, and each new saleData
 * list can re-save a selection whose id matches but whose name changed. A purchase is a chain:
 * postShoppingCart stores the cart and calls postQualification, whose success calls postBuyTicket.
 * Each step needs productCharacteristics and productPrice set beforehand, and postBuyTicket also
 * needs the stored cart. Every service callback logs an analytics event, then sends a failure
 * either to an OmnisError LiveData or to a Throwable LiveData.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.transport_mobile_payment_domain.TMPService
import com.orange.omnis.feature.transport_mobile_payment_domain.model.AExpandableItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.SaleData
import com.orange.omnis.feature.transport_mobile_payment_domain.model.TypeSelect
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.BuyTicketResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.QualificationResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.ShoppingCart
import com.orange.omnis.feature.transport_mobile_payment_ui.analytic.TMPActionName
import com.orange.omnis.feature.transport_mobile_payment_ui.analytic.TMPAnalyticErrorTag
import com.orange.omnis.feature.transport_mobile_payment_ui.analytic.TMPAnalyticTag
import com.orange.omnis.library.analytics.AnalyticsLogger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * analyticsLogger is optional; when it is null every logEvent call is skipped and only the
 * LiveData updates happen.
 */
class TMPViewModel(
    private val service: TMPService,
    private val analyticsLogger: AnalyticsLogger?,
) : ViewModel() {

    /**
     * _error receives OmnisError failures from getCharacteristicForRegion and
     * getSpecificTicketParameters, while _throwable receives their other failures plus the
     * non-OmnisError failures of getTickets.
     */
    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    private val _throwable = MutableLiveData<Throwable?>()
    val throwable: LiveData<Throwable?> = _throwable

    /**
     * _buyTicketError is shared by all three purchase steps (cart, qualification, buy), so one
     * observer covers every step of the chain; _buyThrowable is its counterpart for failures
     * without an OmnisError.
     */
    private val _buyTicketError = MutableLiveData<OmnisError>()
    val buyTicketError: LiveData<OmnisError> = _buyTicketError

    /**
     * Written only by getTickets on an OmnisError failure; the other getTickets failures go to
     * _throwable instead.
     */
    private val _ticketsError = MutableLiveData<OmnisError>()
    val ticketsError: LiveData<OmnisError> = _ticketsError

    private val _buyThrowable = MutableLiveData<Throwable?>()
    val buyThrowable: LiveData<Throwable?> = _buyThrowable

    private val _region = MutableLiveData<ProductCharacteristic>()
    val region: LiveData<ProductCharacteristic> = _region
    /**
     * _bordId has no public LiveData: setBordId writes it and only productCharacteristic reads it.
     */
    private val _bordId = MutableLiveData<ProductCharacteristic>()
    private val _transportType = MutableLiveData<ProductCharacteristic>()
    val transportType: LiveData<ProductCharacteristic> = _transportType

    /**
     * Produces local-time stamps with no zone or milliseconds, used for both bounds of the
     * getTickets date range.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    private val _saleData = MutableLiveData<SaleData>()
    val saleData: LiveData<SaleData> = _saleData
    /**
     * The mapping runs only while regions has an active observer. Each new saleData first checks
     * the current region against the fresh list, which may re-save that region, then passes the
     * list through unchanged.
     */
    val regions = saleData.map {
        val list = it.regions
        _region.value?.let { region ->
            checkLocale(TypeSelect.REGION, region, list)
        }
        list
    }

    // Saves the matching entry again when the same id arrives with a different name.
    private fun checkLocale(
        select: TypeSelect,
        characteristic: ProductCharacteristic,
        list: List<ProductCharacteristic>?,
    ) {
        // Only the first entry with the same valueId and a different valueName is saved; a null
        // list, no id match or an identical name saves nothing. Example: stored id R1 named A and
        // list entry R1 named B, so the R1/B entry goes to saveSelectedItem.
        list?.firstOrNull {
            return@firstOrNull it.valueId == characteristic.valueId && it.valueName != characteristic.valueName
        }?.let { saveSelectedItem(select, it) }
    }


    /**
     * Same check as regions, applied to the transport list against the current _transportType.
     */
    val transportTypeList = saleData.map {
        val list = it.transportType
        _transportType.value?.let { transport ->
            checkLocale(TypeSelect.TRANSPORT, transport, list)
        }
        list
    }

    /**
     * onStart sets _region to null before collection begins, so the region reads null until
     * selectedCity emits; each emission then replaces it for as long as viewModelScope lives.
     */
    private fun getSelectedCity() {
        service.selectedCity
            .onEach { _region.updateValue(it) }
            .onStart { _region.updateValue(null) }
            .launchIn(viewModelScope)
    }

    private fun getSelectedTransport() {
        service.selectedTransport
            .onEach { _transportType.updateValue(it) }
            .onStart { _transportType.updateValue(null) }
            .launchIn(viewModelScope)
    }

    /**
     * No other code in this class writes _region or _transportType, so these two collections are
     * their only source.
     */
    init {
        getSelectedCity()
        getSelectedTransport()
    }

    /**
     * Emits a new Triple whenever region, board id or transport changes, taking the other two from
     * their current values; any part not yet set is null.
     */
    val productCharacteristic = MediatorLiveData<Triple<ProductCharacteristic?, ProductCharacteristic?, ProductCharacteristic?>>().apply {
        addSource(region) { value = Triple(it, _bordId.value, _transportType.value) }
        addSource(_bordId) { value = Triple(_region.value, it, _transportType.value) }
        addSource(transportType) { value = Triple(_region.value, _bordId.value, it) }
    }

    /**
     * The purchase steps read this list as their request characteristics. Nothing in this class
     * writes it, so it must be set before postShoppingCart or the chain returns without calling
     * the service.
     */
    val productCharacteristics = MutableLiveData<List<ProductCharacteristic>>()

    private val _shoppingCart = MutableLiveData<ShoppingCart?>()
    val shoppingCart: LiveData<ShoppingCart?> = _shoppingCart
    private val _qualificationResponse = MutableLiveData<QualificationResponse?>()
    val qualificationResponse: LiveData<QualificationResponse?> = _qualificationResponse
    private val _purchasedTicketResult = MutableLiveData<BuyTicketResponse?>()
    val purchasedTicketResult: LiveData<BuyTicketResponse?> = _purchasedTicketResult

    private val _productPrice = MutableLiveData<ItemPrice?>()
    val productPrice: LiveData<ItemPrice?> = _productPrice

    private val _tickets = MutableLiveData<List<AExpandableItem>?>()
    val tickets: LiveData<List<AExpandableItem>?> = _tickets

    fun getTickets(language: String) {
        // 30*24*60*60 is 2,592,000 as an Int, and multiplying by 1000L gives 2,592,000,000 ms as a
        // Long, so there is no Int overflow; the end date precedes the start date in the service
        // call.
        val lastThirtyDaysTimeStampValue: Long = 30 * 24 * 60 * 60 * 1000L
        val lastThirtyDaysTimeStamp: Date = Date(Date().time - lastThirtyDaysTimeStampValue)
        val endDate = format.format(Date())
        val startDate = format.format(lastThirtyDaysTimeStamp)
        // Success stores the ticket list; an OmnisError goes to _ticketsError and any other
        // failure to _throwable, each after logging the error event with its message.
        service.getTickets(language, endDate, startDate) { status ->
            status.onSuccess {
                analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_TICKETS_SUCCESS))
                _tickets.updateValue(it)
            }
            status.onFailure { e ->
                status.omnisErrorOrNull()?.let {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_TICKETS_ERROR,
                            it.message
                        )
                    )
                    _ticketsError.updateValue(it)
                } ?: run {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_TICKETS_ERROR,
                            e.message
                        )
                    )
                    _throwable.updateValue(e)
                }
            }
        }
    }

    /**
     * Last step of the chain, reached from postQualification with the qualified item count as
     * quantity. It returns silently, with no event, when the characteristics, cart or price is
     * missing; the cart id and the single price go into the request.
     */
    private fun postBuyTicket(language: String, quantity: Int) {
        val requestList = productCharacteristics.value
        val cart = shoppingCart.value
        val price = productPrice.value
        if (requestList.isNullOrEmpty() || cart == null || price == null) return
        service.postBuyTicket(language, requestList, quantity, listOf(price), cart.id) { status ->
            status.onSuccess {
                analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_BUY_TICKET_SUCCESS))
                _purchasedTicketResult.updateValue(it)
            }
            status.onFailure { e ->
                status.omnisErrorOrNull()?.let {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_BUY_TICKET_ERROR,
                            it.message
                        )
                    )
                    _buyTicketError.updateValue(it)
                } ?: run {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_BUY_TICKET_ERROR,
                            e.message
                        )
                    )
                    _buyThrowable.updateValue(e)
                }
            }
        }
    }

    /**
     * Middle step, called with the cart item count, and its failures share _buyTicketError and
     * _buyThrowable with the other steps. On success it stores the response and starts
     * postBuyTicket with it.items.size, so 2 qualified items buy with quantity 2.
     */
    private fun postQualification(language: String, quantity: Int) {
        val requestList = productCharacteristics.value
        val price = productPrice.value
        if (requestList.isNullOrEmpty() || price == null) return
        service.postQualification(
            language,
            requestList,
            listOf(price),
            quantity
        ) { status ->
            status.onSuccess {
                analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_QUALIFICATION_SUCCESS))
                _qualificationResponse.updateValue(it)
                postBuyTicket(language, it.items.size)
            }
            status.onFailure { e ->
                status.omnisErrorOrNull()?.let {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_QUALIFICATION_ERROR,
                            it.message
                        )
                    )
                    _buyTicketError.updateValue(it)
                } ?: run {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_QUALIFICATION_ERROR,
                            e.message
                        )
                    )
                    _buyThrowable.updateValue(e)
                }
            }
        }
    }

    /**
     * The launched save's outcome isn't observed here; within this class a new selection reaches
     * _region only through the selectedCity flow.
     */
    private fun saveSelectedCity(item: ProductCharacteristic) {
        viewModelScope.launch { service.saveSelectedCity(item) }
    }

    private fun saveSelectedTransport(item: ProductCharacteristic) {
        viewModelScope.launch { service.saveSelectedTransport(item) }
    }

    /**
     * Clears the cart, qualification, purchase result and buy error, but leaves _buyThrowable as
     * it is; setNullResult clears that one too.
     */
    fun deleteTicketResult() {
        _shoppingCart.updateValue(null)
        _qualificationResponse.updateValue(null)
        _purchasedTicketResult.updateValue(null)
        _buyTicketError.updateValue(null)
    }

    /**
     * Success stores the returned ItemPrice in _productPrice, the price every purchase step
     * requires; a null productCode is passed to the service as is.
     */
    fun getCharacteristicForRegion(language: String, productCode: String?) {
        service.getCharacteristicForRegion(language, productCode) { status ->
            status.onSuccess {
                analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_PRODUCT_PRICE_SUCCESS))
                _productPrice.updateValue(it)
            }
            status.onFailure { e ->
                status.omnisErrorOrNull()?.let {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_PRODUCT_PRICE_ERROR,
                            it.message
                        )
                    )
                    _error.updateValue(it)
                } ?: run {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_PRODUCT_PRICE_ERROR,
                            e.message
                        )
                    )
                    _throwable.updateValue(e)
                }
            }
        }
    }

    /**
     * Success fills _saleData, which drives regions and transportTypeList and their name checks on
     * the stored selections.
     */
    fun getSpecificTicketParameters(language: String) {
        service.getSpecificTicketParameters(language) { status ->
            status.onSuccess {
                analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_SPECIFICATION_SUCCESS))
                _saleData.updateValue(it)
            }
            status.onFailure { e ->
                status.omnisErrorOrNull()?.let {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_SPECIFICATION_ERROR,
                            it.message
                        )
                    )
                    _error.updateValue(it)
                } ?: run {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_GET_SPECIFICATION_ERROR,
                            e.message
                        )
                    )
                    _throwable.updateValue(e)
                }
            }
        }
    }

    /**
     * Entry point of the purchase chain, and it returns with no event or error when the
     * characteristics are empty or no price is loaded. On success the cart is stored before
     * postQualification runs, with quantity set to it.cartItems.size rather than the quantity
     * passed here.
     */
    fun postShoppingCart(language: String, quantity: Int) {
        val requestList = productCharacteristics.value
        val price = productPrice.value
        if (requestList.isNullOrEmpty() || price == null) return
        service.postShoppingCart(
            language,
            requestList,
            listOf(price),
            quantity
        ) { status ->
            status.onSuccess {
                analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_SHOPPING_CART_SUCCESS))
                _shoppingCart.updateValue(it)
                postQualification(language, it.cartItems.size)
            }
            status.onFailure { e ->
                status.omnisErrorOrNull()?.let {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_SHOPPING_CART_ERROR,
                            it.message
                        )
                    )
                    _buyTicketError.updateValue(it)
                } ?: run {
                    analyticsLogger?.logEvent(
                        TMPAnalyticErrorTag(
                            TMPActionName.TRANSPORT_MOBILE_PAYMENT_SHOPPING_CART_ERROR,
                            e.message
                        )
                    )
                    _buyThrowable.updateValue(e)
                }
            }
        }
    }

    /**
     * Only REGION and TRANSPORT selections are persisted; any other TypeSelect is ignored.
     */
    fun saveSelectedItem(type: TypeSelect, item: ProductCharacteristic) {
        when (type) {
            TypeSelect.REGION -> saveSelectedCity(item)
            TypeSelect.TRANSPORT -> saveSelectedTransport(item)
            else -> Unit
        }
    }

    /**
     * Wraps the typed number in a fixed characteristic, putting it in valueName with an empty
     * value; updating _bordId makes productCharacteristic emit a new Triple.
     */
    fun setBordId(bordId: String) {
        _bordId.updateValue(
            ProductCharacteristic(
                id = "CH_30087_PUBLIC_TRANSPORT_NUMBER",
                name = "Public\u00a0Transport\u00a0Number",
                valueId = "CH_30087_PUBLIC_TRANSPORT_NUMBER_VALUE01",
                valueName = bordId,
                value = ""
            )
        )
    }

    /**
     * Resets every purchase output, including _buyThrowable, so observers of any of them see null.
     */
    fun setNullResult() {
        _shoppingCart.updateValue(null)
        _qualificationResponse.updateValue(null)
        _purchasedTicketResult.updateValue(null)
        _buyTicketError.updateValue(null)
        _buyThrowable.updateValue(null)
    }
}
