/*
 * Declares the HTTP endpoints for line information, invoices, versioning, options and eligible
 * main offers as Retrofit methods. Each method's path is built from an endpoint prefix in the
 * companion object and a resource name. Callers pass the subscriber's identifier and its type as
 * optional query parameters. Most methods also take an Accept-Language header, which the client's
 * language interceptor copies into a "language" query parameter. Two methods send a JSON body to
 * place an order, and both return an OrderResponseDto.
 */
package com.orange.omnis.flamingo.api

import com.orange.omnis.data.network.FromCache
import com.orange.omnis.flamingo.entities.EligibleOfferDto
import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoicesReportDto
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.MainOfferUpdateDto
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionTypeDto
import com.orange.omnis.flamingo.entities.OptionUpdateDto
import com.orange.omnis.flamingo.entities.OrderResponseDto
import com.orange.omnis.flamingo.entities.VersioningDto

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import java.util.UUID

import okhttp3.ResponseBody

/**
 * Retrofit-style interface whose methods each return a Call wrapper. Every call sends a fresh
 * random UUID in the APP-EXTERNAL-ID header unless the caller passes one, so two calls never share
 * an id by default.
 */
interface FlamingoApi {

    /**
     * Retrofit leaves out a header or query parameter whose value is null. By default the request
     * therefore has no refresh-cache header, and a call with neither msisdn nor offerType has no
     * identifier in its query. The literal header name has the same value as REFRESH_CACHE.
     */
    @GET("$LINE_INFORMATION_ENDPOINT/lineInformation")
    fun getLineInformation(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Header(LANGUAGE_HEADER) lang: String,
        @Header("refresh-cache") updateShortLivedCache: Boolean? = null,
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null
    ): Call<LineInformationDto>

    @FromCache
    @GET("$LINE_INFORMATION_ENDPOINT/lineInformation")
    fun getCachedLineInformation(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Header(LANGUAGE_HEADER) lang: String,
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null
    ): Call<LineInformationDto>

    /**
     * Has no Accept-Language header, so the language interceptor adds no "language" query
     * parameter to this request.
     */
    @GET("$INVOICES_ENDPOINT/invoicesReport")
    fun getInvoicesReport(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null
    ): Call<InvoicesReportDto>

    @FromCache
    @GET("$INVOICES_ENDPOINT/invoicesReport")
    fun getCachedInvoicesReport(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null
    ): Call<InvoicesReportDto>

    /**
     * Retrofit substitutes invoiceId into the {invoiceId} path segment and URL-encodes it by
     * default. The response is decoded as a JSON array of detail entries rather than a single
     * object.
     */
    @GET("$INVOICES_ENDPOINT/invoice/{invoiceId}/details")
    fun getInvoiceDetails(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Header(LANGUAGE_HEADER) lang: String,
        @Path("invoiceId") invoiceId: String,
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null
    ): Call<List<InvoiceDetailDto>>

    //Invoice file: returned as a raw ResponseBody (without JSON wrapping)
    @GET("$INVOICES_ENDPOINT/invoice/{id}/file")
    @Streaming
    fun getInvoiceFile(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Header(LANGUAGE_HEADER) lang: String,
        @Path("id") invoiceId: String,
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null
    ): Call<ResponseBody>

    //Versioning API
    @GET("$VERSIONING_ENDPOINT/versioning")
    fun getVersioning(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString()
    ): Call<VersioningDto>

    //Options API
    @GET("$OPTIONS_ENDPOINT/options")
    fun getOptions(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Header(LANGUAGE_HEADER) lang: String,
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null,
        @Query("heldOrEligibleType") optionType: OptionTypeDto? = null,
        @Query("optionGroupType") optionGroupType: OptionGroupTypeDto = OptionGroupTypeDto.STANDARD
    ): Call<List<OptionDto>>

    //Orders API
    @POST("$OPTIONS_ENDPOINT/optionOrder")
    fun manageOption(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Header(LANGUAGE_HEADER) lang: String,
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null,
        @Query("optionGroupType") type: OptionGroupTypeDto = OptionGroupTypeDto.STANDARD,
        @Body dto: OptionUpdateDto
    ): Call<OrderResponseDto>

    //Eligible Offers API
    @GET("$ELIGIBLE_OFFERS_ENDPOINT/eligibleTelcoMainOffers")
    fun getEligibleOffers(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Header(LANGUAGE_HEADER) lang: String,
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null
    ): Call<List<EligibleOfferDto>>

    //Eligible Offers API
    @POST("$ELIGIBLE_OFFERS_ENDPOINT/telcoMainOfferOrder")
    fun changeMainOffer(
        @Header(UUID_HEADER) uuid: String = UUID.randomUUID().toString(),
        @Header(LANGUAGE_HEADER) lang: String,
        @Query("Identifier-Value") msisdn: String? = null,
        @Query("Identifier-Type") offerType: OfferTypeDto? = null,
        @Body dto: MainOfferUpdateDto
    ): Call<OrderResponseDto>

    /**
     * Each endpoint starts with "/". Retrofit resolves such a path from the host root, so any path
     * in the base URL is replaced rather than prefixed.
     */
    companion object {
        // Carries a per-call id. Every method's uuid parameter defaults to a new random UUID
        // string.
        const val UUID_HEADER = "APP-EXTERNAL-ID"
        // LanguageInterceptor reads this header by name, so renaming it breaks the "language"
        // query parameter. The header itself is still sent as well.
        const val LANGUAGE_HEADER = "Accept-Language"
        // Has the same value as the literal header name on getLineInformation, so changing one
        // without the other makes them differ.
        const val REFRESH_CACHE = "refresh-cache"
        // Each prefix ends with its own version segment, so the endpoint groups can move to new
        // versions independently.
        const val LINE_INFORMATION_ENDPOINT = "/flamingo/lineinformation/v2"
        const val INVOICES_ENDPOINT = "/flamingo/invoices/v1"
        const val VERSIONING_ENDPOINT = "/flamingo/versioning/v2"
        const val OPTIONS_ENDPOINT = "/flamingo/options/v1"
        const val ELIGIBLE_OFFERS_ENDPOINT = "/flamingo/eligibleoffers/v1"
    }
}
