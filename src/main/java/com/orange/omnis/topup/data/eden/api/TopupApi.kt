/*
 * Declares Retrofit POST calls for scratch-card top-up and credit transfer; every input travels as
 * a query parameter, and each call returns an unexecuted Call with no body to map.
 */
package com.orange.omnis.topup.data.eden.api

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Locale

interface TopupApi {

    companion object {
        /**
         * Both request paths are built from this prefix at compile time.
         */
        const val ENDPOINT = "/eden/ExposeV1"
        /**
         * Default typeCode sent with top-ups unless a caller passes another value.
         */
        const val DEFAULT_SCRATCHCARD_TYPE_CODE = "scratchcard"
    }

    /** Recharge a Customer account credit using a Scratchcard */
    @POST("$ENDPOINT/topUp")
    fun rechargeAccountByScratchCard(
        @Query("language") language: String = Locale.getDefault().language,
        @Query("msisdn") msisdn: String? = null,
        @Query("msisdnTo") msisdnTo: String? = null,
        @Query("typeCode") typeCode: String? = DEFAULT_SCRATCHCARD_TYPE_CODE,
        @Query("code") code: String? = null
    ): Call<Unit>

    /** Transfer credit to a subscriber */
    @POST("$ENDPOINT/transferCredit")
    fun transferCredit(
        @Query("language") language: String = Locale.getDefault().language,
        @Query("destination") destination: String? = null,
        @Query("amount") amount: Double? = null,
        @Query("subscriberCode") subscriberCode: String? = null
    ): Call<Unit>
}
