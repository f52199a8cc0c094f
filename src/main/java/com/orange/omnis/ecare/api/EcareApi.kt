/*
 * Declares the Retrofit calls for one subscription resource, each addressed by subscriptionId
 * under the same base path. Two GETs read the resource as a SubscriptionDto, and a PATCH sends it
 * a JSON Patch list.
 */
package com.orange.omnis.ecare.api

import com.orange.omnis.data.network.FromCache
import com.orange.omnis.ecare.entities.SubscriptionDto
import com.orange.omnis.ecare.entities.UpdateTariffBodyDto
import com.orange.omnis.ecare.entities.UpdateTariffResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface EcareApi {
    companion object {
        const val ENDPOINT = "/eden/v2/sk"
        const val SUBSCRIPTION = "subscription/v1"
    }

    @GET("$ENDPOINT/$SUBSCRIPTION/{subscriptionId}")
    @Headers("Accept: application/json")
    fun getTariffName(@Path("subscriptionId") subscriptionId: String?): Call<SubscriptionDto>

    @FromCache
    @GET("$ENDPOINT/$SUBSCRIPTION/{subscriptionId}")
    @Headers("Accept: application/json")
    fun getCachedTariffName(@Path("subscriptionId") subscriptionId: String?): Call<SubscriptionDto>

    /**
     * The body is sent as application/json-patch+json, so the list is a sequence of patch
     * operations.
     */
    @PATCH("$ENDPOINT/$SUBSCRIPTION/{subscriptionId}")
    @Headers("Accept: application/json", "Content-Type: application/json-patch+json")
    fun renameTariff(
        @Path("subscriptionId") subscriptionId: String?,
        @Body updatedTariffBody: List<UpdateTariffBodyDto?>?
    ): Call<UpdateTariffResponseDto?>
}
