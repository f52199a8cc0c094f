/*
 * Wraps EdenApi calls for account, invoices, options, plans, emergency offers and versioning. Most
 * methods enqueue a call through BaseRepository's enqueueMap and deliver a Result to onComplete;
 * the cached account and invoice reads instead use executeMap and return the DTO directly. When a
 * response fails, the parseError override turns its body into an HttpException with a message. The
 * mapper given to enqueueMap then turns that exception's status code into an OmnisError. Emergency
 * calls use a subclass mapper whose codes are checked before the general Eden codes.
 */
package com.orange.omnis.eden.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.eden.api.EdenApi
import com.orange.omnis.eden.entities.EmergencyBundlesDto
import com.orange.omnis.eden.entities.EmergencyCreditsDto
import com.orange.omnis.eden.entities.InvoiceDetailDto
import com.orange.omnis.eden.entities.InvoicesDto
import com.orange.omnis.eden.entities.OptionsDto
import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.eden.entities.VersioningDto
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class EdenRepository(private val edenApi: EdenApi) : BaseRepository() {

    // <editor-fold desc="Public api">

    fun getAccountAndBalances(
            msisdn: String?,
            language: String,
            onComplete: (Result<UserInfoDto>) -> Unit) {
        // Asks for the "account" and "balance" sections in one request; the identity lambda passes
        // the decoded DTO through unchanged.
        edenApi.getUserInfo(language, listOf("account", "balance"), msisdn).enqueueMap(
                edenHttpExceptionMapper,
                onComplete
        ) { it }
    }

    /**
     * Blocking variant: the DTO is returned to the caller instead of a callback, so the calling
     * thread waits for executeMap to finish.
     */
    fun getCachedAccountAndBalances(
            msisdn: String?,
            language: String): UserInfoDto =
            edenApi.getCachedUserInfo(
                    language,
                    listOf("account", "balance"),
                    msisdn
            ).executeMap {
                it
            }

    fun getCachedInvoices(
            msisdn: String?,
            language: String
    ): InvoicesDto = edenApi.getCachedInvoices(language, msisdn).executeMap {
        it
    }

    fun getEmergencyBundles(
            msisdn: String?,
            language: String,
            onComplete: (Result<EmergencyBundlesDto>) -> Unit) {

        edenApi.getEmergencyBundles(language, msisdn).enqueueMap(
                emergencyHttpExceptionMapper,
                onComplete
        ) { it }
    }

    fun getEmergencyCredits(
            msisdn: String?,
            language: String,
            onComplete: (Result<EmergencyCreditsDto>) -> Unit) {

        edenApi.getEmergencyCredits(language, msisdn).enqueueMap(
                emergencyHttpExceptionMapper,
                onComplete
        ) { it }
    }

    fun getInvoiceDetail(
            msisdn: String?,
            language: String,
            invoiceId: String,
            onComplete: (Result<InvoiceDetailDto>) -> Unit) {

        edenApi.getInvoice(invoiceId, language, msisdn).enqueueMap(
                edenHttpExceptionMapper,
                onComplete
        ) { it }
    }

    fun getInvoices(
            msisdn: String?,
            language: String,
            onComplete: (Result<InvoicesDto>) -> Unit
    ) {
        edenApi.getInvoices(language, msisdn).enqueueMap(
                edenHttpExceptionMapper,
                onComplete
        ) { it }
    }

    fun getMigrationPlans(
            msisdn: String?,
            language: String,
            onComplete: (Result<UserInfoDto>) -> Unit) {
        // Same user-info endpoint as getAccountAndBalances, but only the "plans" section is
        // requested.
        edenApi.getUserInfo(language, listOf("plans"), msisdn).enqueueMap(
                edenHttpExceptionMapper,
                onComplete
        ) { it }
    }

    fun getOptions(
        msisdn: String?,
        language: String,
        type: String?,
        onComplete: (Result<OptionsDto>) -> Unit) {
        // A null type is sent as "standard".
        edenApi.getOptions(language, msisdn, type ?: "standard").enqueueMap(
                edenHttpExceptionMapper,
                onComplete
        ) { it }
    }

    fun manageOption(
        msisdn: String?,
        language: String,
        optionId: String,
        operation: String,
        rank: Int = 0,
        type: String? = null,
        options: String? = null,
        onComplete: (Result<String>) -> Unit) {
        // The fifth argument is always passed as null. A null type falls back to "standard", as in
        // getOptions, and rank defaults to 0.
        edenApi.manageOption(language, msisdn, optionId, operation, null, rank, type ?: "standard", options).enqueueMap(
                edenHttpExceptionMapper,
                onComplete
        ) { it }
    }

    fun getVersioning(onComplete: (Result<VersioningDto>) -> Unit) {
        // No mapper is named here, so this call gets none of the Eden-specific status handling.
        edenApi.getVersioning().enqueueMap(
                onComplete = onComplete
        ) { it }
    }

    fun subscribePlan(
            msisdn: String?,
            language: String,
            planId: String,
            onComplete: (Result<Unit>) -> Unit) {
        // The lambda ignores the decoded body, so success is reported as Result<Unit>.
        edenApi.subscribePlan(language, planId, msisdn).enqueueMap(
                edenHttpExceptionMapper,
                onComplete
        ) {}
    }

    fun subscribeToEmergencyBundle(
            msisdn: String?,
            dataType: String?,
            language: String,
            bundleId: String,
            onComplete: (Result<Unit>) -> Unit) {

        // A null dataType is replaced by DEFAULT_EMERGENCY_DATA_TYPE before the request is built.
        edenApi.subscribeToEmergencyBundle(
                language,
                msisdn,
                bundleId,
                dataType ?: DEFAULT_EMERGENCY_DATA_TYPE
        ).enqueueMap(
                emergencyHttpExceptionMapper,
                onComplete
        ) {}
    }

    fun subscribeToEmergencyCredit(
            msisdn: String?,
            language: String,
            creditId: String,
            onComplete: (Result<Unit>) -> Unit) {

        edenApi.subscribeToEmergencyCredit(language, msisdn, creditId).enqueueMap(
                emergencyHttpExceptionMapper,
                onComplete
        ) {}
    }

    // </editor-fold>

    // <editor-fold desc="HTTP exceptions">

    private val edenHttpExceptionMapper = EdenHttpExceptionMapper()

    /**
     * Declared open so EmergencyHttpExceptionMapper can add codes on top. A 498 becomes
     * UnauthorizedUser, a 406 becomes ResourceNotFound, and every other status is left to
     * DefaultHttpExceptionMapper.
     */
    open class EdenHttpExceptionMapper : DefaultHttpExceptionMapper() {
        override fun transform(throwable: HttpException): OmnisError = when (throwable.statusCode) {
            HTTP_UNAUTHORIZED_HACK_MODE -> OmnisError.UnauthorizedUser(throwable.message)
            406 -> OmnisError.ResourceNotFound(throwable.message)
            else -> super.transform(throwable)
        }
    }

    private val emergencyHttpExceptionMapper = EmergencyHttpExceptionMapper()

    /**
     * Its own codes are matched first, and anything else goes to the Eden mapper. For example,
     * 499, 402 and 405 become UserNotEligible and 400 becomes ResourceNotFound, while 406 still
     * ends as ResourceNotFound and 498 as UnauthorizedUser through super.
     */
    class EmergencyHttpExceptionMapper : EdenHttpExceptionMapper() {
        override fun transform(throwable: HttpException): OmnisError = when (throwable.statusCode) {
            HTTP_EDEN_FUNCTIONAL_ERROR, 402, 405 ->
                OmnisError.UserNotEligible(throwable.message)
            400 -> OmnisError.ResourceNotFound(throwable.message)
            else -> super.transform(throwable)
        }
    }

    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        // string() reads the body once, so it is captured here and reused; an empty or blank body
        // becomes null.
        val responseBodyString = responseBody?.string()?.takeIf { it.isNotBlank() }
        // orFalse turns a missing body or content type into false, so only an explicit text/html
        // type suppresses the message.
        val useResponseBody = responseBody?.contentType()?.toString()?.contains("text/html").orFalse()

        // HTML bodies carry no usable message
        val message = if (!useResponseBody && responseBodyString != null) {
            try {
                // A JSON object body is checked for a "displayMessage" field.
                val json = JSONObject(responseBodyString)
                // For example, {"displayMessage":"Low balance"} yields "Low balance", while
                // {"code":5} yields the whole raw string.
                if (json.has("displayMessage")) json.getString("displayMessage") else responseBodyString
            } catch (e: JSONException) {
                // Plain-text or malformed bodies that fail JSON parsing are kept as the message
                // unchanged.
                responseBodyString
            }
        } else {
            // HTML or blank bodies leave the exception without a message.
            null
        }

        // Only the status code and message are carried, and the mappers above switch on that
        // status code.
        return HttpException(statusCode, message)
    }

    // </editor-fold>

    companion object {
        /**
         * Private to this class and used only by the two mappers' status matches.
         */
        private const val HTTP_UNAUTHORIZED_HACK_MODE = 498
        private const val HTTP_EDEN_FUNCTIONAL_ERROR = 499
        private const val DEFAULT_EMERGENCY_DATA_TYPE = "emergencyData"
    }
}
