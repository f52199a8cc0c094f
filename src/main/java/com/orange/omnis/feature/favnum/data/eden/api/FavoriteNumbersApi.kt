/*
 * Retrofit interface for the favorite numbers endpoints: one GET reads the user's groups and one
 * POST changes a group, with the change chosen through the action query parameter.
 */
package com.orange.omnis.feature.favnum.data.eden.api

import com.orange.omnis.feature.favnum.data.eden.entities.UserGroupsDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.Locale

interface FavoriteNumbersApi {

    /**
     * Values for manageUserGroup's action query parameter.
     */
    companion object {
        const val USER_GROUP_ACTION_ADD = "add"
        const val USER_GROUP_ACTION_LEAVE = "leave"
        const val USER_GROUP_ACTION_MODIFY = "modify"
        const val USER_GROUP_ACTION_REMOVE = "remove"
    }

    /**
     * language defaults to the device locale's language code, and Retrofit leaves out any query
     * parameter whose value is null, such as an omitted msisdn.
     */
    @GET("/eden/ExposeV1/userGroups")
    fun getUserGroups(
            @Query("language") language: String = Locale.getDefault().language,
            @Query("msisdn") msisdn: String? = null
    ): Call<UserGroupsDto>

    @POST("/eden/ExposeV1/manageUserGroup")
    fun manageUserGroup(
            @Query("language") language: String = Locale.getDefault().language,
            @Query("action") action: String? = null,
            @Query("id") id: String? = null,
            @Query("msisdnToAdd") msisdnToAdd: String? = null,
            @Query("msisdnToRemove") msisdnToRemove: String? = null,
            @Query("type") type: String? = null,
            @Query("msisdn") msisdn: String? = null
    ): Call<Unit>

}
