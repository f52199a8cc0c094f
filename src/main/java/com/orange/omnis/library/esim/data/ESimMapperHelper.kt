/*
 * Turns eSIM process-flow, task-flow and offer DTOs into domain models. Characteristic values
 * arrive as untyped Any graphs of maps, lists and strings. The private parse helpers use one
 * shared Moshi instance and fromJsonValue to turn those graphs into typed DTOs. Each public getter
 * finds characteristics by id, parses their values through those helpers and copies the fields it
 * needs into a domain object. Missing or unparsable data becomes null, an empty list or an empty
 * string, and no class state besides Moshi changes, so the getters can be called in any order.
 */
package com.orange.omnis.library.esim.data

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.library.esim.data.dto.BundledProductCharacteristicItemDTO
import com.orange.omnis.library.esim.data.dto.BundledProductOfferingDTO
import com.orange.omnis.library.esim.data.dto.FlowSpecCharValueUseDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowCharacteristicDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowResponseDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowSpecificationDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowStringValueDTO
import com.orange.omnis.library.esim.data.dto.ProductOfferingOptionDTO
import com.orange.omnis.library.esim.data.dto.ProductOfferingPriceDTO
import com.orange.omnis.library.esim.data.dto.ProductOfferingTermDTO
import com.orange.omnis.library.esim.data.dto.ReasonDTO
import com.orange.omnis.library.esim.data.dto.TaskFlowDTO
import com.orange.omnis.library.esim.data.dto.TaskFlowRelationshipDTO
import com.orange.omnis.library.esim.data.dto.TaskFlowSpecificationDTO
import com.orange.omnis.library.esim.data.dto.ValueAnyDto
import com.orange.omnis.library.esim.data.dto.ValueBooleanDto
import com.orange.omnis.library.esim.data.dto.ValueBusinessEventDto
import com.orange.omnis.library.esim.data.dto.ValueContractServiceDto
import com.orange.omnis.library.esim.data.dto.ValueDTO
import com.orange.omnis.library.esim.data.dto.ValuePartyAccount
import com.orange.omnis.library.esim.data.dto.ValueStateDto
import com.orange.omnis.library.esim.data.dto.ValueStatusDto
import com.orange.omnis.library.esim.domain.model.BundledProductOfferingOption
import com.orange.omnis.library.esim.domain.model.Characteristic
import com.orange.omnis.library.esim.domain.model.Characteristics
import com.orange.omnis.library.esim.domain.model.ContractCharacteristics
import com.orange.omnis.library.esim.domain.model.Duration
import com.orange.omnis.library.esim.domain.model.FlowCharacteristic
import com.orange.omnis.library.esim.domain.model.FlowOptionData
import com.orange.omnis.library.esim.domain.model.NotificationConfirmValue
import com.orange.omnis.library.esim.domain.model.NotificationValue
import com.orange.omnis.library.esim.domain.model.OldDebtsData
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification
import com.orange.omnis.library.esim.domain.model.ProductOffering
import com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic
import com.orange.omnis.library.esim.domain.model.ProductOfferingPrice
import com.orange.omnis.library.esim.domain.model.ProductOfferingTerm
import com.orange.omnis.library.esim.domain.model.SelectSignData
import com.orange.omnis.library.esim.domain.model.SignDocumentCharacteristic
import com.orange.omnis.library.esim.domain.model.SignDocumentData
import com.orange.omnis.library.esim.domain.model.Specification
import com.orange.omnis.library.esim.domain.model.StartTaskFlow
import com.orange.omnis.library.esim.domain.model.StatusReason
import com.orange.omnis.library.esim.domain.model.Task
import com.orange.omnis.library.esim.domain.model.ValueBoolean
import com.orange.omnis.library.esim.domain.model.ValueData
import com.orange.omnis.library.esim.domain.model.ValueString
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal class ESimMapperHelper {

    /**
     * One Moshi instance is shared by all parsers; the KotlinJsonAdapterFactory is registered before
     * build so nested DTOs can use it.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Converts one value into a ValueDTO; any non-null shape is handed to Moshi, so a list or
     * string here fails inside the adapter rather than returning null.
     */
    private fun parseAnyAsValueDTO(value: Any?): ValueDTO? {
        if (null != value) {
            val jsonAdapter = moshi.adapter(ValueDTO::class.java)
            return jsonAdapter.fromJsonValue(value)
        }
        return null
    }

    /**
     * Reads a list of boolean value DTOs; a null value, or an adapter result of null, gives an
     * empty list, so callers can map over the result without null checks.
     */
    private fun parseListNotificationValue(value: Any?): List<ValueBooleanDto> {
        // The parameterized List type is built on each call because Moshi needs the element type
        // to pick the adapter.
        val type = Types.newParameterizedType(List::class.java, ValueBooleanDto::class.java)
        return value?.let {
            val jsonAdapter = moshi.adapter<List<ValueBooleanDto>>(type)
            jsonAdapter.fromJsonValue(it)
        } ?: emptyList()
    }

    /**
     * Used by most getters to read string-valued characteristic lists; null input gives an empty
     * list, which is why callers combine it with firstOrNull.
     */
    private fun parseListStringValue(value: Any?): List<ProcessFlowStringValueDTO> {
        val type = Types.newParameterizedType(List::class.java, ProcessFlowStringValueDTO::class.java)
        return value?.let {
            val jsonAdapter = moshi.adapter<List<ProcessFlowStringValueDTO>>(type)
            jsonAdapter.fromJsonValue(it)
        } ?: emptyList()
    }

    /**
     * Reads the generic value list whose entries carry a nested value, which callers parse a
     * second time into a reason, contract service, business event or party account DTO.
     */
    private fun parseListValueAny(value: Any?): List<ValueAnyDto> {
        val type = Types.newParameterizedType(List::class.java, ValueAnyDto::class.java)
        return value?.let {
            val jsonAdapter = moshi.adapter<List<ValueAnyDto>>(type)
            jsonAdapter.fromJsonValue(it)
        } ?: emptyList()
    }

    /**
     * Only a map-shaped value is parsed; a list, string or null gives null, so
     * getOrderIdFromCharacteristic returns null for those shapes.
     */
    private fun parseProductOrderValue(value: Any?): ValueStateDto? {
        if (value is Map<*, *>) {
            val jsonAdapter = moshi.adapter(ValueStateDto::class.java)
            return jsonAdapter.fromJsonValue(value)
        }
        return null
    }

    /**
     * Unlike the other object parsers, this one has no null or shape check before calling the
     * adapter.
     */
    private fun parseReason(value: Any?): ReasonDTO? {
        val jsonAdapter = moshi.adapter(ReasonDTO::class.java)
        return jsonAdapter.fromJsonValue(value)
    }
    private fun parseReasonFromList(value: Any?): ReasonDTO? {
        // Returns null when the value is null or an empty list, because parseListValueAny returns
        // an empty list in those cases.
        val reason: ValueAnyDto = parseListValueAny(value).firstOrNull() ?: return null
        val jsonAdapter = moshi.adapter(ReasonDTO::class.java)
        return jsonAdapter.fromJsonValue(reason.value)
    }
    /**
     * A null value gives null rather than an empty list, and each entry is parsed on its own, so
     * one entry that yields null from the adapter shows up as a null element.
     */
    private fun parseReasons(value: Any?): List<ReasonDTO?>? {
        return value?.let { parseListValueAny(it).map {
            moshi.adapter(ReasonDTO::class.java).fromJsonValue(it.value)
        } }
    }

    /**
     * Same map-only rule as parseProductOrderValue; getSignDocumentData relies on it to read the
     * sign document state id.
     */
    private fun parseStatusValue(value: Any?): ValueStatusDto? {
        if (value is Map<*, *>) {
            val jsonAdapter = moshi.adapter(ValueStatusDto::class.java)
            return jsonAdapter.fromJsonValue(value)
        }
        return null
    }

    /**
     * Parses a single generic value; null in gives null out without touching the adapter.
     */
    private fun parseValueAny(value: Any?): ValueAnyDto? {
        if (null != value) {
            val jsonAdapter = moshi.adapter(ValueAnyDto::class.java)
            return jsonAdapter.fromJsonValue(value)
        }
        return null
    }

    private fun parseValueBusinessEventDto(value: Any?): ValueBusinessEventDto? {
        val jsonAdapter = moshi.adapter(ValueBusinessEventDto::class.java)
        return jsonAdapter.fromJsonValue(value)
    }

    /**
     * Guards against null before parsing, because getCharacteristicInfo passes the nested value of
     * a list entry that may be missing.
     */
    private fun parseValueContractService(value: Any?): ValueContractServiceDto? {
        if (null != value) {
            val jsonAdapter = moshi.adapter(ValueContractServiceDto::class.java)
            return jsonAdapter.fromJsonValue(value)
        }
        return null
    }

    private fun parseValuePartyAccounts(value: Any?): ValuePartyAccount? {
        val jsonAdapter = moshi.adapter(ValuePartyAccount::class.java)
        return jsonAdapter.fromJsonValue(value)
    }

    /**
     * Case-insensitive id match; the first string value of the first matching characteristic is
     * returned, and a missing characteristic or empty list gives an empty string.
     */
    fun getAttachmentId(characteristics: List<ProcessFlowCharacteristicDTO>): String {
        return characteristics.find { it.id.equals("CH_50115_ACTDOCS", ignoreCase = true) }?.let {
            parseListStringValue(it.value).firstOrNull()?.value
        } ?: ""
    }

    /**
     * Only the first bundle is looked at; an empty list or a null id gives an empty string.
     */
    fun getBundleId(bundles: List<BundledProductOfferingDTO>): String {
        return bundles.firstOrNull()?.id ?: ""
    }

    /**
     * Only the first characteristic with this exact id (any case) is read; each of its string
     * values is copied without its name into the result, in order.
     */
    fun getButtonCharacteristics(specValue: List<FlowSpecCharValueUseDTO>): List<ValueString> {
        val result: MutableList<ValueString> = mutableListOf()
        specValue.find { it.id.equals("CH_50011_CONFIRMATION_STATE", ignoreCase = true) }?.let {
            val list = parseListStringValue(it.value)
            list.forEach { valueString ->
                result.add(
                    ValueString(
                        valueString.id,
                        valueString.configurable,
                        valueString.valueType,
                        valueString.value
                    )
                )
            }
        }
        return result
    }

    /**
     * Both ids must be found for a result; with a cart id "o1" and a first contract bundle whose
     * product offering id is "p1", the result is Characteristics("o1", "p1"). Id matching here is
     * case-sensitive.
     */
    fun getCharacteristicInfo(characteristics: List<ProcessFlowCharacteristicDTO>): Characteristics? {
        var orderId: String? = null
        var offerId: String? = null
        // A later characteristic with the same id overwrites the earlier one, even when its value
        // parses to null.
        characteristics.forEach {
            if (it.id == "CH_50020_SHOPPING_CART") {
                val param: ValueDTO? =
                    parseAnyAsValueDTO(it.value)
                orderId = param?.id
            }
            if (it.id == "CH_50034_CONTRACT_BUNDLES") {
                val param: ValueAnyDto? = parseListValueAny(it.value).firstOrNull()
                offerId =
                    parseValueContractService(param?.value)?.productOffering?.id
            }
        }
        // The !! operators are needed because these locals are assigned inside the lambda, which
        // stops Kotlin from smart-casting them.
        return if (orderId != null && offerId != null) Characteristics(orderId!!, offerId!!) else null
    }

    /**
     * Unlike getButtonCharacteristics, the copied string values keep their name field, and the
     * characteristic's cardinality and type are carried over.
     */
    fun getConsentAgreementStates(specValue: List<FlowSpecCharValueUseDTO>): NotificationConfirmValue? {
        val characteristic = specValue.find { it.id.equals("CH_50058_AGRM", ignoreCase = true) }
        var result: NotificationConfirmValue? = null
        characteristic?.let {
            val list = parseListStringValue(it.value).map { item ->
                ValueString(
                    item.id,
                    item.configurable,
                    item.valueType,
                    item.value,
                    item.name
                )
            }
            result = NotificationConfirmValue(
                it.id,
                it.configurable,
                it.minCardinality,
                it.maxCardinality,
                it.valueType,
                list
            )
        }
        return result
    }

    /**
     * Needs all three of cart, offer id and stock location; if any is missing or its list is empty
     * the whole result is null. Case-sensitive id match.
     */
    fun getContractInfo(characteristics: List<ProcessFlowCharacteristicDTO>): ContractCharacteristics? {
        var offerId: String? = null
        var orderId: String? = null
        var stockId: String? = null
        characteristics.forEach {
            if (it.id == "CH_50020_SHOPPING_CART") {
                val param: ValueDTO? = parseAnyAsValueDTO(it.value)
                orderId = param?.id
            }
            if (it.id == "CH_50048_CONTRACT_OFFER_ID") {
                offerId = parseListStringValue(it.value).firstOrNull()?.value
            }
            if (it.id == "CH_50097_STOCK_LOCATION") {
                stockId = parseListStringValue(it.value).firstOrNull()?.value
            }
        }
        // Constructor order is offer id, order id, stock id, which differs from the order the
        // values are collected in.
        return if (offerId != null && orderId != null && stockId != null) ContractCharacteristics(
            offerId!!,
            orderId!!,
            stockId!!
        ) else null
    }

    /**
     * Never returns null: every field starts as an empty string and stays so when its
     * characteristic is absent or unparsable. Only the first entry of each value list is read.
     */
    fun getDebtsData(characteristics: List<ProcessFlowCharacteristicDTO>): OldDebtsData {
        var reason = ""
        var customerId = ""
        var totalAmount = ""
        characteristics.forEach {
            when (it.id) {
                "CH_50003_REASON" -> {
                    val param = parseListValueAny(it.value).firstOrNull()
                    reason = parseReason(param?.value)?.message ?: ""
                }
                "CH_50094_BUSINESS_EVENTS" -> {
                    val param = parseListValueAny(it.value).firstOrNull()
                    val bussinessEvent = parseValueBusinessEventDto(param?.value)
                    // findLast means that when several event characteristics are named customerId
                    // (any case), the last one wins.
                    customerId =
                        bussinessEvent?.eventCharacteristics?.findLast { it.name.equals("customerId", ignoreCase = true) }?.value
                            ?: ""
                }
                "CH_50017_PARTY_ACCOUNTS" -> {
                    val param = parseListValueAny(it.value).firstOrNull()
                    val partyAccounts = parseValuePartyAccounts(param?.value)
                    totalAmount =
                        partyAccounts?.accountBalance?.findLast { it.balanceType.equals("debtBalance", ignoreCase = true) }?.amount
                            ?: ""
                }
            }

        }
        return OldDebtsData(reason, customerId, totalAmount)
    }

    /**
     * Ids are not filtered: the string values of every characteristic are flattened into one list,
     * in input order, with a null name turned into an empty string.
     */
    fun getDisplayAndAcceptData(characteristics: List<FlowSpecCharValueUseDTO>): List<ValueData> {
        val result: MutableList<ValueData> = mutableListOf()
        characteristics.forEach {
            val list = parseListStringValue(it.value).map { item ->
                ValueData(
                    item.id,
                    item.configurable,
                    item.valueType,
                    item.value,
                    item.name ?: ""
                )
            }
            result.addAll(list)
        }
        return result
    }

    /**
     * Returns null only when no characteristic has this id; a matching one with an empty list
     * yields the text "null", because toString is called on a null value.
     */
    fun getEmail(characteristics: List<ProcessFlowCharacteristicDTO>): String? {
        var result: String? = null
        characteristics.forEach {
            if (it.id == "CH_50026_EMAIL") {
                result = parseListValueAny(it.value).firstOrNull()?.value.toString()
            }
        }
        return result
    }

    /**
     * A later matching characteristic overwrites the result only when its first value is a map, so
     * an earlier message survives a later non-map entry.
     */
    fun getErrorMessage(characteristics: List<ProcessFlowCharacteristicDTO>): String? {
        var result: String? = null
        characteristics.forEach {
            if (it.id == "CH_50003_REASON") {
                val value = parseListValueAny(it.value)
                if (value.isNotEmpty()) {
                    val firstValue = value.first().value
                    // Only a map-shaped reason carries a message
                    if (firstValue is Map<*, *>) {
                        // A message that is present but not a String gives null via the safe cast.
                        result = firstValue["message"] as? String
                    }
                }
            }
        }
        return result
    }

    /**
     * The characteristic value is read directly rather than as a list; only a plain String value
     * is returned, any other shape gives null.
     */
    fun getExternalIdFromCharacteristic(
        characteristics: List<ProcessFlowCharacteristicDTO>? = null
    ): String? {
        return if (characteristics != null) {
            val value =
                characteristics.find { it.id == "CH_50050_PAYMENT_TRANSACTION_ID" }?.value
            (value as? String)?.toString()
        } else {
            null
        }
    }

    /**
     * Keeps only bundles whose option has a default count of exactly 1; a bundle with no option,
     * or a default of 0 or 2, is dropped. Missing text fields become empty strings.
     */
    fun getFilteredOffers(bundles: List<BundledProductOfferingDTO>): List<ProductOffering> {
        return bundles.filter {
            it.bundledProductOfferingOption?.numberRelOfferDefault == 1
        }.map {
            ProductOffering(
                id = it.id ?: "",
                bundledProductOfferingOption = it.bundledProductOfferingOption?.toProductOfferingOption(),
                productOfferingType = it.productOfferingType ?: "",
                name = it.name ?: "",
                description = it.description ?: "",
            )
        }
    }

    /**
     * Picks characteristics whose id matches either of the two names, ignoring case, and builds
     * one FlowCharacteristic per match, in input order.
     */
    fun getFlowCharacteristic(characteristics: List<FlowSpecCharValueUseDTO>): List<FlowCharacteristic> {
        val result: MutableList<FlowCharacteristic> = mutableListOf()
        characteristics.forEach {
            if (it.id.equals("CH_50115_ACTDOCS", ignoreCase = true) || it.id.equals(
                    "CH_50122_DIGITAL_SERVICE_DELIVERY",
                    ignoreCase = true
                )
            ) {
                val flowCharacteristic =
                    parseListStringValue(it.value).map { item ->
                        ValueData(
                            item.id,
                            item.configurable,
                            item.valueType,
                            item.value,
                            item.name ?: ""
                        )
                    }.let { values ->
                        FlowCharacteristic(
                            it.id,
                            it.configurable,
                            values
                        )
                    }
                result.add(flowCharacteristic)
            }
        }
        return result
    }

    /**
     * Takes the first characteristic with this exact id; its value must be a String, because the
     * unchecked cast throws for any other non-null shape.
     */
    fun getInstallDetails(
        characteristics: List<ProcessFlowCharacteristicDTO>? = null
    ): Characteristic? {
        return if (characteristics != null) {
            characteristics.find { it.id == "CH_50053_ESIM_CONFIG" }?.let {
                Characteristic(
                    it.id,
                    it.configurable,
                    it.valueType,
                    it.value as String,
                )
            }
        } else {
            null
        }
    }

    fun getInstallationStates(specValue: List<FlowSpecCharValueUseDTO>): NotificationConfirmValue? {
        // Matches by suffix, ignoring case, so any id ending in INSTALLATION_STATE qualifies and
        // the first such one is used.
        val characteristic = specValue.find { it.id.endsWith("INSTALLATION_STATE", ignoreCase = true) }
        return characteristic?.let {
            // The inner return leaves the function directly with the built value; a missing
            // characteristic falls through to a null result.
            return NotificationConfirmValue(
                id = it.id,
                configurable = it.configurable,
                minCardinality = it.minCardinality,
                maxCardinality = it.maxCardinality,
                valueType = it.valueType,
                value = parseListStringValue(it.value).map { item ->
                    ValueString(
                        item.id,
                        item.configurable,
                        item.valueType,
                        item.value
                    )
                }
            )
        }
    }

    /**
     * Walks the chain of nextTask links until it meets a task that is active and manual, ignoring
     * case in both. If A links to B, which is completed or automatic, and B links to C, which is
     * active and manual, the result is C. At each level only the first nextTask relationship is
     * followed, and a null relationship list ends the walk with null.
     */
    fun getNextTask(relationships: List<TaskFlowRelationshipDTO>? = null): Task? {
        return if (relationships != null) {
            relationships.find { it.relationshipType.equals("nextTask", ignoreCase = true) }?.let {
                if (it.taskFlow.state.equals(
                        "active",
                        ignoreCase = true
                    ) && it.taskFlow.completionMethod.equals("manual", ignoreCase = true)
                ) {
                    Task(
                        id = it.taskFlow.id,
                        state = it.taskFlow.state,
                        completionMethod = it.taskFlow.completionMethod,
                        name = it.taskFlow.taskFlowSpecification.name,
                    )
                } else {
                    // Recursion depth equals the number of tasks skipped before a match is found.
                    getNextTask(it.taskFlow.taskFlowRelationship)
                }
            }
        } else {
            null
        }
    }

    fun getNotificationConfirmValue(specValue: List<FlowSpecCharValueUseDTO>): NotificationConfirmValue? {
        // Suffix match, so this also picks up the id that getButtonCharacteristics matches
        // exactly; the string values are copied without their names.
        val characteristic = specValue.find { it.id.endsWith("CONFIRMATION_STATE", ignoreCase = true) }
        return characteristic?.let {
            return NotificationConfirmValue(
                id = it.id,
                configurable = it.configurable,
                minCardinality = it.minCardinality,
                maxCardinality = it.maxCardinality,
                valueType = it.valueType,
                value = parseListStringValue(it.value).map { item ->
                    ValueString(
                        item.id,
                        item.configurable,
                        item.valueType,
                        item.value
                    )
                }
            )
        }
    }

    /**
     * Returns null when the list is null or has no reason characteristic; otherwise one message
     * per reason entry, with an empty string for an entry whose message is null or that parses to
     * null.
     */
    fun getNotificationMessages(characteristic: List<ProcessFlowCharacteristicDTO>?): List<String>? {
        val reasonValue: Any? = characteristic?.find { it.id.equals("CH_50003_REASON", ignoreCase = true) }?.value
        return parseReasons(reasonValue)?.map { it?.message ?: "" }
    }

    fun getNotificationReason(characteristic: List<ProcessFlowCharacteristicDTO>?): StatusReason? {
        val reasonValue: Any? = characteristic?.find { it.id.equals("CH_50003_REASON", ignoreCase = true) }?.value
        // The state characteristic only feeds the warning and failure flags below; a missing one
        // leaves both false.
        val stateValue: Any? = characteristic?.find { it.id.equals("CH_50002_STATE", ignoreCase = true) }?.value
        val listStateValue = parseListStringValue(stateValue)
        // A missing CH_50003_REASON characteristic passes null here, which yields a null reason.
        val reason: ReasonDTO? = parseReasonFromList(reasonValue)
        // A reason is needed for any result; the flags are true when a state value with that exact
        // id exists, and trace is always null.
        return reason?.let { reasonDTO ->
            StatusReason(
                code = reasonDTO.code,
                label = reasonDTO.message,
                trace = null,
                warning = listStateValue.find { it.id == "CH_50002_STATE_VALUE02" } != null,
                failure = listStateValue.find { it.id == "CH_50002_STATE_VALUE03" } != null
            )
        }
    }

    /**
     * Same shape as getNotificationConfirmValue, but the values are parsed as booleans and the id
     * must match exactly, ignoring case.
     */
    fun getNotificationValue(specValue: List<FlowSpecCharValueUseDTO>): NotificationValue? {
        val characteristic = specValue.find { it.id.equals("CH_50005_IS_DISPLAYED", ignoreCase = true) }
        return characteristic?.let {
            return NotificationValue(
                id = it.id,
                configurable = it.configurable,
                minCardinality = it.minCardinality,
                maxCardinality = it.maxCardinality,
                valueType = it.valueType,
                value = parseListNotificationValue(it.value).map { item ->
                    ValueBoolean(
                        item.id,
                        item.configurable,
                        item.valueType,
                        item.value
                    )
                }
            )
        }
    }

    /**
     * Flattens every value of every item into one list; each entry takes its id and name from the
     * parent item. A null list, or an item without values, adds nothing.
     */
    fun getOfferCharacteristics(
        characteristics: List<BundledProductCharacteristicItemDTO>? = null
    ): List<ProductOfferingCharacteristic> {
        val result: MutableList<ProductOfferingCharacteristic> = mutableListOf()
        characteristics?.forEach {
            val subResult: List<ProductOfferingCharacteristic> =
                it.bundledProductCharacteristicValue?.mapNotNull { item ->
                    val id = it.id
                    // Entries without a value or an id are skipped
                    if (item != null && id != null) {
                        ProductOfferingCharacteristic(
                            id = id,
                            value = item.value ?: "",
                            valueType = item.valueType ?: "",
                            valueName = it.name,
                            valueId = item.valueId ?: "",
                        )
                    } else {
                        null
                    }
                } ?: emptyList()
            result.addAll(subResult)
        }
        return result
    }

    /**
     * Case-sensitive match; returns the first string value, or null when the list is null, the
     * characteristic is missing or its value list is empty.
     */
    fun getOfferId(characteristics: List<ProcessFlowCharacteristicDTO>? = null): String? {
        return characteristics?.let {
            it.find { it.id == "CH_50048_CONTRACT_OFFER_ID" }?.value?.let {
                parseListStringValue(it).firstOrNull()?.value
            }
        }
    }

    /**
     * Only the first price is mapped; an empty list gives null, and a price without an amount
     * object gives a null quantity.
     */
    fun getOfferPrice(
        priceList: List<ProductOfferingPriceDTO>? = null
    ): ProductOfferingPrice? {
        return priceList?.firstOrNull()?.let {
            ProductOfferingPrice(
                id = it.id,
                type = it.type,
                priceType = it.priceType,
                name = it.name,
                recurringChargePeriodType = it.recurringChargePeriodType,
                quantity = it.price?.let { item ->
                    Quantity(
                        item.amount,
                        DomainUnit.fromValue(item.unit)
                    )
                }
            )
        }
    }

    /**
     * Same mapping as getFilteredOffers but every bundle is kept, in input order.
     */
    fun getOffers(bundles: List<BundledProductOfferingDTO>): List<ProductOffering> {
        return bundles.map {
            ProductOffering(
                id = it.id ?: "",
                bundledProductOfferingOption = it.bundledProductOfferingOption?.toProductOfferingOption(),
                productOfferingType = it.productOfferingType ?: "",
                name = it.name ?: "",
                description = it.description ?: "",
            )
        }
    }

    /**
     * The product order value must be a map with an id; any other shape gives null.
     */
    fun getOrderIdFromCharacteristic(characteristics: List<ProcessFlowCharacteristicDTO>? = null): String? {
        return if (characteristics != null) {
            val value = characteristics.find { it.id == "CH_50012_PRODUCT_ORDER" }?.value
            parseProductOrderValue(value)?.id
        } else {
            null
        }
    }

    /**
     * Mirrors getNextTask but follows prevTask links, stopping at the first active manual task
     * found going backwards.
     */
    fun getPreviousTask(relationships: List<TaskFlowRelationshipDTO>? = null): Task? {
        return if (relationships != null) {
            relationships.find {
                it.relationshipType.equals("prevTask", ignoreCase = true)
            }?.let {
                if (it.taskFlow.state.equals(
                        "active",
                        ignoreCase = true
                    ) && it.taskFlow.completionMethod.equals("manual", ignoreCase = true)
                ) {
                    Task(
                        id = it.taskFlow.id,
                        state = it.taskFlow.state,
                        completionMethod = it.taskFlow.completionMethod,
                        name = it.taskFlow.taskFlowSpecification.name,
                    )
                } else {
                    getPreviousTask(it.taskFlow.taskFlowRelationship)
                }
            }
        } else {
            null
        }
    }

    /**
     * Only the flow name is copied, as the screen title.
     */
    fun getProcessFlowSpecification(
        specification: ProcessFlowSpecificationDTO
    ) = Specification(
        screenTitle = specification.name
    )

    /**
     * Returns null both for a null list and for an empty one, because takeUnless drops an empty
     * result; one term DTO maps to one term, with a missing unit or name turned into an empty
     * string.
     */
    fun getProductOfferingTerm(offeringTermDto: List<ProductOfferingTermDTO>?): List<ProductOfferingTerm>? {
        val result: MutableList<ProductOfferingTerm> = mutableListOf()
        return offeringTermDto?.let { offeringTerm ->
            result.apply {
                offeringTerm.forEach {
                    add(
                        ProductOfferingTerm(
                            it.id,
                            Duration(it.duration.amount, it.duration.units ?: ""),
                            name = it.name ?: ""
                        )
                    )
                }
            }
        }.takeUnless { it.isNullOrEmpty() }
    }

    /**
     * Reads the first value as text and parses it as an Int: "30" gives 30, while text that is not
     * an integer gives null. A later matching characteristic overwrites the result.
     */
    fun getResendSeconds(specFlowCharValue: List<FlowSpecCharValueUseDTO>): Int? {
        var result: Int? = null
        specFlowCharValue.forEach {
            if (it.id == "CH_50090_ENABLE_OTP_RESEND") {
                result = parseListValueAny(it.value).firstOrNull()?.value.toString().toIntOrNull()
            }
        }
        return result
    }

    /**
     * Label and content are taken from the name field of each first value, not from its value. The
     * flow option keeps only the first value, as text, and stays null when that characteristic is
     * absent.
     */
    fun getSelectFlowOptionData(specificationUseDTO: List<FlowSpecCharValueUseDTO>): FlowOptionData {
        var label = ""
        var content = ""
        var flowOption: FlowCharacteristic? = null
        specificationUseDTO.forEach {
            when (it.id) {
                "CH_50116_LABEL" -> {
                    val param: ValueAnyDto? = parseListValueAny(it.value).firstOrNull()
                    label = param?.name ?: ""
                }
                "CH_50116_CONTENT" -> {
                    val param: ValueAnyDto? = parseListValueAny(it.value).firstOrNull()
                    content = param?.name ?: ""
                }
                "CH_50108_FLOW_OPTION" -> {
                    val flowOptionList = mutableListOf<ValueData>()
                    val flowOptionValue = parseListValueAny(it.value).firstOrNull()
                    if (flowOptionValue != null) {
                        flowOptionList.add(
                            ValueData(
                                flowOptionValue.id, flowOptionValue.configurable, flowOptionValue.valueType, flowOptionValue.value.toString(), flowOptionValue.name ?: ""
                            )
                        )
                    }
                    flowOption = FlowCharacteristic(it.id, it.configurable, flowOptionList)
                }
            }
        }
        return FlowOptionData(label, content, flowOption)
    }

    fun getSelectMsisdnData(specificationUseDTO: List<FlowSpecCharValueUseDTO>): SelectSignData {

        // These are nullable because a reason message may be null; orEmpty at the end turns them
        // back into strings.
        var label: String? = ""
        var content: String? = ""
        var msisdn: FlowCharacteristic? = null
        specificationUseDTO.forEach {
            when (it.id) {
                "CH_50119_INFO_TEXT" -> {
                    // Every entry is scanned and routed by its own id, so label and content can
                    // come from the same characteristic and a later entry with the same id
                    // overwrites an earlier one.
                    val values = parseListValueAny(it.value)
                    values.forEach { value ->
                        val reason = parseReason(value.value)
                        if (reason != null) {
                            when (value.id) {
                                "CH_50119_INFO_TEXT_SIGN_STRING" -> label = reason.message
                                "CH_50119_INFO_TEXT_SIGN_INFO" -> content = reason.message
                            }
                        }
                    }
                }
                "CH_50025_MSISDN" -> {
                    // Only the first MSISDN value is kept; an empty list still yields a
                    // FlowCharacteristic, with an empty value list.
                    val flowOptionList = mutableListOf<ValueData>()
                    val flowOptionValue = parseListValueAny(it.value).firstOrNull()
                    if (flowOptionValue != null) {
                        flowOptionList.add(
                            ValueData(
                                flowOptionValue.id, flowOptionValue.configurable, flowOptionValue.valueType, flowOptionValue.value.toString(), flowOptionValue.name ?: ""
                            )
                        )
                    }
                    msisdn = FlowCharacteristic(it.id, it.configurable, flowOptionList)
                }
            }
        }
        return SelectSignData(label.orEmpty(), content.orEmpty(), msisdn)
    }

    /**
     * Needs the info text message, the sign document characteristic and a state id from its value.
     * The value must be a map, since parseStatusValue returns null for other shapes and a null id
     * makes the result null.
     */
    fun getSignDocumentData(characteristic: List<ProcessFlowCharacteristicDTO>): SignDocumentData? {
        var timer: Int? = null
        var signDocument: SignDocumentCharacteristic? = null
        var description: String? = null
        var idOfState: String? = ""
        // The empty-string start for idOfState matters only when no sign document characteristic
        // exists, and then signDocument is null anyway.
        characteristic.forEach {
            when (it.id) {
                "CH_50119_INFO_TEXT" -> description = parseReason(parseListValueAny(it.value).firstOrNull()?.value)?.message
                "CH_50102_SIGN_DOCUMENT" ->{
                    signDocument = SignDocumentCharacteristic(it.id, it.configurable, it.valueType, value = it.value)
                    idOfState = parseStatusValue(it.value)?.id
                }
                "CH_50096_WAIT_TIMEOUT" -> timer = parseListStringValue(it.value).first().value.toInt()
            }
        }
        // Waits 10 seconds when no timeout is given
        return if (description != null && idOfState != null && signDocument != null) SignDocumentData(idOfState!!, signDocument!!, timer ?: 10, description!!)
        else null
    }

    /**
     * Same rule as getEmail: a matching characteristic with an empty list yields the text "null",
     * and the last match wins.
     */
    fun getSimType(
        characteristics: List<ProcessFlowCharacteristicDTO>?
    ): String? {
        var result: String? = null
        characteristics?.forEach {
            if (it.id == "CH_50084_SIM_TYPE") {
                result = parseListValueAny(it.value).firstOrNull()?.value.toString()
            }
        }
        return result
    }

    /**
     * A null specification gives empty title and description instead of null.
     */
    fun getSpecification(specification: TaskFlowSpecificationDTO?) =
        Specification(
            screenTitle = specification?.name ?: "",
            description = specification?.description ?: ""
        )

    /**
     * The screen title comes from the task flow specification and the description from the first
     * reason message, ignoring case in the id; each is empty when missing.
     */
    fun getSpecificationByReason(responseDTO: ProcessFlowResponseDTO): Specification {

        // A reason characteristic with an empty value list gives a null reason from
        // parseReasonFromList.
        val reason = responseDTO.characteristic?.find {
            it.id.equals(
                "CH_50003_REASON",
                ignoreCase = true
            )
        }?.let { value ->
            parseReasonFromList(value.value)
        }

        return Specification(
            screenTitle = responseDTO.taskFlowSpecification?.name ?: "",
            description = reason?.message ?: ""
        )
    }

    /**
     * Case-insensitive match; returns the first state value, or null when the list, the
     * characteristic or its values are missing.
     */
    fun getStatus(characteristic: List<ProcessFlowCharacteristicDTO>?): String? {
        return characteristic?.let {
            it.find { it.id.equals("CH_50002_STATE", ignoreCase = true) }?.let { value ->
                parseListStringValue(value.value).firstOrNull()?.value
            }
        }
    }

    fun mapTaskFlow(taskFlowList: List<TaskFlowDTO>): StartTaskFlow? {
        // The state must equal "active" exactly, with case, while the completion method is
        // compared ignoring case.
        var result = taskFlowList.find {
            it.state == "active" && it.completionMethod.equals(
                "manual",
                ignoreCase = true
            )
        }
        // Without an active manual task, fall back to the offer selection task
        if (result == null) {
            result = taskFlowList.find {
                it.taskFlowSpecification.id == "SBPF_OFFER_SELECTION_NEW_CONTRACT_SPEC_3009"
            }
        }
        return result?.let {
            StartTaskFlow(
                id = it.id,
                state = it.state,
                completionMethod = it.completionMethod,
                isMandatory = it.isMandatory
            )
        }
    }

    /**
     * Copies the flow id, state and specification id; no defaults are applied.
     */
    fun toProcessFlowSpecifications(item: ProcessFlowDTO) =
        ProcessFlowSpecification(
            id = item.id,
            flowSpecificationId = item.processFlowSpecification.id,
            state = item.state
        )

    /**
     * A missing default count becomes 0; the limit fields are copied as they are, nulls included.
     */
    private fun ProductOfferingOptionDTO.toProductOfferingOption() =
        BundledProductOfferingOption(
            numberRelOfferDefault = numberRelOfferDefault ?: 0,
            numberRelOfferLowerLimit = numberRelOfferLowerLimit,
            numberRelOfferUpperLimit = numberRelOfferUpperLimit,
            numberRelOfferDefaultLowerLimit = numberRelOfferDefaultLowerLimit,
            numberRelOfferDefaultUpperLimit = numberRelOfferDefaultUpperLimit
        )
}
