/*
 * Declares the Retrofit calls that fetch account details and payment lists as Call objects
 * wrapping lists of DTOs. Parameter and header names come from KeyHelper. Most arguments have
 * defaults, so callers usually pass only a start date and an account id or public key id.
 */
package com.orange.omnis.feature.payment_data.api

import com.orange.omnis.feature.payment_data.api.KeyHelper.ACCEPT_LANGUAGE
import com.orange.omnis.feature.payment_data.api.KeyHelper.ACCOUNT_ID
import com.orange.omnis.feature.payment_data.api.KeyHelper.APPLICATION_NAME
import com.orange.omnis.feature.payment_data.api.KeyHelper.LANGUAGE
import com.orange.omnis.feature.payment_data.api.KeyHelper.MSISDN
import com.orange.omnis.feature.payment_data.api.KeyHelper.MYOAPP
import com.orange.omnis.feature.payment_data.api.KeyHelper.PAYMENT_DATE
import com.orange.omnis.feature.payment_data.api.KeyHelper.PAYMENT_DATE_GTE
import com.orange.omnis.feature.payment_data.api.KeyHelper.PUBLIC_KEY_ID
import com.orange.omnis.feature.payment_data.api.KeyHelper.PUBLIC_KEY_NAME
import com.orange.omnis.feature.payment_data.api.KeyHelper.SORT
import com.orange.omnis.feature.payment_data.api.model.AccountDetailDto
import com.orange.omnis.feature.payment_data.api.model.PaymentDto

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface PaymentHistoryApi {
    /**
     * Both application-name headers are fixed at compile time here, whereas getPayments sends
     * X-OAPI-APPLICATION-NAME through a parameter that a caller can override.
     */
    @Headers("$APPLICATION_NAME:$MYOAPP", "X-OMD-APPLICATION-NAME:$MYOAPP")
    @GET("eden/v2/md/accountManagement/v1/account")
    fun getAccountDetails(
        @Query(PUBLIC_KEY_ID, encoded = true) publicKeyId: String,
        @Header(ACCEPT_LANGUAGE) language: String = "en",
        @Query(PUBLIC_KEY_NAME, encoded = true) publicKeyName: String = MSISDN
    ): Call<List<AccountDetailDto>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path, which differs from getAccountDetails. This overload filters payments by
     * account id.
     */
    @GET("/eden/v2/md/v1/payment")
    fun getPayments(
        @Query(PAYMENT_DATE_GTE, encoded = true) dateFrom: String,
        @Query(encoded = true, value = ACCOUNT_ID) accountId: String,
        @Query(LANGUAGE, encoded = true) language: String = "en",
        @Query(SORT, encoded = true) sortFieldName: String = PAYMENT_DATE,
        @Header(APPLICATION_NAME) applicationName: String = MYOAPP
    ): Call<List<PaymentDto>>

    /**
     * Both overloads start with two String parameters, so a positional call with three strings
     * binds the third to language in one and to msisdn in the other; named arguments keep the
     * choice explicit.
     */
    @GET("/eden/v2/md/v1/payment")
    fun getPayments(
        @Query(PAYMENT_DATE_GTE, encoded = true) dateFrom: String,
        @Query(encoded = true, value = PUBLIC_KEY_ID) publicKeyId: String,
        @Query(MSISDN, encoded = true) msisdn: String,
        @Query(encoded = true, value = PUBLIC_KEY_NAME) publicKeyName: String = MSISDN,
        @Query(LANGUAGE, encoded = true) language: String = "en",
        @Query(SORT, encoded = true) sortFieldName: String = PAYMENT_DATE,
        @Header(APPLICATION_NAME) applicationName: String = MYOAPP
    ): Call<List<PaymentDto>>
}
