/*
 * Declares the Retrofit request for a line's balances report. It returns a Call<BalanceReport>
 * that the caller has to execute.
 */
package com.orange.omnis.feature.loyalty_program_data

import com.orange.omnis.feature.loyalty_program_data.model.BalanceReport
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import java.util.UUID

interface LoyaltyProgramApi {
    @GET("/eden/v2/md/lineInformation/v2/balancesReport")
    fun getLoyaltyInfo(
        @Query(KeyHelper.MSISDN, encoded = true) msisdn: String,
        @Header(KeyHelper.LINE_MSISDN) lineMsisdn: String,
        @Header(KeyHelper.ACCEPT_LANGUAGE) acceptedLanguage: String = KeyHelper.EN,
        @Query(KeyHelper.CHANNEL_ID) channelId: String = "1",
        @Header(KeyHelper.APPLICATION_NAME) appName: String = KeyHelper.MYOAPP,
        @Header(KeyHelper.EXTERNAL_ID) externalId: String = UUID.randomUUID().toString()
    ): Call<BalanceReport>
}
