/*
 * Turns consumption and per-line data into BusinessEvent records made of named string
 * characteristics and hands each one to ECBusinessEventService without waiting for a result. Each
 * post method builds its own characteristic list from MainData or PerLine and picks labels by
 * Plan.Type. It then wraps the list with a fresh internal ID, the current time and a trace ID. The
 * trace ID and sequence counter last as long as the ViewModel, so all its events share one trace
 * ID while the counter advances once per event.
 */
package com.orange.omnis.feature.extra_consumption_ui

import androidx.lifecycle.ViewModel

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.extra_consumption_domain.ECBusinessEventService
import com.orange.omnis.feature.extra_consumption_domain.model.BusinessEvent
import com.orange.omnis.feature.extra_consumption_domain.model.EventCharacteristic
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine

import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class ECBusinessEventViewModel(
    private val service: ECBusinessEventService
) : ViewModel() {

    /**
     * Generated once per ViewModel instance. Every event this instance posts carries this value
     * with the -MYOAPP suffix, so its events can be grouped together.
     */
    private val traceId = UUID.randomUUID().toString()
    /**
     * Shared by all post methods. AtomicInteger makes concurrent calls each take a distinct value
     * from getAndIncrement.
     */
    private val sequenceNumber = AtomicInteger(0)

    /**
     * Builds an integer ID from the timestamp in seconds (shifted into the high 16 bits)
     * and a sequence number (low 16 bits).
     */
    private fun generateInternalId(): Int {
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        // Masking keeps only the low 16 bits, so the sequence cycles every 65536 events; for
        // example, a raw count of 65541 (0x10005) yields 5.
        val sequence = sequenceNumber.getAndIncrement() and 0xFFFF
        // Example: timestamp 3 and sequence 5 give (3 shl 16) or 5 = 196608 + 5 = 196613;
        // timestamp bits above the low 16 are shifted out of the Int.
        return (timestamp shl 16) or sequence
    }

    /**
     * Adds the balance first, then the line number, then one entry per recognised item, then
     * language, MSISDN, rating type and the after-invoice balance. No useCase is passed to
     * BusinessEvent.
     */
    fun postConsumptionEvent(language: String, mainData: MainData, useCaseStep: String) {
        val characteristics = mutableListOf<EventCharacteristic>()

        // Prepaid-like plan types label the balance prepayCredit. Every other type, including B2B
        // and B2BCC, labels it accountBalance.
        val keyBalancePlan: String = when (mainData.consumptionPlan.type) {
            Plan.Type.PREPAID, Plan.Type.VOICE, Plan.Type.VOICEDIGITAL, Plan.Type.DATA -> "prepayCredit"
            else -> "accountBalance"
        }

        // B2B plans send no balance at all, and a null balance is skipped for the other types.
        if (mainData.consumptionPlan.type != Plan.Type.B2B) {
            mainData.balance?.let { characteristics.add(EventCharacteristic(value = it.remainingValue.toString(), name = keyBalancePlan, type = "string")) }
        }

        characteristics.add(EventCharacteristic(value = mainData.customUserId, name = "lineNo", type = "string"))

        // Ids not matched below are ignored, entries follow totalItems order, and a repeated id
        // adds a repeated entry. Example: a B2BCC plan holding the extra-usage and
        // plati_dupa_facturare items yields only paymentsAfterInvoice.
        mainData.totalItems.forEach { dataItem ->
            when (dataItem.id) {
                "web-account-extra-usage-consumption" -> {
                    // Extra usage and the achizitii_servicii item are both dropped for B2B and
                    // B2BCC plans.
                    if (mainData.consumptionPlan.type != Plan.Type.B2B && mainData.consumptionPlan.type != Plan.Type.B2BCC) {
                        characteristics.add(EventCharacteristic(value = dataItem.remainingValue.toString(), name = "extraConsumption", type = "string"))
                    }
                }

                "web-account-achizitii_servicii" -> {
                    if (mainData.consumptionPlan.type != Plan.Type.B2B && mainData.consumptionPlan.type != Plan.Type.B2BCC) {
                        characteristics.add(EventCharacteristic(value = dataItem.remainingValue.toString(), name = "aquisitionService", type = "string"))
                    }
                }

                "web-account-plati_dupa_facturare" -> {
                    // Unlike the two cases above, this item is excluded only for B2B, so B2BCC
                    // plans still report it.
                    if (mainData.consumptionPlan.type != Plan.Type.B2B) {
                        characteristics.add(EventCharacteristic(value = dataItem.remainingValue.toString(), name = "paymentsAfterInvoice", type = "string"))
                    }
                }

                "01" -> characteristics.add(EventCharacteristic(value = dataItem.remainingValue.toString(), name = "prepayCreditUsage", type = "string"))
                "02" -> characteristics.add(EventCharacteristic(value = dataItem.remainingValue.toString(), name = "prepayPayments", type = "string"))
            }
        }

        characteristics.add(EventCharacteristic(value = language, name = "language", type = "string"))
        characteristics.add(EventCharacteristic(value = mainData.selectedLine.msisdn, name = "msisdn", type = "string"))
        characteristics.add(EventCharacteristic(value = mainData.ratingType, name = "ratingType", type = "string"))

        // Uses the same B2B/B2BCC exclusion as extra usage. A null balanceAt adds nothing.
        if (mainData.consumptionPlan.type != Plan.Type.B2B && mainData.consumptionPlan.type != Plan.Type.B2BCC) {
            mainData.balanceAt?.let { characteristics.add(EventCharacteristic(value = it.remainingValue.toString(), name = "balanceAfterInvoice", type = "string")) }
        }

        val postEvent = BusinessEvent(
            internalID = generateInternalId(),
            traceID = traceId + "-MYOAPP",
            dateTime = Date(),
            useCaseStep = useCaseStep,
            eventCharacteristics = characteristics
        )

        // The completion callback is empty, so neither success nor failure of the post reaches the
        // caller.
        service.postEvent(postEvent) {
            // No need to do anything, fire and forget
        }
    }

    /**
     * Builds a LINE_DETAILS event. Rating type, language and parent MSISDN are always added; the
     * parent and own user IDs are added only when non-null; the expanded line's MSISDN comes last.
     */
    fun postInvoiceEvent(
        language: String,
        perLine: PerLine,
        useCaseStep: String
    ) {
        val characteristics = mutableListOf<EventCharacteristic>()
        // A null consumptionPlan makes the subject null, which falls through to else and yields
        // postpaid.
        val ratingType = when (perLine.consumptionPlan?.type) {
            Plan.Type.PREPAID, Plan.Type.VOICE, Plan.Type.VOICEDIGITAL, Plan.Type.DATA -> "prepaid"
            else -> "postpaid"
        }
        characteristics.add(EventCharacteristic(value = ratingType, name = "ratingType", type = "string"))
        characteristics.add(EventCharacteristic(value = language, name = "language", type = "string"))
        characteristics.add(EventCharacteristic(value = perLine.parentMsisdn, name = "msisdn", type = "string"))

        perLine.parentCustomUserId?.let {
            characteristics.add(EventCharacteristic(value = it, name = "lineNo", type = "string"))
        }

        perLine.customUserId?.let {
            characteristics.add(EventCharacteristic(value = it, name = "expandedLineNo", type = "string"))
        }

        characteristics.add(EventCharacteristic(value = perLine.line.msisdn, name = "expandedMsisdn", type = "string"))

        val postEvent = BusinessEvent(
            internalID = generateInternalId(),
            traceID = traceId + "-MYOAPP",
            dateTime = Date(),
            useCaseStep = useCaseStep,
            useCase = "LINE_DETAILS",
            eventCharacteristics = characteristics
        )
        service.postEvent(postEvent) {
            // No need to do anything, fire and forget
        }
    }

    /**
     * Works like postInvoiceEvent, but also reports the line's last invoice amount and extra
     * consumption, falling back to the error fields when that data is missing.
     */
    fun postLineEvent(language: String, useCaseStep: String, perLine: PerLine) {
        val characteristics = mutableListOf<EventCharacteristic>()
        // A non-null ratingType on the line wins. Only when it is null is the label derived from
        // the plan type.
        val ratingType = perLine.ratingType ?: when (perLine.consumptionPlan?.type) {
            Plan.Type.PREPAID, Plan.Type.VOICE, Plan.Type.VOICEDIGITAL, Plan.Type.DATA -> "prepaid"
            else -> "postpaid"
        }

        characteristics.add(EventCharacteristic(value = ratingType, name = "ratingType", type = "string"))
        characteristics.add(EventCharacteristic(value = language, name = "language", type = "string"))
        characteristics.add(EventCharacteristic(value = perLine.parentMsisdn, name = "msisdn", type = "string"))

        perLine.parentCustomUserId?.let {
            characteristics.add(EventCharacteristic(value = it, name = "lineNo", type = "string"))
        }

        perLine.customUserId?.let {
            characteristics.add(EventCharacteristic(value = it, name = "expandedLineNo", type = "string"))
        }

        // Uses the invoice price value as text when both invoice and price are present; otherwise
        // it uses invoiceError.
        val lineLastInvoice = perLine.invoice?.price
            ?.let { it.value.toString() }
            ?: perLine.invoiceError

        characteristics.add(EventCharacteristic(value = lineLastInvoice, name = "lineLastInvoice", type = "string"))

        // Follows the same fallback: the item's remaining value, or consumptionError when the item
        // or its value is null.
        val lineExtraconsumption = perLine.item?.remainingValue
            ?.toString()
            ?: perLine.consumptionError

        characteristics.add(EventCharacteristic(value = lineExtraconsumption, name = "lineExtraconsumption", type = "string"))
        characteristics.add(EventCharacteristic(value = perLine.line.msisdn, name = "expandedMsisdn", type = "string"))

        val postEvent = BusinessEvent(
            internalID = generateInternalId(),
            traceID = traceId + "-MYOAPP",
            dateTime = Date(),
            useCaseStep = useCaseStep,
            useCase = "LINE_DETAILS",
            eventCharacteristics = characteristics
        )
        service.postEvent(postEvent) {
            // No need to do anything, fire and forget
        }
    }

    /**
     * Sends only rating type, MSISDN, language and line number. Like postConsumptionEvent, it
     * passes no useCase.
     */
    fun postOtherEvent(language: String, mainData: MainData, useCaseStep: String) {
        val characteristics = mutableListOf<EventCharacteristic>()
        // The plan is read here without a null check, so else covers only the non-prepaid types,
        // such as B2B.
        val ratingType = when (mainData.consumptionPlan.type) {
            Plan.Type.PREPAID, Plan.Type.VOICE, Plan.Type.VOICEDIGITAL, Plan.Type.DATA -> "prepaid"
            else -> "postpaid"
        }

        characteristics.add(EventCharacteristic(value = ratingType, name = "ratingType", type = "string"))
        characteristics.add(EventCharacteristic(value = mainData.selectedLine.msisdn, name = "msisdn", type = "string"))
        characteristics.add(EventCharacteristic(value = language, name = "language", type = "string"))
        characteristics.add(EventCharacteristic(value = mainData.customUserId, name = "lineNo", type = "string"))

        val postEvent = BusinessEvent(
            internalID = generateInternalId(),
            traceID = traceId + "-MYOAPP",
            dateTime = Date(),
            useCaseStep = useCaseStep,

            eventCharacteristics = characteristics
        )
        service.postEvent(postEvent) {
            // No need to do anything, fire and forget
        }
    }
}
