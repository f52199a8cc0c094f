/*
 * Retrofit call fetching a customer's SIM card PUK/PIN data, identified by type and value headers.
 */
package com.orange.omnis.codepuk.flamingo.api

import com.orange.omnis.codepuk.flamingo.entities.CodePukEntities

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * API declaration used with Retrofit
 */
internal interface CodePukApi {
    /**
     * Gets the customer puk/pin code
     */
    @GET("/flamingo/resources/v0.4/simCard")
    fun getCodePukCustomer(@Header("Identifier-Type") type: String, @Header("Identifier-Value") msisdn: String): Call<CodePukEntities>

    companion object {
        // Prefix of the GET path above; request paths starting with it get rewritten to a
        // configured custom flamingo endpoint.
        const val ENDPOINT = "/flamingo/resources/v0.4"
    }
}
