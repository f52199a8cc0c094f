/*
 * Retrofit interface for the data transfer backend. Options are read with GET and a transfer is
 * sent with POST and its body; both calls are keyed by the sender's number as a publicKey query
 * pair.
 */
package com.orange.omnis.feature.data_sharing_data

import com.orange.omnis.feature.data_sharing_data.model.DataTransferOptionsDto
import com.orange.omnis.feature.data_sharing_data.model.TransferDto
import com.orange.omnis.feature.data_sharing_domain.model.TransferBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Data transfer calls of the sender's line, named by its number in publicKey.id.
 */
interface DataSharingApi {

    /**
     * The app-name headers are fixed on both calls. The number and key name are sent with
     * encoded=true, so Retrofit does not percent-encode them and callers must pass URL-safe
     * values.
     */
    @Headers("X-OAPI-APPLICATION-NAME:MYOAPP", "X-OMD-APPLICATION-NAME:MYOAPP")
    @GET("/eden/v2/md/dataTransfer/v1/transferOption")
    fun getTransferOptions(
        @Query(value = "publicKey.id", encoded = true) msisdn: String,
        @Header("Accept-Language") language: String?,
        @Query(value = "publicKey.name", encoded = true) publicKeyName: String = "msisdn"
    ): Call<List<DataTransferOptionsDto>>

    /**
     * publicKeyName defaults to "msisdn", so callers normally omit it; a null language leaves out
     * the Accept-Language header.
     */
    @Headers("X-OAPI-APPLICATION-NAME:MYOAPP", "X-OMD-APPLICATION-NAME:MYOAPP")
    @POST("/eden/v2/md/dataTransfer/v1/transfer")
    fun transfer(
        @Query(value = "publicKey.id", encoded = true) msisdn: String,
        @Header("Accept-Language") language: String?,
        @Body transferBody: TransferBody,
        @Query(value = "publicKey.name", encoded = true) publicKeyName: String = "msisdn"
    ): Call<TransferDto>
}
