package com.orange.omnis.universe.ace.data

import com.orange.omnis.universe.ace.data.entities.AceResponseDto

import retrofit2.Call as b_2

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

/**
 * Network contract for ACE; instances come from the tagged ACE HTTP client binding.
 */
interface AceApi {

    /**
     * Requests the catalogs path relative to the client's base URL, passing the language as a
     * query value.
     */
    @f_2("catalogs")
    fun getCatalogs(@t_2("language") language : String) : b_2<AceResponseDto>

}
