/*
 * Declares Retrofit endpoints to read an account's details, read its credit limit and change that
 * limit with a PATCH. Every call sends the same two application-name headers. Every call also
 * defaults the Accept-Language header to en and publicKey.name to msisdn. Each method returns an
 * unexecuted Call, so the caller decides whether to execute or enqueue it.
 */
package com.orange.omnis.feature.account_details_data

import com.orange.omnis.feature.account_details_data.model.AccountDetailDto
import com.orange.omnis.feature.account_details_data.model.CreditLimitDto
import com.orange.omnis.feature.account_details_domain.model.CreditLimitBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountDetailsAPI {

    /**
     * Query and path values are marked encoded, so Retrofit inserts them as passed and callers
     * must percent-encode characters such as + or &. The body is parsed as a list, so callers must
     * handle zero or several accounts.
     */
    @Headers(*arrayOf("X-OAPI-APPLICATION-NAME:MYOAPP", "X-OMD-APPLICATION-NAME:MYOAPP"))
    @GET("/eden/v2/md/accountManagement/v1/account")
    fun getAccountDetails(
        @Query(value = "publicKey.id", encoded = true) publicKeyId: String,
        @Query(value = "msisdn", encoded = true) msisdn: String,
        @Header("Accept-Language") language: String = "en",
        @Query(value = "publicKey.name", encoded = true) publicKeyName: String = "msisdn",
    ): Call<List<AccountDetailDto>>

    /**
     * The accountId path segment is placed into the URL unencoded, so a slash in it would change
     * the requested path.
     */
    @Headers(*arrayOf("X-OAPI-APPLICATION-NAME:MYOAPP", "X-OMD-APPLICATION-NAME:MYOAPP"))
    @GET("/eden/v2/md/accountManagement/v1/account/{accountId}/creditLimit")
    fun getAvailableCreditLimit(
        @Path(value = "accountId", encoded = true) accountId: String,
        @Query(value = "publicKey.id", encoded = true) publicKeyId: String,
        @Query(value = "msisdn", encoded = true) msisdn: String,
        @Header("Accept-Language") language: String = "en",
        @Query(value = "publicKey.name", encoded = true) publicKeyName: String = "msisdn"
    ): Call<CreditLimitDto>

    /**
     * CreditLimitBody is serialized as the request body, and the response is read as
     * CreditLimitDto, the same type the GET endpoint returns.
     */
    @Headers(*arrayOf("X-OAPI-APPLICATION-NAME:MYOAPP", "X-OMD-APPLICATION-NAME:MYOAPP"))
    @PATCH("/eden/v2/md/accountManagement/v1/account/{accountId}/creditLimit/{creditLimitId}")
    fun patchCreditLimit(
        @Path(value = "accountId", encoded = true) accountId: String,
        @Path(value = "creditLimitId", encoded = true) creditLimitId: String,
        @Query(value = "publicKey.id", encoded = true) publicKeyId: String,
        @Query(value = "msisdn", encoded = true) msisdn: String,
        @Body body: CreditLimitBody,
        @Header("Accept-Language") language: String = "en",
        @Query(value = "publicKey.name", encoded = true) publicKeyName: String = "msisdn"
    ): Call<CreditLimitDto>
}
