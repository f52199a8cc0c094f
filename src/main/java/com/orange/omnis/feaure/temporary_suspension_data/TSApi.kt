/*
 * Defines, as a Retrofit interface, the HTTP calls used for temporary suspension: reading process
 * flow specifications and active process flows for a number, starting a process flow, reading and
 * patching task flows, and reading the product inventory and one catalog offering. Each method
 * returns an unexecuted Call, so the caller decides when and how to run it. Process flow calls
 * send a fresh random UUID as X-OAPI-EXTERNALID unless one is passed, because Kotlin evaluates
 * default arguments on each call, while the two product calls send a fixed value in that header.
 */
package com.orange.omnis.feaure.temporary_suspension_data

import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecificationDto
import com.orange.omnis.feaure.temporary_suspension_data.model.GetProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.PathTaskFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.ProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.body.ProcessFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.body.TaskFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog.ProductCatalogDto
import com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory.ProductInventoryItemDto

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
 * The paths have no leading slash, so they resolve against the base URL of the Retrofit instance
 * that builds this interface.
 */
interface TSApi {

    @GET("eden/api/telco/process-flow-management/v1/processFlowSpecification")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
    )
    /**
     * Every query value is marked encoded, so Retrofit inserts it without percent-encoding; values
     * with reserved characters such as + or & must be encoded by the caller.
     */
    fun getProcessFlowSpecification(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "MYOAPP",
        @Query("fields", encoded = true) fields: String = "id",
        @Query("specificationType", encoded = true) specificationType: String = "mainProcessSpec",
        @Header("accept-language") language: String = "en",
    ): Call<List<FlowSpecificationDto>>

    @GET("eden/api/telco/process-flow-management/v1/processFlow")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
    )
    /**
     * The parameter named specificationType fills the state query, defaulting to active, and the
     * fields default holds three names joined by commas.
     */
    fun getProcessFlow(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "MYOAPP",
        @Query("fields", encoded = true) fields: String = "id,processFlowSpecification,state",
        @Query("state", encoded = true) specificationType: String = "active",
        @Header("accept-language") language: String = "en",
    ): Call<List<ProcessFlowDto>>

    @POST("eden/api/telco/process-flow-management/v1/processFlow")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
    )
    /**
     * The ProcessFlowBody is serialized by the converter of the Retrofit instance, and the reply
     * uses the same GetProcessFlowDto type as getProcessFlowById.
     */
    fun startProcessFlow(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("accept-language") language: String = "en",
        @Body body: ProcessFlowBody,
    ): Call<GetProcessFlowDto>


    @GET("eden/api/telco/process-flow-management/v1/processFlow/{processFlowId}")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
    )
    /**
     * Because the path value is encoded, a slash in the id is not escaped and would change the
     * path.
     */
    fun getProcessFlowById(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("accept-language") language: String = "en",
        @Path("processFlowId", encoded = true) processFlowId: String,
    ): Call<GetProcessFlowDto>

    @GET("eden/api/telco/process-flow-management/v1/taskFlow/{taskFlowId}")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
    )
    fun getTaskFlowById(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("accept-language") language: String = "en",
        @Path("taskFlowId", encoded = true) taskFlowId: String,
    ): Call<PathTaskFlowDto>

    @PATCH("eden/api/telco/process-flow-management/v1/taskFlow/{taskFlowId}")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
    )
    /**
     * Two overloads share this PATCH endpoint and differ only in body type, this one taking a
     * TaskFlowBody and the next a string map, so the body's type picks the overload.
     */
    fun pathTaskFlowById(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("accept-language") language: String = "en",
        @Path("taskFlowId", encoded = true) taskFlowId: String,
        @Body body: TaskFlowBody,
    ): Call<PathTaskFlowDto>

    @PATCH("eden/api/telco/process-flow-management/v1/taskFlow/{taskFlowId}")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
    )
    /**
     * HTTP header names are case-insensitive, so the capitalised Accept-Language is the same
     * header the other methods send.
     */
    fun pathTaskFlowById(
        @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String = "en",
        @Path("taskFlowId", encoded = true) taskFlowId: String,
        @Body body: Map<String, String>,
    ): Call<PathTaskFlowDto>


    @GET("eden/api/telco/product-inventory/v3/product")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
        "X-OAPI-EXTERNALID: MYOAPP",
    )
    /**
     * The external id here comes from the Headers annotation, not from a per-call UUID.
     */
    fun getProduct(
        @Header("accept-language") language: String = "en",
        @Query("publicKey.id", encoded = true) msisdn: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "MYOAPP",
    ): Call<List<ProductInventoryItemDto>>


    @GET("eden/api/telco/product-catalog/v3/productOffering/BS_MOBILE_POSTPAID_VOICE_SUB_2009")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP",
        "X-OAPI-EXTERNALID: MYOAPP",
    )
    /**
     * The offering id is fixed in the path, so this always reads that one offering and the number
     * goes only as a query value.
     */
    fun getProductCatalog(
        @Header("accept-language") language: String = "en",
        @Query("publicKey.id", encoded = true) msisdn: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "MYOAPP",
    ): Call<ProductCatalogDto>
}
