package com.orange.omnis.codepuk.eden.api

import com.orange.omnis.codepuk.eden.entities.CodePukEntities
import cx.Call
import fx.GET
import fx.Query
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
