/*
 * Wraps FlamingoApi calls for line information, offers, invoices, options and versioning, passing
 * each call and its transform to the BaseRepository helpers enqueueMap or executeMap. Line
 * information and options calls also get a dedicated error mapper. Most per-line calls look up an
 * OfferTypeDto for the msisdn in offerTypeByIdentifierValue. This class fills that map only after
 * fetching line information for the main line, so until main-line information has loaded, those
 * lookups yield null. parseError turns error bodies into HttpException, and the nested mappers
 * turn 422 responses with known codes into specific OmnisError values.
 */
package com.orange.omnis.flamingo.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.entities.EligibleOfferDto
import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoicesReportDto
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.MainOfferProductOrderItemDto
import com.orange.omnis.flamingo.entities.MainOfferUpdateDto
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionIdDto
import com.orange.omnis.flamingo.entities.OptionProductOrderItemDto
import com.orange.omnis.flamingo.entities.OptionTypeDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.flamingo.entities.OptionUpdateDto
import com.orange.omnis.flamingo.entities.VersioningDto
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class FlamingoRepository(private val flamingoApi: FlamingoApi) : BaseRepository() {

    companion object {
        private const val HTTP_UNPROCESSABLE_ENTITY = 422
        private const val ERROR_DESCRIPTION_KEY = "description"
        private const val ERROR_CODE_KEY = "code"
    }

    private val optionsHttpExceptionMapper = OptionsHttpExceptionMapper()
    private val lineInfoHttpExceptionMapper = LineInfoHttpExceptionMapper()
    /**
     * Keys are identifier values of the main offer and its linked offers; values are the offer
     * type the API is sent alongside that msisdn. All per-line calls read it, and only
     * getLineInformation for the main line clears it.
     */
    private val offerTypeByIdentifierValue = mutableMapOf<String, OfferTypeDto>()

    /**
     * Writes the type of every linked offer and then of the main offer, so the main identifier
     * wins if a linked offer shares its value. Entries for identifiers absent from this response
     * are left in place.
     */
    internal fun updateOfferTypeByIdentifierValue(dto: LineInformationDto) {
        val heldTelcoMainOffer = dto.heldTelcoMainOffer
        // A null linked-offer list counts as no linked offers, so only the main offer is recorded.
        val linkedHeldTelcoMainOffers = heldTelcoMainOffer.linkedHeldTelcoMainOffers ?: listOf()
        val offerIdentifiers = linkedHeldTelcoMainOffers.map { it.identifier } + heldTelcoMainOffer.identifier
        for (identifier in offerIdentifiers) {
            offerTypeByIdentifierValue[identifier.value] = identifier.type
        }
    }

    fun changeMainOffer(
        msisdn: String,
        language: String,
        mainOfferId: String,
        onComplete: (Result<String>) -> Unit,
    ) {
        val dto = MainOfferUpdateDto(
            productOrderItem = MainOfferProductOrderItemDto(productOfferingId = mainOfferId)
        )

        // The API's userMessage becomes the result, or an empty string when the response has none.
        enqueueMap(
            flamingoApi.changeMainOffer(
                lang = language,
                msisdn = msisdn,
                offerType = offerTypeByIdentifierValue[msisdn],
                dto = dto
            ),
            transform = { it.userMessage.orEmpty() },
            onComplete = onComplete,
        )
    }

    /**
     * Sends the fixed MSISDN offer type instead of reading the map, so it does not depend on line
     * information having been loaded; the DTO is returned unchanged.
     */
    fun getCachedInvoicesReport(
        msisdn: String,
    ) = executeMap(
        call = flamingoApi.getCachedInvoicesReport(
            msisdn = msisdn,
            offerType = OfferTypeDto.MSISDN
        )
    ) { it }


    /**
     * GetCachedLineInformation - If the [msisdn] parameter is null, Flamingo returns the information
     * corresponding to the main Offer. Otherwise, it gets the info corresponding to the offer specified by [msisdn].
     *      When [msisdn] is given as parameter, we need to get the [OfferTypeDto] from [offerTypeByIdentifierValue]
     */
    fun getCachedLineInformation(msisdn: String?, mainMsisdn: String?, language: String): LineInformationDto? {
        // Example: msisdn "B" with mainMsisdn "A" stays "B"; msisdn "A" or null becomes null,
        // which requests the main line and looks up offerType with a null key, giving null.
        val normalizedMsisdn = msisdn.normalizedValue(mainMsisdn)
        // Unlike getLineInformation, this does not clear the map first, so a main-line response
        // only adds or overwrites entries.
        return executeMap(
            call = flamingoApi.getCachedLineInformation(
                lang = language,
                msisdn = normalizedMsisdn,
                offerType = offerTypeByIdentifierValue[normalizedMsisdn],
            )
        ) {lineInformation ->
            if (normalizedMsisdn == null) updateOfferTypeByIdentifierValue(lineInformation)
            lineInformation
        }
    }

    fun getEligibleOffers(
        msisdn: String,
        language: String,
        onComplete: (Result<List<EligibleOfferDto>>) -> Unit,
    ) {
        enqueueMap(
            flamingoApi.getEligibleOffers(
                lang = language,
                msisdn = msisdn,
                offerType = offerTypeByIdentifierValue[msisdn]
            ),
            transform = { it },
            onComplete = onComplete,
        )
    }

    fun getInvoiceDetails(
        msisdn: String,
        language: String,
        invoiceId: String,
        onComplete: (Result<List<InvoiceDetailDto>>) -> Unit,
    ) {
        enqueueMap(
            flamingoApi.getInvoiceDetails(
                lang = language,
                invoiceId = invoiceId,
                msisdn = msisdn,
                offerType = offerTypeByIdentifierValue[msisdn]
            ),
            transform = { it },
            onComplete = onComplete,
        )
    }

    fun getInvoiceFile(
        msisdn: String,
        language: String,
        invoiceId: String,
        onComplete: (Result<ResponseBody>) -> Unit,
    ) {
        enqueueMap(
            flamingoApi.getInvoiceFile(
                lang = language,
                invoiceId = invoiceId,
                msisdn = msisdn,
                offerType = offerTypeByIdentifierValue[msisdn],
            ),
            transform = { it },
            onComplete = onComplete,
        )
    }

    fun getInvoicesReport(
        msisdn: String,
        onComplete: (Result<InvoicesReportDto>) -> Unit,
    ) {
        // Like the cached variant, this sends the fixed MSISDN offer type rather than a value from
        // the map.
        enqueueMap(
            flamingoApi.getInvoicesReport(
                msisdn = msisdn,
                offerType = OfferTypeDto.MSISDN
            ),
            transform = { it },
            onComplete = onComplete,
        )
    }

    /**
     * GetLineInformation - If the [msisdn] parameter is null, Flamingo returns the information
     * corresponding to the main Offer. Otherwise, it gets the info corresponding to the offer specified by [msisdn].
     *      When [msisdn] is given as parameter, we need to get the [OfferTypeDto] from [offerTypeByIdentifierValue]
     */
    fun getLineInformation(
        msisdn: String?,
        mainMsisdn: String?,
        language: String,
        shouldGetUpdatedInfo: Boolean? = null,
        onComplete: (Result<LineInformationDto>) -> Unit,
    ) {
        // Same normalization as getCachedLineInformation: a request for the main line becomes
        // null.
        val normalizedMsisdn = msisdn.normalizedValue(mainMsisdn)
        // reset offerTypeByIdentifierValue when we ask for the main offer specifically
        if (normalizedMsisdn == null) offerTypeByIdentifierValue.clear()

        // The map is cleared before the request, so if the main-line call fails it stays empty and
        // later per-line lookups return null.
        enqueueMap(
            flamingoApi.getLineInformation(
                lang = language,
                updateShortLivedCache = shouldGetUpdatedInfo,
                msisdn = normalizedMsisdn,
                offerType = offerTypeByIdentifierValue[normalizedMsisdn]
            ),
            lineInfoHttpExceptionMapper,
            onComplete = {
                if (it.isSuccess) {
                    // On success getOrNull returns the line information itself. The map is
                    // refreshed before the caller's onComplete runs, so a per-line request started
                    // from that callback already sees the new offer types.
                    val lineInformation = it.getOrNull()!!
                    if (normalizedMsisdn == null) updateOfferTypeByIdentifierValue(lineInformation)
                }
                onComplete(it)
            },
        ) { it }
    }

    /**
     * Returns null for an msisdn not seen in a main-line response, or after the map was cleared.
     */
    fun getOfferType(msisdn: String) = offerTypeByIdentifierValue[msisdn]

    fun getOptions(
        msisdn: String,
        language: String,
        filterOptionId: OptionTypeDto? = null,
        optionGroupType: OptionGroupTypeDto? = null,
        onComplete: (Result<List<OptionDto>>) -> Unit,
    ) {
        // A null group type falls back to STANDARD, and failures go through
        // optionsHttpExceptionMapper so its 422 codes become specific errors.
        enqueueMap(
            flamingoApi.getOptions(
                lang = language,
                msisdn = msisdn,
                offerType = offerTypeByIdentifierValue[msisdn],
                optionType = filterOptionId,
                optionGroupType = optionGroupType ?: OptionGroupTypeDto.STANDARD
            ),
            transform = { it },
            transformFailure = optionsHttpExceptionMapper,
            onComplete = onComplete,
        )
    }

    fun getVersioning(onComplete: (Result<VersioningDto>) -> Unit) {
        enqueueMap(
            flamingoApi.getVersioning(),
            transform = { it },
            onComplete = onComplete,
        )
    }


    /**
     * This endpoint offers the possibility to activate, modify a service option to be applied on the
     * subscription
     */
    fun manageOption(
        msisdn: String,
        language: String,
        optionId: String,
        action: OptionUpdateActionDto,
        activationTime: OptionActivationTimeDto = OptionActivationTimeDto.FROM_NOW,
        optionGroupType: OptionGroupTypeDto? = null,
        onComplete: (Result<String>) -> Unit,
    ) {
        // Activation time defaults to FROM_NOW when the caller does not pass one.
        val dto = OptionUpdateDto(
            productOrderItem = OptionProductOrderItemDto(
                action = action,
                productOffering = OptionIdDto(id = optionId),
                activationTime = activationTime,
            ),
        )
        // Group type falls back to STANDARD as in getOptions, and the result is the userMessage or
        // an empty string.
        enqueueMap(
            flamingoApi.manageOption(
                type = optionGroupType ?: OptionGroupTypeDto.STANDARD,
                lang = language,
                msisdn = msisdn,
                offerType = offerTypeByIdentifierValue[msisdn],
                dto = dto,
            ),
            transform = { it.userMessage.orEmpty() },
            transformFailure = optionsHttpExceptionMapper,
            onComplete = onComplete,
        )
    }

    /**
     * An HTML response yields neither description nor code. A JSON body yields its description and
     * code fields, and any other non-blank text is kept whole as the description.
     */
    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        // A blank or absent body becomes null, so nothing is parsed. string() consumes the body,
        // which is why it is read once here.
        val body = responseBody?.string()?.ifBlank { null }
        val contentType = responseBody?.contentType()
        var description: String? = null
        var code: Int? = null

        // The content-type match is case-sensitive and is checked before the body text.
        if (contentType?.toString()?.contains("text/html", false).orFalse()) {
            description = null
            code = null
        } else if (body != null) {
            // The raw text is the fallback description: if the body is not JSON, JSONObject throws
            // and this value survives the catch.
            description = body
            try {
                val responseJSONObj = JSONObject(body)
                // Once the body parses as JSON, a missing description key clears the fallback. For
                // example, {"code":22604} gives description null and code 22604.
                description = if (responseJSONObj.has(ERROR_DESCRIPTION_KEY)) {
                    responseJSONObj.getString(ERROR_DESCRIPTION_KEY)
                } else {
                    null
                }

                if (responseJSONObj.has(ERROR_CODE_KEY)) {
                    // If getInt cannot read the value as a number it throws, and the catch keeps
                    // the description already taken from the JSON while code stays null.
                    code = responseJSONObj.getInt(ERROR_CODE_KEY)
                }
            } catch (e: JSONException) {
                // keep the description read so far
            }
        }

        // Example: status 422 with body {"description":"x","code":22605} becomes
        // HttpException(422, "x", 22605).
        return HttpException(statusCode, description, code)
    }

    /**
     * Codes 21100, 21200 and 21201 are looked at only when the status is 422, and each maps to its
     * OmnisError carrying the exception message. Any other status, or any other code under 422,
     * falls back to the default mapping.
     */
    class LineInfoHttpExceptionMapper : DefaultHttpExceptionMapper() {
        override fun transform(throwable: HttpException): OmnisError {
            return if (throwable.statusCode == HTTP_UNPROCESSABLE_ENTITY) {
                when (throwable.errorCode) {
                    21100 -> OmnisError.UserWithoutMsisdn(throwable.message)
                    21200 -> OmnisError.UserWithTooManyLinesB2C(throwable.message)
                    21201 -> OmnisError.UserWithTooManyLinesB2B(throwable.message)
                    else -> super.transform(throwable)
                }
            } else {
                super.transform(throwable)
            }
        }
    }

    /**
     * Codes 22604 and 22605 map to ResourceNotFound and UserNotEligible only under status 422, and
     * every other case uses the default mapping.
     */
    class OptionsHttpExceptionMapper : DefaultHttpExceptionMapper() {
        override fun transform(throwable: HttpException): OmnisError {
            return if (throwable.statusCode == HTTP_UNPROCESSABLE_ENTITY) {
                when (throwable.errorCode) {
                    22604 -> OmnisError.ResourceNotFound(throwable.message)
                    22605 -> OmnisError.UserNotEligible(throwable.message)
                    else -> super.transform(throwable)
                }
            } else {
                super.transform(throwable)
            }
        }
    }
}

// null when the value equals the given default (the main line)
private inline fun String?.normalizedValue(defaultValue: String?) : String?{
    // Returns null when the receiver equals defaultValue, including when both are null; otherwise
    // returns the receiver, which may itself be null.
    return takeIf{it!=defaultValue}
}
