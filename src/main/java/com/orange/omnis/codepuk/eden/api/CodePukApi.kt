/*
 * Declares the Retrofit GET call that fetches SIM card data for a number from the simCard path
 * under ENDPOINT.
 */
package com.orange.omnis.codepuk.eden.api

import com.orange.omnis.codepuk.eden.entities.CodePukEntities
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Locale

interface CodePukApi {

    @GET("$ENDPOINT/simCard")
    fun getCodePukCustomer(
            @Query("language") language:String = Locale.getDefault().language,
            @Query("msisdn") msisdn: String
    ):Call<CodePukEntities>

    companion object {
        const val ENDPOINT = "/eden/ExposeV1"
    }
}
