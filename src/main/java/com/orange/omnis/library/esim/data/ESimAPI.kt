/*
 * Declares the Retrofit service behind the eSIM flow: document signing and contract download,
 * process-flow and task-flow management, catalog offerings, shopping cart updates and stock
 * queries. Each method returns an unstarted Retrofit Call, which the caller must execute or
 * enqueue. Every request sends the same two fixed application-name headers, plus an
 * X-OAPI-EXTERNALID header and an Accept-Language header. Several methods share one endpoint, so
 * the method chosen fixes the body type or query set rather than the URL.
 */
package com.orange.omnis.library.esim.data

import com.orange.omnis.library.esim.data.dto.CancelProcessFlowBody
import com.orange.omnis.library.esim.data.dto.CancellationReasonDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowRequestDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowResponseDTO
import com.orange.omnis.library.esim.data.dto.ProductOfferingDTO
import com.orange.omnis.library.esim.data.dto.SignDocumentDTO
import com.orange.omnis.library.esim.data.dto.StockManagementDTO
import com.orange.omnis.library.esim.data.dto.TaskFlowRequestDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.ShoppingCartRequestDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.ShoppingCartResponseDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.SwapShoppingCartRequestDTO
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.UUID

/**
 * The Kotlin caller fills in default arguments before the Retrofit proxy runs, so each call that
 * omits uuid sends a freshly generated random UUID. Java callers see no defaults and must pass
 * every argument.
 */
interface ESimAPI {
    /**
     * Retrofit URL-encodes documentId before placing it in the path. Path values marked encoded =
     * true, such as taskFlowId and cartId, must instead arrive already encoded from the caller.
     */
    @GET("/eden/api/telco/document-signing/v2/signDocument/{documentId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun checkDocumentSign(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String = "en",
        @Path("documentId") documentId: String
    ): Call<SignDocumentDTO>

    /**
     * Uses the same PATCH taskFlow endpoint as patchTaskFlowById, but the body is a free-form
     * string map and language has no default. Because taskFlowId is encoded = true, it goes into
     * the path exactly as given.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    @PATCH("eden/api/telco/process-flow-management/v1/taskFlow/{taskFlowId}")
    fun closeTaskFlowById(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path(value = "taskFlowId", encoded = true) taskFlowId: String,
        @Body body: Map<String, String>
    ): Call<ProcessFlowResponseDTO>

    /**
     * Returns the raw ResponseBody instead of a parsed DTO, so the caller reads the attachment
     * bytes itself and must close the body, as OkHttp requires.
     */
    @GET("/eden/api/telco/document-management/v2/attachment/{attachmentId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun getDocumentContract(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String = "en",
        @Path("attachmentId") attachmentId: String
    ): Call<ResponseBody>

    /**
     * With only publicKeyId supplied, the query sends that id as requestorPublicKey.id, together
     * with requestorPublicKey.name=ssoid, channel.id=MYO_ESIM,
     * fields=id,processFlowSpecification,state and state=active. The parameter named
     * specificationType fills the state query. All values are marked encoded, so Retrofit does not
     * escape them.
     */
    @GET("/eden/api/telco/process-flow-management/v1/processFlow")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun getProcessFlow(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String = "en",
        @Query(value = "requestorPublicKey.id", encoded = true) publicKeyId: String,
        @Query(value = "requestorPublicKey.name", encoded = true) publicKeyName: String = "ssoid",
        @Query(value = "channel.id", encoded = true) channelId: String = "MYO_ESIM",
        @Query(value = "fields", encoded = true) fields: String = "id,processFlowSpecification,state",
        @Query(value = "state", encoded = true) specificationType: String = "active"
    ): Call<List<ProcessFlowDTO>>

    @GET("/eden/api/telco/process-flow-management/v1/processFlow/{processFlowId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun getProcessFlowById(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path("processFlowId") processFlowId: String
    ): Call<ProcessFlowResponseDTO>

    /**
     * getCatalogByBundle, getProductOffering and getProductOfferingByCartId all GET the same
     * productOffering/{id} path. They differ only in which id fills the path and which cart,
     * channel and public-key queries go with it. None of those query values has a default.
     */
    @GET("/eden/api/telco/product-catalog/v3/productOffering/{bundleId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun getCatalogByBundle(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path("bundleId") bundleId: String,
        @Query(value = "channel.id", encoded = true) channelId: String,
        @Query(value = "publicKey.id", encoded = true) publicKeyId: String,
        @Query(value = "publicKey.name", encoded = true) publicKeyName: String,
        @Query(value = "cart.id", encoded = true) cartId: String
    ): Call<ProductOfferingDTO>

    /**
     * Here taskId fills the path, and the query adds cart.cartItem.id but no public key.
     */
    @GET("/eden/api/telco/product-catalog/v3/productOffering/{taskId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun getProductOffering(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path("taskId") taskId: String,
        @Query(value = "cart.id", encoded = true) cartId: String,
        @Query(value = "cart.cartItem.id", encoded = true) cartItemId: String,
        @Query(value = "channel.id", encoded = true) channelId: String
    ): Call<ProductOfferingDTO>

    /**
     * The msisdn argument is sent as the publicKey.id query, paired with publicKeyName as
     * publicKey.name.
     */
    @GET("/eden/api/telco/product-catalog/v3/productOffering/{offerId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun getProductOfferingByCartId(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path("offerId") offerId: String,
        @Query(value = "cart.id", encoded = true) cartId: String,
        @Query(value = "channel.id", encoded = true) channelId: String,
        @Query(value = "publicKey.id", encoded = true) msisdn: String,
        @Query(value = "publicKey.name", encoded = true) publicKeyName: String
    ): Call<ProductOfferingDTO>

    @GET("/eden/api/telco/shopping-cart/v1/shoppingCart/{cartId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun getShoppingCart(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path("cartId") cartId: String
    ): Call<ShoppingCartResponseDTO>

    @GET("/eden/api/telco/process-flow-management/v1/taskFlow/{taskFlowId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun getTask(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path("taskFlowId") taskFlowId: String
    ): Call<ProcessFlowResponseDTO>

    /**
     * patchShoppingCart and patchShoppingCartForSwap both PATCH the same cart path and parse a
     * ShoppingCartResponseDTO. Only the body type differs: ShoppingCartRequestDTO here and
     * SwapShoppingCartRequestDTO for the swap.
     */
    @PATCH("/eden/api/telco/shopping-cart/v1/shoppingCart/{cartId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun patchShoppingCart(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body requestBody: ShoppingCartRequestDTO
    ): Call<ShoppingCartResponseDTO>

    @PATCH("/eden/api/telco/shopping-cart/v1/shoppingCart/{cartId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun patchShoppingCartForSwap(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body requestBody: SwapShoppingCartRequestDTO
    ): Call<ShoppingCartResponseDTO>

    /**
     * Same PATCH taskFlow call as closeTaskFlowById, but with a typed TaskFlowRequestDTO body and
     * language defaulting to en.
     */
    @PATCH("eden/api/telco/process-flow-management/v1/taskFlow/{taskFlowId}")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun patchTaskFlowById(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String = "en",
        @Path(value = "taskFlowId", encoded = true) taskFlowId: String,
        @Body body: TaskFlowRequestDTO
    ): Call<ProcessFlowResponseDTO>

    /**
     * Posts a CancelProcessFlowBody and parses the reply as CancellationReasonDTO; the caller must
     * supply the language.
     */
    @POST("eden/api/telco/process-flow-management/v1/cancelProcessFlow")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun postCancelProcess(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Body body: CancelProcessFlowBody
    ): Call<CancellationReasonDTO>

    /**
     * StockManagementDTO serves as both the request body and the parsed response type.
     */
    @POST("/eden/api/telco/stock-management/v1/queryStockLevel")
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    fun postStockManagement(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String = "en",
        @Body stockManagementBodyDTO: StockManagementDTO
    ): Call<StockManagementDTO>

    /**
     * POSTs to the processFlow path that getProcessFlow reads with GET, sending a
     * ProcessFlowRequestDTO and parsing back a single ProcessFlowResponseDTO.
     */
    @Headers("X-OAPI-APPLICATION-NAME:  MYOAPP", "X-OMD-Application-Name:  MYOAPP")
    @POST("/eden/api/telco/process-flow-management/v1/processFlow")
    fun startProcessFlow(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String = "en",
        @Body requestBody: ProcessFlowRequestDTO
    ): Call<ProcessFlowResponseDTO>

    /**
     * Each segment joined to BASE_ENDPOINT gives a prefix of the literal paths above. For example,
     * BASE_ENDPOINT + BASE_SHOPPING_CART_ENDPOINT yields
     * /eden/api/telco/shopping-cart/v1/shoppingCart, the path getShoppingCart uses.
     */
    companion object {
        const val BASE_ENDPOINT = "/eden/api/telco"
        const val BASE_SHOPPING_CART_ENDPOINT = "/shopping-cart/v1/shoppingCart"
        const val BASE_PROCESS_FLOW_ENDPOINT = "/process-flow-management/v1"
        const val BASE_STOCK_MANAGEMENT = "/stock-management/v1/queryStockLevel"
        const val BASE_PRODUCT_CATALOG_ENDPOINT = "/product-catalog/v3/productOffering"
    }
}
