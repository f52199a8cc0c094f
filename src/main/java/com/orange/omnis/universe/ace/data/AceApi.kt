package com.orange.omnis.universe.ace.data

import com.orange.omnis.universe.ace.data.entities.AceResponseDto

import cx.b_2

import fx.f_2
import fx.t_2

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
