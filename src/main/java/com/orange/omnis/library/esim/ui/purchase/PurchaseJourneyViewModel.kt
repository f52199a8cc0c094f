/*
 * Drives an eSIM purchase journey by chaining asynchronous ESimService callbacks and publishing
 * each result through LiveData for the UI. A journey either resumes an active onboarding process
 * flow (getProcessFlow) or starts a new one (startProcessFlow). Both then walk nested process
 * flows through getProcessFlowById down to one that has a task flow, load that task flow, then the
 * contract catalog, its offers and the offer details for each catalog step. Choices made on each
 * step are appended to a local cart item list that pathShoppingCart sends to the remote cart. Most
 * failures go through omnisError, and many steps read earlier results back from LiveData values
 * (processFlow, productCatalog, stepData, taskFlow), so the calls only work in that order.
 */
package com.orange.omnis.library.esim.ui.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.esim.domain.ESimService
import com.orange.omnis.library.esim.domain.model.CartItem
import com.orange.omnis.library.esim.domain.model.ContractCharacteristics
import com.orange.omnis.library.esim.domain.model.FlowCharacteristic
import com.orange.omnis.library.esim.domain.model.NotificationConfirmValue
import com.orange.omnis.library.esim.domain.model.NotificationValue
import com.orange.omnis.library.esim.domain.model.ProcessFlow
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification
import com.orange.omnis.library.esim.domain.model.ProdSpecCharValueUseItem
import com.orange.omnis.library.esim.domain.model.ProductCatalog
import com.orange.omnis.library.esim.domain.model.ProductOffering
import com.orange.omnis.library.esim.domain.model.ShoppingCart
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.model.Title
import com.orange.omnis.library.esim.domain.utils.CatalogStep
import com.orange.omnis.library.esim.domain.utils.ProcessType
import com.orange.omnis.library.esim.domain.utils.SelectedCartData
import com.orange.omnis.library.esim.domain.utils.StepData
import kotlinx.coroutines.launch

/**
 * Holds the state of one purchase journey: plain fields (mainProcessFlowId, processFlowSpecId,
 * offeringId, selected, cartItems) live only in this instance, while LiveData fields carry results
 * to observers. Internal MutableLiveData fields can be written from elsewhere in the module, and
 * this instance is handed to loadSubscriptionOfferDetails as an argument.
 */
class PurchaseJourneyViewModel(
    private val userService: UserService,
    internal val eSimService: ESimService
) : ViewModel() {
    /**
     * Top-level process flow id, set when getProcessFlow resumes an active flow or
     * startProcessFlow gets a new one; while it is null, cancelProcessFlow makes no remote call.
     */
    var mainProcessFlowId: String? = null

    /**
     * Set from the optional argument of startProcessFlow, null when none is given.
     */
    var offeringId: String? = null
    /**
     * Holds PROCESS_FLOW_ESIM or PROCESS_FLOW_POSTPAID_ESIM after getProcessFlow, or whatever id
     * startProcessFlow received; getSubscriptionType and addSubscriptionBody choose between the
     * prepaid and postpaid paths from it.
     */
    var processFlowSpecId: String? = null
    var selectedMsisdnId: Int = 0

    /**
     * Title tells the UI what to show: "processing" is set before most remote calls, "error" by
     * omnisError, and catalog step titles by prepareSubscriptionOfferDerails.
     */
    internal val _title = MutableLiveData<Title>()
    val title: LiveData<Title> = _title

    /**
     * Receives the raw throwable only when a failed result carries no OmnisError.
     */
    private val _throwable = MutableLiveData<Throwable?>()
    val throwable: LiveData<Throwable?> = _throwable

    /**
     * Published only when no active onboarding flow matches, so the full list returned by the
     * service reaches the UI.
     */
    private val _processFlowSpec = MutableLiveData<List<ProcessFlowSpecification>>()
    val processFlowSpec: LiveData<List<ProcessFlowSpecification>> = _processFlowSpec

    private val _processFlowSpecError = MutableLiveData<OmnisError>()
    val processFlowSpecError: LiveData<OmnisError> = _processFlowSpecError

    private val _startProcessFlow = MutableLiveData<ProcessFlow>()
    val startProcessFlow: LiveData<ProcessFlow> = _startProcessFlow

    private val _startProcessFlowError = MutableLiveData<OmnisError>()
    val startProcessFlowError: LiveData<OmnisError> = _startProcessFlowError

    /**
     * Latest process flow that has a task flow; its contractInfo supplies the cartId, contractId
     * and stockLocationId used by the catalog, number and cart calls.
     */
    private val _processFlow = MutableLiveData<ProcessFlow>()
    val processFlow: LiveData<ProcessFlow> = _processFlow

    private val _processFlowError = MutableLiveData<OmnisError>()
    val processFlowError: LiveData<OmnisError> = _processFlowError

    internal val _taskFlow = MutableLiveData<TaskFlow>()
    val taskFlow: LiveData<TaskFlow> = _taskFlow

    private val _taskFlowError = MutableLiveData<OmnisError>()
    val taskFlowError: LiveData<OmnisError> = _taskFlowError

    /**
     * Latest cart returned by getShoppingCart or updateShoppingCart.
     */
    internal val _shoppingCart = MutableLiveData<ShoppingCart>()

    private val _shoppingCartError = MutableLiveData<OmnisError>()
    val shoppingCartError: LiveData<OmnisError> = _shoppingCartError

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    private val _selectedMsisdn = MutableLiveData<String>()
    val selectedMsisdn: LiveData<String> = _selectedMsisdn

    /**
     * Filled by the postpaid number lookup before its step data is published.
     */
    internal val _postpaidMsisdnList = MutableLiveData<List<String>>()

    internal val _msisdnError = MutableLiveData<OmnisError>()

    private val _omnisError = MutableLiveData<OmnisError>()
    val omnisError: LiveData<OmnisError> = _omnisError

    private val _offering = MutableLiveData<List<ProductOffering>>()

    /**
     * Catalog stored by getContractDetails; the cart steps look up offers in it by fixed ids, so
     * it must be loaded before any cart step runs.
     */
    internal val _productCatalog = MutableLiveData<ProductCatalog?>()

    private val _productCatalogError = MutableLiveData<OmnisError>()
    val productCatalogError: LiveData<OmnisError> = _productCatalogError

    /**
     * Current catalog step and its offer details; the acquisition and postpaid number cart steps
     * read the offer list back from here rather than from their argument.
     */
    internal val _stepData = MutableLiveData<StepData>()
    val stepData: LiveData<StepData> = _stepData

    /**
     * Offer details of the postpaid confirmation step, kept separate from stepData so the
     * confirmation cart step reads its own list.
     */
    private val _confirmationData = MutableLiveData<StepData>()

    internal val _selectedData = MutableLiveData<SelectedCartData?>()
    val selectedData: LiveData<SelectedCartData?> = _selectedData

    private val _contractDocument = MutableLiveData<ByteArray>()
    val contractDocument: LiveData<ByteArray> = _contractDocument

    /**
     * Running summary of the user's choices, rebuilt with copy at each cart step; once
     * clearSelectedData sets it to null, every later selected?.copy stays null.
     */
    internal var selected: SelectedCartData? = SelectedCartData()
    /**
     * Items accumulated over all cart steps and sent in full with every updateShoppingCart call;
     * prepareShoppingCart clears it once the remote cart is prepared.
     */
    private val cartItems = arrayListOf<CartItem>()

    private val _cancellationReason = MutableLiveData<String?>()
    val cancellationReason: LiveData<String?> = _cancellationReason

    private val _cancellationError = MutableLiveData<Throwable?>()
    val cancellationError: LiveData<Throwable?> = _cancellationError

    // Resumes the first active onboarding process flow, otherwise publishes the available specifications
    fun getProcessFlow() {
        eSimService.getProcessFlow { result ->
            if (result.isSuccess) {
                val processFlows = result.getOrNull()!!

                // A flow matches when its spec id equals either onboarding id, ignoring case, and
                // its state is exactly "active"; the first match wins, e.g. [postpaid "done",
                // prepaid "active"] resumes the prepaid one.
                processFlows.firstOrNull { flow ->
                    (flow.flowSpecificationId.equals(PROCESS_FLOW_ESIM, ignoreCase = true)
                            || flow.flowSpecificationId.equals(
                        PROCESS_FLOW_POSTPAID_ESIM, ignoreCase = true
                    )) && flow.state == "active"
                }
                    ?.let { firstProcessFlow ->
                        mainProcessFlowId = firstProcessFlow.id
                        // Stores the constant's exact spelling, because later checks compare
                        // processFlowSpecId with ==, which is case-sensitive.
                        processFlowSpecId = if (firstProcessFlow.flowSpecificationId.equals(PROCESS_FLOW_ESIM, ignoreCase = true)) {
                            PROCESS_FLOW_ESIM
                        } else PROCESS_FLOW_POSTPAID_ESIM
                        // The fallback runs when neither this flow nor any active contained flow
                        // has a task flow; it starts a new process flow for the same spec id.
                        getProcessFlowById(firstProcessFlow.id) {
                            firstProcessFlow.flowSpecificationId?.let { startProcessFlow(it) }
                        }
                    }
                    ?: _processFlowSpec.updateValue(processFlows)
            }

            // Checked on its own after the success branch; a Result is either success or failure,
            // so only one of the two paths runs.
            result.exceptionOrNull()?.let { omnisError(it, result, _processFlowSpecError) }
        }
    }

    /**
     * Records the choice in selected and appends cart items for the given step; which catalog
     * offer and which offer list are passed depends on the step, and steps not listed add nothing.
     */
    private fun addCartItemsByIdAndStep(
        selectedDetail: SubscriptionOfferDetail, step: CatalogStep, shoppingCart: ShoppingCart
    ) {
        when (step) {
            CatalogStep.AQUISITION -> {
                // Acquisition takes the whole offer list of the current step rather than the
                // single selectedDetail, and does not use shoppingCart.
                val subscriptionOfferDetails = _stepData.value?.subscriptionOfferDetails

                selected = selected?.copy(
                    aquisition = subscriptionOfferDetails ?: listOf()
                )
                // Lookup by fixed id yields null when the catalog is missing or lacks that offer;
                // the null is passed on as is.
                addPostpaidAquisition(
                    _productCatalog.value?.offers?.firstOrNull { it?.id == "BA_MOBILE_POSTPAID_VOICE_ACQ_1009" },
                    subscriptionOfferDetails,
                    cartItems
                )
            }

            // Both subscription kinds share this branch; addSubscriptionBody picks the prepaid or
            // postpaid builder from processFlowSpecId.
            CatalogStep.POSTPAID_SUBSCRIPTION, CatalogStep.PREPAY_SUBSCRIPTION -> {
                selected =
                    selected?.copy(subscriptionOfferName = selectedDetail.name.orEmpty())
                addSubscriptionBody(selectedDetail, shoppingCart)
            }

            CatalogStep.PREPAY_MSISDN -> {
                // The number comes from selectedMsisdn, which prepareSubscriptionOfferDerails set
                // to the first listed number unless setSelectedMsisdn changed it; empty string
                // when unset.
                selected = selected?.copy(
                    numberTitle = selectedDetail.name.orEmpty(), number = selectedMsisdn.value.orEmpty()
                )
                addPrepaidMsisdnCartItems(
                    shoppingCart,
                    selectedDetail,
                    _productCatalog.value?.offers?.firstOrNull { it?.productOfferingType == "contractService" },
                    selectedMsisdn.value,
                    cartItems
                )
            }

            CatalogStep.POSTPAID_MSISDN -> {
                selected = selected?.copy(
                    numberTitle = selectedDetail.name.orEmpty(), number = selectedMsisdn.value.orEmpty()
                )
                // Language falls back to "en" when the user has no preferred language.
                addPostPaidMsisdnBody(
                    postpaidOffer = _productCatalog.value?.offers?.find { it?.id == "BB_MOBILE_POSTPAID_VOICE_BAS_2008" },
                    postpaidOfferings = _stepData.value?.subscriptionOfferDetails,
                    cartItems = cartItems,
                    postpaidMsisdn = selectedMsisdn.value,
                    language = userService.preferredLanguage.value?.language ?: "en"
                )
            }

            CatalogStep.POSTPAID_CONFIRMATION -> {
                // Reads offers from _confirmationData, which prepareSubscriptionOfferDerails
                // stores just before it calls pathShoppingCart for this step.
                addConfirmationPostpaidBody(
                    postpaidOffer = _productCatalog.value?.offers?.find { it?.id == "BS_MOBILE_POSTPAID_VOICE_SERVICES_1010" },
                    postpaidOfferings = _confirmationData.value?.subscriptionOfferDetails,
                    cartItems = cartItems
                )
            }

            else -> {}
        }
    }

    /**
     * The prepaid builder is used only when processFlowSpecId is exactly PROCESS_FLOW_ESIM; any
     * other value, null included, takes the postpaid branch.
     */
    private fun addSubscriptionBody(
        selectedDetail: SubscriptionOfferDetail, shoppingCart: ShoppingCart
    ) {
        if (processFlowSpecId == PROCESS_FLOW_ESIM) {
            // first throws NoSuchElementException when a loaded catalog has no offer with this id,
            // while a null catalog gives null instead.
            val productOffering = _productCatalog.value?.offers?.first {
                it?.id == "BS_MOB_PREPAY_VOICE_SUB_2009"
            }
            addPrepaidSubscriptionCartItems(
                cart = shoppingCart,
                contractSubscription = productOffering,
                subscription = selectedDetail,
                cartItems = cartItems,
                language = userService.preferredLanguage.value?.language ?: "en"
            )
        } else {
            val productOffering = _productCatalog.value?.offers?.first {
                it?.id == "BS_MOBILE_POSTPAID_VOICE_SUB_2009"
            }
            addPostpaidSubscriptionCartItems(
                cart = shoppingCart,
                contractSubscription = productOffering,
                subscription = selectedDetail,
                cartItems = cartItems
            )
        }
    }

    /**
     * First catalog call: stores the catalog, then loads the offers of its "contractSubscription"
     * offer with the cart id from processFlow, so processFlow must already be set.
     */
    internal fun getContractDetails(contractCharacteristics: ContractCharacteristics) {
        eSimService.getContractDetails(contractCharacteristics) { result ->
            if (result.isSuccess) {
                val response = result.getOrNull()
                _productCatalog.updateValue(response)

                val cartId = processFlow.value?.contractInfo?.cartId
                // Without a response or cart id, only the catalog is stored and nothing further
                // starts from here.
                if (response != null && cartId != null) {
                    val contractSubscription =
                        response.offers.firstOrNull { it.productOfferingType == "contractSubscription" }
                    if (contractSubscription != null) {
                        getOffers(
                            productId = contractSubscription.id, cartId = cartId, type = getSubscriptionType()
                        )
                    } else {
                        // A catalog without a contractSubscription offer ends in the error title,
                        // with no error LiveData set.
                        setTitle(Title("error", "active"))
                    }
                }
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _productCatalogError) }
        }
    }

    /**
     * Null ids become empty strings before the call; on success the offers are stored, then their
     * details are loaded for the given step type.
     */
    internal fun getOffers(productId: String?, cartId: String?, type: CatalogStep) {
        eSimService.getOffers(productId.orEmpty(), cartId.orEmpty()) { result ->
            if (result.isSuccess) {
                val offers = result.getOrNull()!!
                _offering.updateValue(offers)

                getSubscriptionOfferDetails(offers = offers, cartId = cartId, type = type)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _omnisError) }
        }
    }

    /**
     * Builds the postpaid number request from three characteristics of the welcome pack offer;
     * unless all three and the stock location are present, no request is sent and function never
     * runs, so that step's data is never published.
     */
    private fun getPostPaidMsisdnList(data: StepData, function: (List<String>) -> Unit) {
        val selectedItem = data.subscriptionOfferDetails.firstOrNull {
            it.id == "AO_MOBILE_POSTPAID_WELCOME_PACK_1031"
        }

        var stockRangeLimitCharValue: ProdSpecCharValueUseItem? = null
        var productNoCharValue: ProdSpecCharValueUseItem? = null
        var stockMsisdnClassCharValue: ProdSpecCharValueUseItem? = null

        // When an id occurs more than once, the last occurrence wins.
        selectedItem?.prodSpecCharValueUse?.forEach {
            when (it.id) {
                "CH_10043_STOCK_RANGE_LIMIT" -> stockRangeLimitCharValue = it
                "CH_10041_PRODUCT_NO" -> productNoCharValue = it
                "CH_10042_STOCK_MSISDN_CLASS" -> stockMsisdnClassCharValue = it
            }
        }

        val stockLocationId = processFlow.value?.contractInfo?.stockLocationId

        if (stockLocationId != null && stockRangeLimitCharValue != null && productNoCharValue != null && stockMsisdnClassCharValue != null) {
            // The !! are needed because the vars are reassigned inside the forEach lambda, and
            // Kotlin does not smart-cast such captured vars.
            eSimService.postPostpaidMsisdnList(
                stockLocationId,
                stockRangeLimitCharValue!!,
                productNoCharValue!!,
                stockMsisdnClassCharValue!!
            ) { result ->
                if (result.isSuccess) {
                    val msisdnList = result.getOrNull()!!

                    // Stored before the callback, so the list is already available when the step
                    // data is built.
                    _postpaidMsisdnList.updateValue(msisdnList)
                    function(msisdnList)
                }

                result.exceptionOrNull()?.let { omnisError(it, result, _msisdnError) }
            }
        }
    }

    /**
     * success receives the cart only after _shoppingCart has been updated, and only on success.
     */
    private fun getShoppingCart(cartId: String?, success: (ShoppingCart) -> Unit) {
        eSimService.getShoppingCart(cartId.orEmpty()) { result ->
            if (result.isSuccess) {
                val cart = result.getOrNull()!!

                _shoppingCart.updateValue(cart)
                success(cart)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _shoppingCartError) }
        }
    }

    /**
     * Runs in viewModelScope, so the loading is cancelled when the ViewModel is cleared; a null
     * cart id becomes an empty string.
     */
    private fun getSubscriptionOfferDetails(
        offers: List<ProductOffering>, cartId: String?, type: CatalogStep
    ) {
        viewModelScope.launch {
            loadSubscriptionOfferDetails(offers, this@PurchaseJourneyViewModel, type, cartId.orEmpty())
        }
    }

    /**
     * Any value other than the postpaid spec id, null included, is treated as prepay.
     */
    private fun getSubscriptionType(): CatalogStep {
        return if (processFlowSpecId == PROCESS_FLOW_POSTPAID_ESIM) {
            CatalogStep.POSTPAID_SUBSCRIPTION
        } else CatalogStep.PREPAY_SUBSCRIPTION
    }

    /**
     * Shared failure handler: sets the error title, then sends the result's OmnisError to the
     * caller's LiveData, or the raw throwable to _throwable when there is none; exactly one of the
     * two gets a value.
     */
    internal fun omnisError(throwable: Throwable, response: Result<*>, liveData: MutableLiveData<OmnisError>) {
        _title.updateValue(Title(title = "error", state = "active"))

        response.omnisErrorOrNull()?.let {
            liveData.updateValue(it)
        } ?: _throwable.updateValue(throwable)
    }

    /**
     * Needs both contractId and cartId from processFlow; if either is missing nothing happens and
     * onComplete never runs.
     */
    internal fun prepareShoppingCart(
        onComplete: () -> Unit
    ) {
        val contractId = processFlow.value?.contractInfo?.contractId
        val cartId = processFlow.value?.contractInfo?.cartId

        if (contractId != null && cartId != null) {
            eSimService.prepareShoppingCart(contractId, cartId) { result ->
                if (result.isSuccess) {
                    // Cleared only on success, so later steps start from an empty item list; after
                    // a failure the earlier items remain.
                    cartItems.clear()
                    onComplete()
                }

                result.exceptionOrNull()?.let { omnisError(it, result, _shoppingCartError) }
            }
        }
    }

    /**
     * Publishes step data and title for a catalog step: subscription and acquisition publish the
     * offers directly, the number steps first derive a number list, and postpaid confirmation also
     * patches the cart with its first offer.
     */
    internal fun prepareSubscriptionOfferDerails(step: CatalogStep, data: List<SubscriptionOfferDetail>) {
        // Reassigned by the postpaid MSISDN callback
        var stepDataEntity = StepData(step = step, subscriptionOfferDetails = data)

        when (step) {
            CatalogStep.POSTPAID_SUBSCRIPTION, CatalogStep.PREPAY_SUBSCRIPTION -> {
                _stepData.updateValue(stepDataEntity)

                _title.updateValue(
                    Title(
                        title = "catalog_subscription_offering",
                        state = "active",
                        screenTitle = _taskFlow.value?.specification?.screenTitle.orEmpty()
                    )
                )
            }

            CatalogStep.AQUISITION -> {
                _stepData.updateValue(stepDataEntity)

                _title.updateValue(
                    Title(
                        title = "catalog_aquisition_offering",
                        state = "active",
                        screenTitle = _taskFlow.value?.specification?.screenTitle.orEmpty()
                    )
                )
            }

            CatalogStep.PREPAY_MSISDN -> {
                val msisdnList = arrayListOf<String>()

                // Numbers are the values of the prepay stock characteristic of the number
                // selection offer; a missing offer or characteristic leaves the list empty.
                data.firstOrNull { offerDetail ->
                    offerDetail.id == "AO_PREPAY_MSISDN_SELECTION"
                }?.prodSpecCharValueUse?.firstOrNull {
                    it.id == "CH_10024_PREPAY_STOCK_MSISDN"
                }?.productSpecCharacteristicValue?.forEach { characteristic ->
                    msisdnList.add(characteristic.value)
                }

                val typedStep = stepDataEntity.copy(msisdnList = msisdnList)

                // Preselects the first number, or an empty string for an empty list, before step
                // data is published, so observers see a selection with the list.
                setSelectedMsisdn(selectedMsisdn = msisdnList.firstOrNull().orEmpty())
                _stepData.updateValue(typedStep)

                _title.updateValue(
                    Title(
                        title = "catalog_msisdn_offering",
                        state = "active",
                        screenTitle = _taskFlow.value?.specification?.screenTitle.orEmpty()
                    )
                )
            }

            CatalogStep.POSTPAID_MSISDN -> {
                // Asynchronous: stepData and title are published only when the number lookup
                // succeeds.
                getPostPaidMsisdnList(stepDataEntity) { msisdnList ->
                    stepDataEntity = stepDataEntity.copy(msisdnList = msisdnList)

                    setSelectedMsisdn(selectedMsisdn = msisdnList.firstOrNull().orEmpty())
                    _stepData.updateValue(stepDataEntity)

                    _title.updateValue(
                        Title(
                            title = "catalog_msisdn_offering",
                            state = "active",
                            screenTitle = _taskFlow.value?.specification?.screenTitle.orEmpty()
                        )
                    )
                }
            }

            CatalogStep.POSTPAID_CONFIRMATION -> {
                _confirmationData.updateValue(stepDataEntity)
                // first throws when the confirmation step has no offers.
                val firstOffer = stepDataEntity.subscriptionOfferDetails.first()

                // The title below is set after this returns, so it replaces the "processing" title
                // pathShoppingCart sets when a cart id exists.
                pathShoppingCart(firstOffer, step)

                _title.updateValue(
                    Title(
                        title = "catalog_confirmation",
                        state = "active",
                        screenTitle = _taskFlow.value?.specification?.screenTitle.orEmpty()
                    )
                )
            }

            else -> {}
        }
    }

    internal fun setTitle(title: Title) {
        _title.updateValue(title)
    }

    /**
     * Sends the whole accumulated cartItems list, not only the latest step's items.
     */
    private fun updateShoppingCart(cartId: String?, success: (ShoppingCart) -> Unit) {
        eSimService.updateShoppingCart(cartId.orEmpty(), cartItems) { result ->
            if (result.isSuccess) {
                val cart = result.getOrNull()!!

                _shoppingCart.updateValue(cart)
                success(cart)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _shoppingCartError) }
        }
    }

    /**
     * Every task flow update also replaces the title with the task's own title and state, plus its
     * screen title or an empty string when there is no specification.
     */
    private fun updateTaskFlowLiveData(taskFlow: TaskFlow) {
        _taskFlow.updateValue(taskFlow)

        _title.updateValue(
            Title(
                title = taskFlow.title,
                state = taskFlow.state,
                screenTitle = taskFlow.specification?.screenTitle ?: ""
            )
        )
    }

    /**
     * Without a main flow id, a null reason is published at once and no remote call is made;
     * failures go only to _cancellationError, without the error title that omnisError sets.
     */
    fun cancelProcessFlow() {
        _title.updateValue(Title(title = "processing"))

        if (mainProcessFlowId == null) {
            _cancellationReason.updateValue(null)
        } else {
            eSimService.cancelProcessFlow(mainProcessFlowId!!) { result ->
                if (result.isSuccess) {
                    val cancellationReason = result.getOrNull()
                    _cancellationReason.updateValue(cancellationReason)
                }

                result.exceptionOrNull()?.let {
                    _cancellationError.updateValue(it)
                }
            }
        }
    }

    /**
     * Clears both the published and the local selection, so later cart steps keep selected at
     * null.
     */
    fun clearSelectedData() {
        _selectedData.updateValue(null)
        selected = null
    }

    /**
     * The close, consent and patch task methods share one shape: "processing" title, remote call,
     * the returned task flow published with its title, and failures routed to taskFlowError.
     */
    fun closeNotificationWithoutConfirm(
        taskFlowId: String, value: NotificationValue, withChoice: Boolean = false
    ) {
        _title.updateValue(Title(title = "processing"))

        eSimService.closeNotificationWithoutConfirm(
            taskFlowId, value, withChoice
        ) { result ->
            if (result.isSuccess) {
                val updatedTaskFlow = result.getOrNull()!!
                updateTaskFlowLiveData(updatedTaskFlow)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _taskFlowError) }
        }
    }

    fun closeTaskNotificationConfirm(
        taskFlowId: String, notification: NotificationConfirmValue, withChoice: Boolean = false
    ) {
        _title.updateValue(Title(title = "processing"))

        eSimService.closeTaskNotificationConfirm(
            taskFlowId, notification, withChoice
        ) { result ->
            if (result.isSuccess) {
                val updatedTaskFlow = result.getOrNull()!!
                updateTaskFlowLiveData(updatedTaskFlow)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _taskFlowError) }
        }
    }

    fun closeTaskRedirectToPayment(taskFlowId: String) {
        _title.updateValue(Title(title = "processing"))

        eSimService.closeRedirectToPaymentTask(taskFlowId) { result ->
            if (result.isSuccess) {
                val updatedTaskFlow = result.getOrNull()!!

                updateTaskFlowLiveData(updatedTaskFlow)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _taskFlowError) }
        }
    }

    /**
     * Sets no "processing" title; the bytes go to contractDocument and failures to the general
     * error LiveData.
     */
    fun getDocumentContract(
        attachmentId: String
    ) {
        eSimService.getDocumentContract(attachmentId) { result ->
            if (result.isSuccess) {
                _contractDocument.updateValue(result.getOrNull()!!)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _error) }
        }
    }

    /**
     * Walks nested flows: a flow with a task flow is published, then its task flow and contract
     * catalog are loaded; otherwise the first active "contains" child is followed recursively, and
     * with neither onProcessNotFound runs. E.g. a parent without a task flow leads to its active
     * child, which becomes processFlow.
     */
    fun getProcessFlowById(processFlowId: String, onProcessNotFound: () -> Unit) {
        _title.updateValue(Title(title = "processing"))

        eSimService.getProcessFlowById(processFlowId) { result ->
            if (result.isSuccess) {
                val processFlow = result.getOrNull()!!

                processFlow.taskFlow?.let { _ ->
                    _processFlow.updateValue(processFlow)

                    processFlow.taskFlow?.let {
                        val taskFlowId = it.id

                        // Contract details load only after the task flow is stored, so catalog
                        // step titles can read its screen title.
                        getTaskFlowById(taskFlowId) {
                            processFlow.contractInfo?.let { contractInfo -> getContractDetails(contractInfo) }
                        }
                    }
                } ?: processFlow.processFlowRelationship?.firstOrNull {
                    it.relationshipType == "contains" && it.processFlow.state == "active"
                }?.let {
                    getProcessFlowById(it.processFlow.id, onProcessNotFound)
                } ?: onProcessNotFound()
            }

            // A failed lookup ends the walk; onProcessNotFound is not called.
            result.exceptionOrNull()?.let { omnisError(it, result, _processFlowError) }
        }
    }

    /**
     * onComplete runs only on success, after the task flow and its title are published.
     */
    fun getTaskFlowById(taskFlowId: String, onComplete: () -> Unit) {
        eSimService.getTaskFlowById(taskFlowId) { result ->
            if (result.isSuccess) {
                val taskFlow = result.getOrNull()!!
                updateTaskFlowLiveData(taskFlow)

                onComplete()
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _taskFlowError) }
        }
    }

    fun patchConsentAgreement(
        taskFlowId: String, notification: NotificationConfirmValue
    ) {
        _title.updateValue(Title(title = "processing"))

        eSimService.patchConsentAgreement(taskFlowId, notification) { result ->
            if (result.isSuccess) {
                val taskFlow = result.getOrNull()!!
                updateTaskFlowLiveData(taskFlow)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _taskFlowError) }
        }
    }

    fun patchTaskFlow(taskId: String, flowCharacteristics: List<FlowCharacteristic>) {
        _title.updateValue(Title(title = "processing"))

        eSimService.patchTaskFlow(
            taskId,
            flowCharacteristics
        ) { result ->
            if (result.isSuccess) {
                val taskFlow = result.getOrNull()!!

                updateTaskFlowLiveData(taskFlow)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _taskFlowError) }
        }
    }

    fun patchTaskFlowWithShoppingCart(taskFlowId: String, shoppingCartId: String) {
        _title.updateValue(Title(title = "processing"))

        eSimService.patchTaskFlowWithShoppingCart(taskFlowId, shoppingCartId) { result ->
            if (result.isSuccess) {
                val taskFlow = result.getOrNull()!!

                updateTaskFlowLiveData(taskFlow)
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _taskFlowError) }
        }
    }

    /**
     * Acts only when processFlow has a cart id; number steps keep the current title while the
     * others show "processing". It fetches the cart, appends this step's items, then sends the
     * full item list.
     */
    fun pathShoppingCart(
        selectedOffer: SubscriptionOfferDetail, step: CatalogStep
    ) {
        processFlow.value?.contractInfo?.cartId?.let { cartId ->
            if (step != CatalogStep.POSTPAID_MSISDN && step != CatalogStep.PREPAY_MSISDN) {
                _title.updateValue(Title(title = "processing"))
            }

            getShoppingCart(cartId) { cart ->
                addCartItemsByIdAndStep(
                    selectedOffer, step, cart
                )

                // The callback object receives this instance, the step and the cart id, and is
                // handed the updated cart on success.
                updateShoppingCart(cartId, PathShoppingCartCallback(this, step, cartId))
            }
        }
    }

    fun setSelectedMsisdn(selectedMsisdn: String) {
        _selectedMsisdn.updateValue(selectedMsisdn)
    }

    /**
     * Stores the spec and offering ids before the call; only the exact prepaid spec id maps to
     * BUY_ESIM_PREPAID, anything else to postpaid. On success the new top-level id becomes
     * mainProcessFlowId and its active contained flow is loaded.
     */
    fun startProcessFlow(processFlowSpecificationId: String, offeringId: String? = null) {
        this.processFlowSpecId = processFlowSpecificationId
        this.offeringId = offeringId
        _title.updateValue(Title(title = "processing"))

        val processFlowType = if (processFlowSpecificationId == PROCESS_FLOW_ESIM) {
            ProcessType.BUY_ESIM_PREPAID
        } else {
            ProcessType.BUY_ESIM_POSTPAID
        }

        eSimService.startProcessFlow(processFlowType) { result ->
            if (result.isSuccess) {
                val processFlow = result.getOrNull()!!
                mainProcessFlowId = processFlow.id

                processFlow.processFlowRelationship?.firstOrNull {
                    it.relationshipType == "contains" && it.processFlow.state == "active"
                }?.let {
                    // Empty callback: if the child has no task flow and no active contained flow,
                    // the walk stops and the "processing" title stays.
                    getProcessFlowById(it.processFlow.id) {}
                } ?: run {
                    _title.updateValue(Title(title = "error", state = "active"))
                    _processFlowError.updateValue(OmnisError.Unknown())
                }
            }

            result.exceptionOrNull()?.let { omnisError(it, result, _startProcessFlowError) }
        }
    }

    /**
     * Spec ids of the prepaid and postpaid onboarding flows, compared with the spec ids of fetched
     * and started flows.
     */
    private companion object {
        const val PROCESS_FLOW_ESIM = "MNPF_DIGITAL_ONBOARDING_SPEC_2011"
        const val PROCESS_FLOW_POSTPAID_ESIM = "MNPF_DIGITAL_ONBOARDING_POSTPAID_SPEC_2012"
    }
}
