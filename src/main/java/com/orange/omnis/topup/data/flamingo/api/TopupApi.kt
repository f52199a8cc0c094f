/*
 * Declares the Retrofit HTTP calls for topping up with a voucher, transferring credit to another
 * number and reading payment history; each method returns an unstarted Call that the caller must
 * enqueue or execute.
 */
package com.orange.omnis.topup.data.flamingo.api

import com.orange.omnis.topup.data.flamingo.entities.TopupCreditDTO
import com.orange.omnis.topup.data.flamingo.entities.TopupResponseDTO
import com.orange.omnis.topup.data.flamingo.entities.TopupVoucherDTO
import com.orange.omnis.topup.data.flamingo.entities.TransactionDTO

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TopupApi {

    /**
     * Path prefixes are compile-time constants so the annotation strings below can embed them.
     */
    companion object {
        const val TOPUP_ENDPOINT = "/eden/api/telco/topupandtransfert/v0"
        const val PAYMENT_HISTORY_ENDPOINT = "/eden/api/telco/payments/v0"
    }

    /**
     * Retrofit leaves a null query value out of the URL, so the default nulls omit
     * Identifier-Value and Identifier-Type; the Unit result ignores any response body.
     */
    @POST("$TOPUP_ENDPOINT/voucherTopUp")
    fun voucherTopUp(
        @Header("Accept-Language") language: String,
        @Query("Identifier-Value") identifierValue: String? = null,
        @Query("Identifier-Type") identifierType: String? = null,
        @Body transferVoucher: TopupVoucherDTO
    ): Call<Unit>

    @POST("$TOPUP_ENDPOINT/transfer")
    fun transfer(
        @Header("Accept-Language") language: String,
        @Query("Identifier-Value") identifierValue: String? = null,
        @Query("Identifier-Type") identifierType: String? = null,
        @Body transferCredit: TopupCreditDTO
    ): Call<TopupResponseDTO>

    @GET("$PAYMENT_HISTORY_ENDPOINT/paymentsHistory")
    fun transactions(
        @Query("Identifier-Value") identifierValue: String,
        @Query("Identifier-Type") identifierType: String,
        @Query("paymentMethodName") paymentMethodName: String? = null
    ): Call<List<TransactionDTO>>

}
