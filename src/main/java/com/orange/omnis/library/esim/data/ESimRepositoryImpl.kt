/*
 * Implements the eSIM repository over ESimAPI: each method builds a request DTO from domain
 * values, sends it through send, and turns the reply into a domain model through ESimMapper or a
 * small lambda, delivering a Result to onComplete. Replies that describe a task go through toTask,
 * which picks the TaskFlow subtype by title. Task updates share patchTask, and those that must
 * also end the task chain closeTaskFlow after a successful patch. Shopping cart, catalog and offer
 * calls share the eSIM channel id and, for offers, one productOffering request.
 */
package com.orange.omnis.library.esim.data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.library.esim.data.dto.CancelProcessFlowBody
import com.orange.omnis.library.esim.data.dto.PlaceDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowChannelDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowCancelBody
import com.orange.omnis.library.esim.data.dto.ProcessFlowRequestDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowResponseDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowSpecificationDTO
import com.orange.omnis.library.esim.data.dto.PublicKeyItemDTO
import com.orange.omnis.library.esim.data.dto.SearchCriteriaDTO
import com.orange.omnis.library.esim.data.dto.StockItemCharacteristicItemDTO
import com.orange.omnis.library.esim.data.dto.StockItemDTO
import com.orange.omnis.library.esim.data.dto.StockManagementDTO
import com.orange.omnis.library.esim.data.dto.TaskFlowRequestDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.CartItemDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.Channel
import com.orange.omnis.library.esim.data.dto.shoppingcart.Product
import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductCharacteristicItem
import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductOfferingDto
import com.orange.omnis.library.esim.data.dto.shoppingcart.ShoppingCartRequesBuilderDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.ShoppingCartRequestDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.SwapCartItemDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.SwapShoppingCartRequestDTO
import com.orange.omnis.library.esim.domain.ESimRepository
import com.orange.omnis.library.esim.domain.model.CartItem
import com.orange.omnis.library.esim.domain.model.Characteristics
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
import com.orange.omnis.library.esim.domain.model.ValueData
import com.orange.omnis.library.esim.domain.model.ValueString
import com.orange.omnis.library.esim.domain.utils.ID
import com.orange.omnis.library.esim.domain.utils.ProcessType
import com.orange.omnis.library.esim.domain.utils.SendOTPType
import com.orange.omnis.library.esim.domain.utils.TaskTitle
import com.orange.omnis.library.esim.domain.utils.ValueType
import retrofit2.Call

/**
 * ESimRepository over the eSIM REST API. The first argument of every call is the language sent as
 * Accept-Language; task responses are mapped to the TaskFlow subtype their title names.
 */
class ESimRepositoryImpl(private val api: ESimAPI) : ESimRepository, BaseRepository() {

    /**
     * The mapper is created here, not passed in, so every repository instance has its own
     * ESimMapperImpl.
     */
    private val mapper: ESimMapper = ESimMapperImpl()

    /**
     * Lets each endpoint end in .send(onComplete, transform): the call, the callback and the
     * DTO-to-model transform go to enqueueMap from BaseRepository.
     */
    private fun <Dto, T> Call<Dto>.send(onComplete: (Result<T>) -> Unit, transform: (Dto) -> T?) =
        enqueueMap(this, onComplete = onComplete, transform = transform)

    /** Picks the mapper for the task named by the response title; unknown titles give the bare task. */
    private fun toTask(dto: ProcessFlowResponseDTO): TaskFlow? = when (dto.title) {
        // Titles are matched one by one, so a new task type needs its own branch here, or its
        // replies arrive as the base TaskFlow from toTaskFlowBase. The two offer titles map to
        // different mapper methods.
        TaskTitle.TASK_SELECT_FLOW_OPTION -> mapper.toTaskSelectFlowOption(dto)
        TaskTitle.TASK_SELECT_SIGN_MSISDN -> mapper.toTaskSelectSignMsisdn(dto)
        TaskTitle.TASK_SELECT_OFFER -> mapper.mapToTaskSelectOffer(dto)
        TaskTitle.TASK_SELECT_OFFER_NEW_CONTRACT -> mapper.mapToSelectOfferTask(dto)
        TaskTitle.TASK_PROVIDE_OTP -> mapper.mapToTaskProvideOTPData(dto)
        TaskTitle.TASK_OTP_VALIDATION_ERROR -> mapper.mapToOtpValidationError(dto)
        TaskTitle.TASK_DISPLAY_AND_ACCEPT_DOCS -> mapper.toTaskDisplayAndAcceptDocs(dto)
        TaskTitle.TASK_ACCEPT_CONSENT_AGREEMENT -> mapper.toConsentAgreementTask(dto)
        TaskTitle.TASK_WAIT_DIGITAL_SIGNATURE -> mapper.toTaskWaitingDigitalSignature(dto)
        TaskTitle.TASK_REDIRECT_TO_EPAYMENT -> mapper.toPaymentRedirectTask(dto)
        TaskTitle.TASK_NOTIFICATION_CONFIRM -> mapper.toTaskNotificationConfirm(dto)
        TaskTitle.TASK_NOTIFICATION_WITHOUT_CONFIRM -> mapper.toTaskNotificationWithoutConfirm(dto)
        TaskTitle.TASK_SHOW_CUSTOMER_OLD_DEBTS -> mapper.toTaskOldDebts(dto)
        TaskTitle.TASK_ESIM_INSTALLATION -> mapper.toInstallationTask(dto)
        else -> mapper.toTaskFlowBase(dto)
    }

    /**
     * Every task update runs through here, so the reply is mapped by toTask. patchAndClose calls
     * closeTaskFlow only after this succeeds: the caller then gets the closed task from the second
     * reply, never the patched one. A failed patch returns its failure and leaves the task open.
     */
    private fun patchTask(language: String, taskFlowId: String, body: TaskFlowRequestDTO, onComplete: (Result<TaskFlow>) -> Unit) =
        api.patchTaskFlowById(language = language, taskFlowId = taskFlowId, body = body).send(onComplete, ::toTask)

    /** Patches the task with the given characteristics, then closes it. */
    private fun patchAndClose(language: String, taskFlowId: String, body: TaskFlowRequestDTO, onComplete: (Result<TaskFlow>) -> Unit) =
        patchTask(language, taskFlowId, body) { result ->
            result.onSuccess { closeTaskFlow(language, taskFlowId, onComplete) }.onFailure { onComplete(Result.failure(it)) }
        }

    /**
     * A null name is sent as an empty string; the id, configurable flag, type and value are copied
     * as they are.
     */
    private fun ValueString.toValueData() = ValueData(id, configurable, valueType, value, name ?: "")

    /**
     * Arguments are positional, so they must stay in ProductOfferingDto's parameter order: bundle,
     * type, name, description, id.
     */
    private fun ProductOffering.toDto() = ProductOfferingDto(bundle, productOfferingType, name, description, id)

    /**
     * The sso id is sent as the public key id; the reply is a list of process flow specifications.
     */
    override fun getProcessFlow(language: String, ssoId: String, onComplete: (Result<List<ProcessFlowSpecification>>) -> Unit) =
        api.getProcessFlow(language = language, publicKeyId = ssoId).send(onComplete, mapper::mapFromProcessFlowDTO)

    /**
     * The process type supplies both the channel id and the specification id, and the language
     * goes in both the header and the body. The requestor key is always the sso id named "ssoid".
     * A non-null msisdn adds a public key named "msisdn"; a null one leaves publicKey null.
     */
    override fun startNewProcessFlow(
        language: String,
        ssoId: String,
        msisdn: String?,
        processType: ProcessType,
        onComplete: (Result<ProcessFlow>) -> Unit
    ) = api.startProcessFlow(
        language = language,
        requestBody = ProcessFlowRequestDTO(
            language = language,
            channel = ProcessFlowChannelDTO(processType.channelId),
            processFlowSpecification = ProcessFlowSpecificationDTO(processType.processFlowSpecificationId),
            requestorPublicKey = listOf(PublicKeyItemDTO(ssoId, "ssoid")),
            publicKey = msisdn?.let { PublicKeyItemDTO(it, "msisdn") }
        )
    ).send(onComplete, mapper::mapFromProcessFlowResponseDTO)

    /**
     * Uses the same mapper as startNewProcessFlow, so a fetched flow has the same shape as a
     * started one.
     */
    override fun getProcessFlowById(language: String, processFlowId: String, onComplete: (Result<ProcessFlow>) -> Unit) =
        api.getProcessFlowById(language = language, processFlowId = processFlowId).send(onComplete, mapper::mapFromProcessFlowResponseDTO)

    /** Gives the first reason message of the cancellation, or "" when none is given. */
    override fun cancelProcessFlow(language: String, mainProcessFlowId: String, onComplete: (Result<String>) -> Unit) =
        api.postCancelProcess(language = language, body = CancelProcessFlowBody(ProcessFlowCancelBody(mainProcessFlowId)))
            .send(onComplete) { it.stateReason?.firstOrNull()?.message ?: "" }

    /**
     * The code is sent as one string value, OTP_CODE_VALUE, inside the OTP_CODE characteristic,
     * and then the task is closed; the result is the closed task.
     */
    override fun submitOtp(language: String, taskFlowId: String, otp: String, onComplete: (Result<TaskFlow>) -> Unit) =
        patchAndClose(
            language, taskFlowId,
            TaskFlowRequestDTO.CharacteristicBuilder(
                listOf(FlowCharacteristic(OTP_CODE, true, listOf(ValueData(OTP_CODE_VALUE, true, ValueType.CHAR_STRING, otp, ""))))
            ).build(),
            onComplete
        )

    /**
     * Sets the value named by sendOtpType.id under OTP_RECEIVER_TYPE to boolean true. Unlike
     * submitOtp, this leaves the task open.
     */
    override fun requestOTP(language: String, taskFlowId: String, sendOtpType: SendOTPType, onComplete: (Result<TaskFlow>) -> Unit) =
        patchTask(
            language, taskFlowId,
            TaskFlowRequestDTO.TaskBuilder(OTP_RECEIVER_TYPE, sendOtpType.id, ValueType.CHAR_BOOLEAN, true, true).build(),
            onComplete
        )

    /**
     * A plain fetch, mapped like every other task reply.
     */
    override fun getTaskFlowById(language: String, taskFlowId: String, onComplete: (Result<TaskFlow>) -> Unit) =
        api.getTask(language = language, taskFlowId = taskFlowId).send(onComplete, ::toTask)

    /**
     * Gives the signature status string as returned; its values are not checked here.
     */
    override fun checkDocumentSign(language: String, documentId: String, onComplete: (Result<String>) -> Unit) =
        api.checkDocumentSign(language = language, documentId = documentId).send(onComplete) { it.status }

    /**
     * Reads the whole attachment body into one byte array in memory.
     */
    override fun getDocumentContract(language: String, contractId: String, onComplete: (Result<ByteArray>) -> Unit) =
        api.getDocumentContract(language = language, attachmentId = contractId).send(onComplete) { it.bytes() }

    /**
     * Closing is itself a patch that sets state to "completed". The reply goes through toTask, so
     * the caller gets the task in whatever form the server returns.
     */
    override fun closeTaskFlow(language: String, taskFlowId: String, onComplete: (Result<TaskFlow>) -> Unit) =
        api.closeTaskFlowById(language = language, taskFlowId = taskFlowId, body = mapOf("state" to "completed"))
            .send(onComplete, ::toTask)

    /**
     * Sends the caller's characteristics unchanged and leaves the task open.
     */
    override fun patchTaskFlow(language: String, taskFlowId: String, characteristics: List<FlowCharacteristic>, onComplete: (Result<TaskFlow>) -> Unit) =
        patchTask(language, taskFlowId, TaskFlowRequestDTO.CharacteristicBuilder(characteristics).build(), onComplete)

    /**
     * Each domain item is rebuilt field by field. A null product, characteristic list, offering or
     * relationship list stays null rather than becoming empty. ProductCharacteristicItem takes
     * valueId, valueType, name, id and value positionally, in that order.
     */
    override fun patchShoppingCart(language: String, cartId: String, cartItems: List<CartItem>, onComplete: (Result<ShoppingCart>) -> Unit) =
        api.patchShoppingCart(
            language = language,
            cartId = cartId,
            requestBody = ShoppingCartRequestDTO(cartItems.map { item ->
                CartItemDTO(
                    product = item.product?.let { product ->
                        Product(product.productCharacteristic?.map { ProductCharacteristicItem(it.valueId, it.valueType, it.name, it.id, it.value) })
                    },
                    quantity = item.quantity,
                    productOffering = item.productOffering?.toDto(),
                    action = item.action,
                    cartItemRelationship = item.cartItemRelationship?.map {
                        // Builds the relationship DTO from the domain item's relationship type and
                        // id.
                        com.orange.omnis.library.esim.data.dto.shoppingcart.CartItemRelationshipItem(it.relationshipType, it.id)
                    },
                    id = item.id
                )
            })
        ).send(onComplete, mapper::mapShoppingCartResponse)

    /**
     * Links the cart to the task through PF_SHOPPING_CART_ID as a shopping-cart value, and the
     * task stays open. closeTaskShoppingCart sends the same body and then closes the task.
     */
    override fun patchTaskFlowWithShoppingCart(language: String, taskFlowId: String, cartId: String, onComplete: (Result<TaskFlow>) -> Unit) =
        patchTask(language, taskFlowId, TaskFlowRequestDTO.ProductBuilder(ID.PF_SHOPPING_CART_ID, cartId, ValueType.CHAR_SHOPPING_CART).build(), onComplete)

    override fun closeTaskShoppingCart(language: String, taskFlowId: String, cartId: String, onComplete: (Result<TaskFlow>) -> Unit) =
        patchAndClose(language, taskFlowId, TaskFlowRequestDTO.ProductBuilder(ID.PF_SHOPPING_CART_ID, cartId, ValueType.CHAR_SHOPPING_CART).build(), onComplete)

    /** Sends the second state value (refusal) when reject is set, the first (acceptance) otherwise, then closes the task. */
    override fun closeTaskNotificationConfirm(
        language: String,
        taskFlowId: String,
        notificationConfirmValue: NotificationConfirmValue,
        reject: Boolean,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        // Example: with values [accept, refuse], reject true picks index 1 and reject false picks
        // index 0. If that index is missing, getOrNull gives null, and listOfNotNull then sends
        // the characteristic with no value at all.
        val chosen = notificationConfirmValue.value.getOrNull(if (reject) 1 else 0)
        // Through patchAndClose, the notification task ends closed whenever the patch succeeds,
        // whether it was accepted or refused.
        patchAndClose(
            language, taskFlowId,
            TaskFlowRequestDTO.CharacteristicBuilder(
                listOf(FlowCharacteristic(notificationConfirmValue.id, notificationConfirmValue.configurable, listOfNotNull(chosen?.toValueData())))
            ).build(),
            onComplete
        )
    }

    /**
     * Puts one add item for the chosen offering in the cart, with the offering id as the item id
     * and the offering as a full DTO. The cart id goes in both the path and the body, and the
     * msisdn is the public key.
     */
    override fun updateShoppingCartForSwap(
        language: String,
        cartId: String,
        msisdn: String,
        productOffering: ProductOffering,
        onComplete: (Result<ShoppingCart>) -> Unit
    ) = api.patchShoppingCartForSwap(
        language = language,
        cartId = cartId,
        requestBody = SwapShoppingCartRequestDTO(
            cartId = cartId,
            channel = Channel(ID.CHANNEL_ID_ESIM),
            publicKeyItemDTO = PublicKeyItemDTO(msisdn, "msisdn"),
            cartItem = listOf(SwapCartItemDTO(productOffering.id, ID.ACTION_ADD, productOffering.toDto()))
        )
    ).send(onComplete, mapper::mapShoppingCartResponse)

    /** Sends every consent value of the task as given; the task stays open. */
    override fun patchConsentAgreement(
        language: String,
        taskFlowId: String,
        notification: NotificationConfirmValue,
        onComplete: (Result<TaskFlow>) -> Unit
    ) = patchTask(
        language, taskFlowId,
        TaskFlowRequestDTO.CharacteristicBuilder(
            listOf(FlowCharacteristic(notification.id, notification.configurable, notification.value.map { it.toValueData() }))
        ).build(),
        onComplete
    )

    /** Marks the notification as displayed when the caller showed it (failure or warning), then closes the task. */
    override fun closeNotificationWithoutConfirm(
        language: String,
        taskFlowId: String,
        notificationValue: NotificationValue,
        displayed: Boolean,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        // Uses the id of the notification's first value, or ID.DISPLAYED_VALUE when it has none.
        // displayed becomes the boolean sent, so false still closes the task.
        val valueId = notificationValue.value.firstOrNull()?.id ?: ID.DISPLAYED_VALUE
        patchAndClose(
            language, taskFlowId,
            TaskFlowRequestDTO.TaskBuilder(notificationValue.id, valueId, ValueType.CHAR_BOOLEAN, displayed, notificationValue.configurable).build(),
            onComplete
        )
    }

    /**
     * The payment redirect task is closed with no characteristics patched first.
     */
    override fun closeRedirectToPaymentTask(language: String, taskFlowId: String, onComplete: (Result<TaskFlow>) -> Unit) =
        closeTaskFlow(language, taskFlowId, onComplete)

    /**
     * The bundle and cart come from the characteristics and the msisdn is the public key; only the
     * catalog's offers are returned.
     */
    override fun getCatalogByBundle(language: String, msisdn: String, characteristics: Characteristics, onComplete: (Result<List<ProductOffering>>) -> Unit) =
        api.getCatalogByBundle(
            language = language,
            bundleId = characteristics.bundleId,
            channelId = ID.CHANNEL_ID_ESIM,
            publicKeyId = msisdn,
            publicKeyName = "msisdn",
            cartId = characteristics.cartId
        ).send(onComplete) { mapper.mapFromProductCatalogDTO(it).offers }

    /**
     * The contract id is passed as offerId, so it fills both the task id and the cart item id of
     * the offering request.
     */
    override fun getContractDetails(language: String, contractCharacteristics: ContractCharacteristics, onComplete: (Result<ProductCatalog>) -> Unit) =
        productOffering(language, contractCharacteristics.contractId, contractCharacteristics.cartId).send(onComplete, mapper::mapFromProductCatalogDTO)

    override fun getShoppingCart(language: String, cartId: String, onComplete: (Result<ShoppingCart>) -> Unit) =
        api.getShoppingCart(language = language, cartId = cartId).send(onComplete, mapper::mapShoppingCartResponse)

    /** Adds the contract offering to the cart, as one item whose id is the offering id. */
    override fun prepareShoppingCart(language: String, contractId: String, cartId: String, onComplete: (Result<ShoppingCart>) -> Unit) =
        api.patchShoppingCart(
            language = language,
            cartId = cartId,
            requestBody = ShoppingCartRequesBuilderDTO.CartItemBuilder(
                product = null,
                quantity = 1,
                productOffering = ProductOfferingDto(id = contractId),
                action = ID.ACTION_ADD,
                id = contractId
            ).build()
        ).send(onComplete, mapper::mapShoppingCartResponse)

    /**
     * Shared by getContractDetails, getSubscriptionOffers and getSubscriptionDetailsOffer, which
     * differ only in how the reply is mapped. offerId fills both taskId and cartItemId.
     */
    private fun productOffering(language: String, offerId: String, cartId: String) = api.getProductOffering(
        language = language,
        taskId = offerId,
        cartId = cartId,
        cartItemId = offerId,
        channelId = ID.CHANNEL_ID_ESIM
    )

    /**
     * Keeps only the bundle product offerings of the mapped subscription.
     */
    override fun getSubscriptionOffers(language: String, offerId: String, cartId: String, onComplete: (Result<List<ProductOffering>>) -> Unit) =
        productOffering(language, offerId, cartId).send(onComplete) { mapper.mapSubscription(it).bundleProductOffering }

    /**
     * Unlike getSubscriptionDetailsOffer, this asks a cart-based endpoint and identifies the
     * customer by msisdn, though both map the reply with mapSubscriptionDetails.
     */
    override fun getOfferByCartId(
        language: String,
        offerId: String,
        cartId: String,
        msisdn: String,
        onComplete: (Result<SubscriptionOfferDetail>) -> Unit
    ) = api.getProductOfferingByCartId(
        language = language,
        offerId = offerId,
        cartId = cartId,
        channelId = ID.CHANNEL_ID_ESIM,
        msisdn = msisdn,
        publicKeyName = "msisdn"
    ).send(onComplete, mapper::mapSubscriptionDetails)

    /**
     * Same request as getSubscriptionOffers, mapped into one offer detail instead of a list.
     */
    override fun getSubscriptionDetailsOffer(language: String, offerId: String, cartId: String, onComplete: (Result<SubscriptionOfferDetail>) -> Unit) =
        productOffering(language, offerId, cartId).send(onComplete, mapper::mapSubscriptionDetails)

    /**
     * Asks the stock at the given location for free numbers: the first item's value is the number
     * of them wanted, the two others filter the stock items. Gives the numbers found.
     */
    override fun postPostpaidMsisdnList(
        language: String,
        stockLocationId: String,
        stockRangeLimit: ProdSpecCharValueUseItem,
        productNumber: ProdSpecCharValueUseItem,
        msisdnClass: ProdSpecCharValueUseItem,
        onComplete: (Result<List<String>>) -> Unit
    ) = api.postStockManagement(
        language = language,
        stockManagementBodyDTO = StockManagementDTO(
            searchCriteria = SearchCriteriaDTO(
                quantity = stockRangeLimit.productSpecCharacteristicValue.firstOrNull()?.value,
                place = PlaceDTO(id = stockLocationId),
                stockItem = StockItemDTO(stockItemCharacteristic = listOf(productNumber, msisdnClass).map { item ->
                    val value = item.productSpecCharacteristicValue.firstOrNull()
                    // Only the first value of each item is sent. Its value type wins over the
                    // item's own type, which is used only when the item has no values; an item
                    // with no values gives a null valueId and value and the item's valueType. In
                    // the reply, null item lists, null items and null resource lists count as
                    // empty, and resources without a value are dropped.
                    StockItemCharacteristicItemDTO(value?.valueId, value?.valueType ?: item.valueType, item.name, item.id, value?.value)
                })
            )
        )
    ).send(onComplete) { stock -> stock.queryStockLevelItem.orEmpty().flatMap { it?.resource.orEmpty() }.mapNotNull { it.value } }

    private companion object {
        /** Characteristics of the OTP challenge task: where the code is sent, and the code typed. */
        const val OTP_RECEIVER_TYPE = "CH_50086_RECEIVER_TYPE"
        /**
         * OTP_CODE names the characteristic, and OTP_CODE_VALUE names the single value inside it
         * that submitOtp fills.
         */
        const val OTP_CODE = "CH_50087_OTP_CODE"
        const val OTP_CODE_VALUE = "CH_50087_OTP_CODE_VALUE01"
    }
}
