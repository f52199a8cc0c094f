/*
 * Declares the Retrofit endpoints of the games service: listing game specifications, listing the
 * games under one, checking qualification, fetching quiz or wheel details, and posting a bet. Each
 * method returns an unexecuted Call, so nothing is sent until the caller runs execute or enqueue.
 * Every request carries the two fixed application-name headers and an Accept-Language header that
 * defaults to en. Values marked encoded are put into the path or query as given, so callers must
 * escape them themselves.
 */
package com.orange.omnis.feature.universe_gamification_data

import com.orange.omnis.feature.universe_gamification_data.model.AvailableGameDto
import com.orange.omnis.feature.universe_gamification_data.model.EligibilityStatusDto
import com.orange.omnis.feature.universe_gamification_data.model.GameSpecificationDto
import com.orange.omnis.feature.universe_gamification_data.model.QuizGameDto
import com.orange.omnis.feature.universe_gamification_data.model.WheelGameBetDto
import com.orange.omnis.feature.universe_gamification_data.model.WheelGameDto
import com.orange.omnis.feature.universe_gamification_domain.model.request.Bet

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GamificationApi {

    /**
     * The defaults for language, publicKey.name and channel.id mean callers usually pass only the
     * specification id, the msisdn and the public key id.
     */
    @GET("/eden/v2/md/gamesManagement/v1/gameSpecification/{gameSpecificationId}/game")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP")
    fun getAvailableGames(
        @Header("Accept-Language") language: String = "en",
        @Path("gameSpecificationId", encoded = true) gameSpecificationId: String,
        @Query("msisdn", encoded = true) msisdn: String,
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "1"
    ): Call<MutableList<AvailableGameDto>>

    /**
     * Takes the same query parameters as getAvailableGames but has no path segment, so it is
     * scoped only by subscriber and channel.
     */
    @GET("/eden/v2/md/gamesManagement/v1/gameSpecification")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP")
    fun getGameSpecification(
        @Header("Accept-Language") language: String = "en",
        @Query("msisdn", encoded = true) msisdn: String,
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "1"
    ): Call<MutableList<GameSpecificationDto>>

    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP")
    @POST("/eden/v2/md/gamesManagement/v1/gameSpecificationQualification")
    fun postGameQualification(
        @Query("msisdn", encoded = true) msisdn: String,
        @Header("Accept-Language") language: String = "en",
        @Body eligibilityStatus: @JvmSuppressWildcards Map<String,Any>
    ): Call<EligibilityStatusDto>

    /**
     * Shares its URL with getWheelDetails, and only the declared return type differs. The caller
     * must therefore pick the method that matches the game's kind.
     */
    @GET("/eden/v2/md/gamesManagement/v1/gameSpecification/{gameSpecificationId}/game/{gameId}")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP")
    fun getQuizDetails(
        @Query("msisdn", encoded = true) msisdn: String,
        @Header("Accept-Language") language: String = "en",
        @Path("gameSpecificationId", encoded = true) gameSpecificationId: String,
        @Path("gameId", encoded = true) gameId: String,
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "1"
    ): Call<QuizGameDto>

    @GET("/eden/v2/md/gamesManagement/v1/gameSpecification/{gameSpecificationId}/game/{gameId}")
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP")
    fun getWheelDetails(
        @Header("Accept-Language") language: String = "en",
        @Path("gameSpecificationId", encoded = true) gameSpecificationId: String,
        @Path("gameId", encoded = true) gameId: String,
        @Query("msisdn", encoded = true) msisdn: String,
        @Query("publicKey.id", encoded = true) publicKeyId: String,
        @Query("publicKey.name", encoded = true) publicKeyName: String = "msisdn",
        @Query("channel.id", encoded = true) channelId: String = "1"
    ): Call<WheelGameDto>

    /**
     * Posts the Bet object as the request body to the game's bet path, with both ids inserted into
     * the path unescaped.
     */
    @Headers(
        "X-OAPI-APPLICATION-NAME:  MYOAPP",
        "X-OMD-Application-Name:  MYOAPP")
    @POST("/eden/v2/md/gamesManagement/v1/gameSpecification/{gameSpecificationId}/game/{gameId}/bet")
    fun postBet(
        @Header("Accept-Language") language: String = "en",
        @Path("gameSpecificationId", encoded = true) gameSpecificationId: String,
        @Path("gameId", encoded = true) gameId: String,
        @Query("msisdn", encoded = true) msisdn: String,
        @Body bet: Bet
    ): Call<WheelGameBetDto>

}
