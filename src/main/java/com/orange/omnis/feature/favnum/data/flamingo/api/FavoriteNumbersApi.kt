/*
 * Retrofit declarations for the preferred-numbers service, covering three calls: fetching user
 * groups, posting a change order, and leaving a list the caller is a member of. Every path starts
 * with ENDPOINT. FlamingoHttpClientCustomization looks for that exact string in request URLs to
 * swap in a configured custom endpoint, so the paths must keep using it.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.orange.omnis.flamingo.entities.OfferTypeDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteNumbersApi {

    @GET("$ENDPOINT/preferredNumbersOptions")
    fun getUserGroups(
        @Header("Accept-Language") language: String,
        @Query("Identifier-Value") identifier: String?,
        @Query("Identifier-Type") type: OfferTypeDto? = null,
        @Query("Identifier-Role") role: String? = null
    ): Call<List<PreferredNumbersOptionsDto>>

    /**
     * The reply carries no data and is read as Unit.
     */
    @POST("$ENDPOINT/preferredNumbersOrder")
    fun manageUserGroup(
        @Header("Accept-Language") language: String,
        @Query("Identifier-Value") planId: String?,
        @Query("Identifier-Type") lineName: OfferTypeDto? = null,
        @Body body: NumberOfListOrderItems
    ): Call<Unit>

    /**
     * The path segment is the list's master number, and the identifier type defaults to MSISDN.
     */
    @DELETE("$ENDPOINT/preferredNumbersList/{listIdentifierValue}/member")
    fun deleteListIAmInMember(
        @Header("Accept-Language") language: String,
        @Path("listIdentifierValue") masterMsisdn: String,
        @Query("Identifier-Value") planId: String? = null,
        @Query("Identifier-Type") lineName: OfferTypeDto? = OfferTypeDto.MSISDN
    ): Call<Unit>

    companion object {
        const val ENDPOINT = "/flamingo/preferredNumbers/v0.14"
        const val MEMBER_ACTION_ADD = "add"
        const val MEMBER_ACTION_DELETE = "delete"
        const val MEMBER_ACTION_MODIFY = "modify"
    }
}
