/*
 * Declares Retrofit endpoints that read account details, list an account's documents and download
 * one attachment. Each method returns an unexecuted Call that the caller runs. Every method sends
 * fixed application-name headers, and default arguments fill most other parameters.
 */
package com.orange.omnis.feature.my_document_data

import com.orange.omnis.feature.my_document_data.KeyHelper.ACCEPT_LANGUAGE
import com.orange.omnis.feature.my_document_data.KeyHelper.ACCOUNT_ID
import com.orange.omnis.feature.my_document_data.KeyHelper.APPLICATION_NAME
import com.orange.omnis.feature.my_document_data.KeyHelper.LANGUAGE
import com.orange.omnis.feature.my_document_data.KeyHelper.MSISDN
import com.orange.omnis.feature.my_document_data.KeyHelper.MYOAPP
import com.orange.omnis.feature.my_document_data.KeyHelper.PUBLIC_KEY_ID
import com.orange.omnis.feature.my_document_data.KeyHelper.PUBLIC_KEY_NAME
import com.orange.omnis.feature.my_document_data.model.AccountDetailDto
import com.orange.omnis.feature.my_document_data.model.MyDocumentDTOItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.UUID

interface MyDocumentApi {

    /**
     * Both query values use encoded = true, so Retrofit puts them into the URL without
     * percent-encoding, and callers must pass them already encoded.
     */
    @Headers(
            "$APPLICATION_NAME:$MYOAPP",
            "X-OMD-APPLICATION-NAME:$MYOAPP"
    )
    /**
     * With no leading slash, this path resolves against the base URL's path, while the other two
     * resolve from the host root.
     */
    @GET("eden/v2/md/accountManagement/v1/account")
    fun getAccountDetails(
            @Query(value = PUBLIC_KEY_ID, encoded = true) publicKeyId: String,
            @Header(ACCEPT_LANGUAGE) language: String = "en",
            @Query(value = PUBLIC_KEY_NAME, encoded = true) publicKeyName: String = MSISDN
    ): Call<List<AccountDetailDto>>

    @Headers(
            "$APPLICATION_NAME:  $MYOAPP",
            "X-OMD-Application-Name:  $MYOAPP"
    )
    /**
     * The uuid default is evaluated on every call, so each request sends a new X-OAPI-EXTERNALID
     * unless the caller passes one.
     */
    @GET("/eden/api/telco/document-management/v2/attachment/{attachmentId}")
    fun getDocumentContract(
            @Header("X-OAPI-EXTERNALID") uuid: String = UUID.randomUUID().toString(),
            @Header(ACCEPT_LANGUAGE) language: String = "en",
            @Path(value = "attachmentId") attachmentId: String
    ): Call<ResponseBody>

    @Headers(
            "$APPLICATION_NAME:  $MYOAPP",
            "X-OMD-Application-Name:  $MYOAPP"
    )
    /**
     * Language goes here as a query parameter, not the Accept-Language header that the other two
     * methods use.
     */
    @GET("/eden/api/telco/document-management/v2/document")
    fun getMyDocuments(
            @Query(value = "characteristic.value") characteristicValue: String,
            @Query(value = "characteristic.id") characteristicId: String = ACCOUNT_ID,
            @Query(value = "offset") offset: Int = 0,
            @Query(value = LANGUAGE) language: String = "en"
    ): Call<List<MyDocumentDTOItem>>

}
