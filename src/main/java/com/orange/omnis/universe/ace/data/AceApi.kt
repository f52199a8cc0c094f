/*
 * Retrofit service declaring the ACE catalog request.
 */
package com.orange.omnis.universe.ace.data

import com.orange.omnis.universe.ace.data.entities.AceResponseDto

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface AceApi {

    /**
     * The path is relative to the building client's base URL.
     */
    @GET("catalogs")
    fun getCatalogs(@Query("language") language : String) : Call<AceResponseDto>

}
