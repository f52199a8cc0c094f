/*
 * Declares the Retrofit calls for password login, OSK login and getLongTermCookie; each returns
 * Call<Unit?>, so no response body is parsed.
 */
package com.orange.omnis.library.wassuptranslator

import com.orange.omnis.data.network.Scheme
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface WassupTranslatorApi {

    /**
     * Login and password go as form fields in the body; customEndpointBase is URL-encoded into the
     * path, so it must be a single segment.
     */
    @FormUrlEncoded
    @POST("{customEndpointBase}/v1/authenticate/password")
    fun login(
        @Path("customEndpointBase") customEndpointBase: String,
        @Field("login") login: String,
        @Field("password") password: String
    ): Call<Unit?>

    /**
     * The leading slash resolves this against the host root, dropping any path in the base URL.
     */
    @GET("/osk_auth")
    fun loginOsk(
        @Query("HostId") hostId: String,
        @Query("code") code: String
    ): Call<Unit?>

    @Scheme("http")
    @POST("WT/userinfo/?info=cooses&wt-cooses")
    fun getLongTermCookie(
        @Query("serv") service: String,
        @Query("wt-mco") country: String
    ): Call<Unit?>
}
