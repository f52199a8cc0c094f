/*
 * Declares the Retrofit endpoints for the transport ticket flow: catalog lookups for ticket
 * offerings and their region-specific characteristics, creating and updating a shopping cart,
 * offering qualification, ordering, and listing existing tickets. Every method returns an
 * unexecuted Call, so nothing is sent until the caller enqueues or executes it. Kotlin default
 * arguments supply the language, catalog identifiers, key name and channel, so callers pass only
 * the subscriber key and the values specific to the request. Query and path values marked encoded
 * are inserted without percent-encoding, so callers must supply text that is already URL-safe.
 */
package com.orange.omnis.feature.transport_mobile_payment_data

import com.orange.omnis.feature.transport_mobile_payment_data.model.BuyTicketDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.QualificationDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.ShoppingCartDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.SpecificationForDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.TicketDto
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.BuyTicketBody
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.QualificationBody
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ShoppingCartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Transport mobile payment Api
 */
interface TMPApi {
    /**
     * Lists catalog offerings in a fixed category for one subscriber, identified by publicKeyId
     * under the key name given in publicKeyName.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    @GET("/eden/api/telco/product-catalog/v3/productOffering")
    fun getAvailableTicketsOptions(
        @Header("Accept-Language") language: String = "en",
        @Query("category.id", encoded = true) categoryId: String = "CAT_Mobile_Voice_eTicket_40114",
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "MYOAPP"
    ): Call<List<SpecificationForDto>>

    /**
     * Fetches a single offering by id; the argument named categoryId fills the channel.id query
     * parameter.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    @GET("/eden/api/telco/product-catalog/v3/productOffering/{productOfferingId}")
    fun getSpecificTicketParameters(
        @Header("Accept-Language") language: String = "en",
        @Path("productOfferingId", encoded = true) productOfferingId: String = "SPO_PUBLIC_TRANSPORT_ETICKET",
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) categoryId: String = "MYOAPP"
    ): Call<SpecificationForDto>

    /**
     * Same offering endpoint as getSpecificTicketParameters, plus a productCharacteristic.valueId
     * filter; Retrofit leaves a query parameter out of the URL when its value is null, so a null
     * regionValueId produces the unfiltered request.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    @GET("/eden/api/telco/product-catalog/v3/productOffering/{productOfferingId}")
    fun getCharacteristicForRegion(
        @Header("Accept-Language") language: String = "en",
        @Path("productOfferingId", encoded = true) productOfferingId: String = "SPO_PUBLIC_TRANSPORT_ETICKET",
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "MYOAPP",
        @Query("productCharacteristic.valueId", encoded = true) regionValueId: String?
    ): Call<SpecificationForDto>

    /**
     * Creates a new shopping cart from the body with a POST.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP", "X-OAPI-EXTERNALID: MYOAPP")
    @POST("/eden/api/telco/shopping-cart/v1/shoppingCart")
    fun postItemsInShoppingCart(
        @Header("Accept-Language") language: String = "en",
        @Body body: ShoppingCartBody
    ): Call<ShoppingCartDto>


    /**
     * Updates an existing cart with PATCH; shoppingCartId is placed into the path without
     * encoding, so it must not contain characters that need escaping.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP", "X-OAPI-EXTERNALID: MYOAPP")
    @PATCH("/eden/api/telco/shopping-cart/v1/shoppingCart/{shoppingCartId}")
    fun pathItemsInShoppingCart(
        @Header("Accept-Language") language: String = "en",
        @Path(value = "shoppingCartId", encoded = true) shoppingCartId: String,
        @Body body: ShoppingCartBody
    ): Call<ShoppingCartDto>

    /**
     * Posts a qualification request built from the body and returns the server's qualification
     * result.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP", "X-OAPI-EXTERNALID: MYOAPP")
    @POST("/eden/api/telco/offering-qualification/v3/productOfferingQualification")
    fun postOfferingQualification(
        @Header("Accept-Language") language: String = "en",
        @Body body: QualificationBody
    ): Call<QualificationDto>

    /**
     * Places a product order for the ticket described by the body.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP", "X-OAPI-EXTERNALID: MYOAPP")
    @POST("/eden/api/telco/product_ordering/v4/productOrder")
    fun postBuyTicket(
        @Header("Accept-Language") language: String = "en",
        @Body body: BuyTicketBody
    ): Call<BuyTicketDto>

    /**
     * Lists tickets in the given state, active by default, bounded by the two dates, which are
     * sent unencoded and so must already be URL-safe. HTTP header names are case-insensitive, so
     * the differently cased external id header here is the same header the POST calls send.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP", "X-Oapi-Externalid: MYOAPP")
    @GET("/eden/api/telco/eticket-management/v1/ticket")
    fun getTickets(
        @Header("Accept-Language") language: String = "en",
        @Query("state", encoded = true) state: String = "active",
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("validFor.stateDateTime.lte", encoded = true) startDate: String,
        @Query("validFor.endDateTime.gte", encoded = true) endDate: String
    ): Call<List<TicketDto>>
}
