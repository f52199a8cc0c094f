/*
 * Implements the top-up repository over TopupApi: each operation builds request DTOs, starts the
 * call through the inherited enqueueMap and turns the response body into the domain result given
 * to onComplete. parseError builds an HttpException from an error body, taking a message and a
 * numeric code from JSON when it can.
 */
package com.orange.omnis.topup.data.flamingo.data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.topup.data.flamingo.api.TopupApi
import com.orange.omnis.topup.data.flamingo.entities.IdentifierReceiverDTO
import com.orange.omnis.topup.data.flamingo.entities.TopupCreditDTO
import com.orange.omnis.topup.data.flamingo.entities.TopupVoucherDTO
import com.orange.omnis.topup.data.flamingo.entities.toCreditCardTransaction
import com.orange.omnis.topup.domain.model.TopupRepository
import com.orange.omnis.topup.domain.model.entities.CreditCardTransaction

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class TopupRepositoryImpl(private val topupApi: TopupApi) : BaseRepository(), TopupRepository {

    companion object {
        /**
         * Sent both as the Identifier-Type query parameter and as the receiver's type inside
         * request bodies.
         */
        private const val IDENTIFIER_TYPE = "msisdn"
        private const val ERROR_DESCRIPTION_KEY = "description"
        private const val ERROR_CODE_KEY = "code"
    }

    /**
     * A null response body maps to a null list rather than an empty one.
     */
    override fun getCreditCardTransactions(
        identifierValue: String,
        identifierType: String,
        paymentMethodName: String?,
        onComplete: (Result<List<CreditCardTransaction>>) -> Unit
    ) = topupApi.transactions(identifierValue, identifierType, paymentMethodName).enqueueMap(
        onComplete = onComplete
    ) { transactionsResponseDTO ->
        transactionsResponseDTO?.filter {
            // Keeps only completed transactions paid with the requested method; a null
            // paymentMethodName keeps completed transactions of any method.
            it.status == CreditCardTransaction.TransactionStatus.COMPLETED.key &&
                (paymentMethodName == null || it.paymentMethod.name == paymentMethodName)
        }?.map { it.toCreditCardTransaction() }
    }

    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        // Reading the body consumes it, so it is read only once here; a blank body counts as no
        // description.
        var description: String? = responseBody?.string()?.let { if (it.isBlank()) null else it }
        var code: Int? = null
        // A missing content type makes this check null, which orFalse treats as false, so the body
        // is then tried as JSON.
        if (!responseBody?.contentType()?.toString()?.contains("text/html").orFalse()) {
            description?.let {
                try {
                    JSONObject(it).run {
                        // Description is replaced before code is read.
                        // {"description":"Bad","code":42} gives message Bad and code 42, and a
                        // JSON object without a description key gives a null message. A
                        // non-numeric code throws after description is set, so it keeps that
                        // description with a null code, while plain text such as Server down stays
                        // as the message.
                        description = if (has(ERROR_DESCRIPTION_KEY)) getString(ERROR_DESCRIPTION_KEY) else null
                        if (has(ERROR_CODE_KEY)) code = getInt(ERROR_CODE_KEY)
                    }
                } catch (ignore: JSONException) {
                    // description is not a JSON
                }
            }
        } else {
            // an HTML error page carries no usable description
            description = null
        }

        return HttpException(statusCode = statusCode, message = description, errorCode = code)
    }

    override fun rechargeAccountByScratchCard(
        language: String,
        identifierValue: String?,
        beneficiaryPhoneNumber: String,
        scratchCardNumber: String,
        onComplete: (Result<Unit>) -> Unit
    ) = topupApi.voucherTopUp(language, identifierValue, IDENTIFIER_TYPE,
            TopupVoucherDTO(
                IdentifierReceiverDTO(beneficiaryPhoneNumber, IDENTIFIER_TYPE),
                    scratchCardNumber)
            ).enqueueMap(
        onComplete = onComplete
    ) {}

    /**
     * amount is sent as its Double text, so 5 becomes "5.0"; the result is the response's
     * userMessage, or an empty string when the body or message is null.
     */
    override fun transferCredit(
        language: String,
        identifierValue: String?,
        beneficiaryPhoneNumber: String,
        amount: Double,
        consentReminderAmount: String?,
        consentMessage: String?,
        onComplete: (Result<String>) -> Unit
    ) = topupApi.transfer(
        language, identifierValue, IDENTIFIER_TYPE,
        TopupCreditDTO(
            IdentifierReceiverDTO(beneficiaryPhoneNumber, IDENTIFIER_TYPE), amount = amount.toString(), unit = consentReminderAmount)
        ).enqueueMap(
        onComplete = onComplete
    ) { it?.userMessage.orEmpty() }
}
