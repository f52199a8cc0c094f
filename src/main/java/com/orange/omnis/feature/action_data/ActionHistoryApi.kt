/*
 * Retrofit interface for one GET request that fetches action history for a public key within a
 * date-time window, returned as a Call of ActionHistoryDto items.
 */
package com.orange.omnis.feature.action_data

import com.orange.omnis.feature.action_data.models.ActionHistoryDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface ActionHistoryApi {

  @GET("/eden/api/telco/action-history-moldova/v1/action")
  @Headers(
    "X-OAPI-APPLICATION-NAME:MYOAPP",
    "X-OMD-APPLICATION-NAME:MYOAPP"
  )
  /**
   * Query values are marked encoded, so Retrofit sends them unchanged and callers must pass
   * strings that are already URL-encoded. dateTimeLte is the upper bound and dateTimeGte the
   * lower, and the key name defaults to "msisdn".
   */
  fun getActionHistory(
    @Header("Accept-Language") language: String = "en",
    @Query(value = "publicKey.id", encoded = true) msisdn: String,
    @Query(value = "publicKey.name", encoded = true) publicKeyName: String = "msisdn",
    @Query(value = "datetime.lte", encoded = true) dateTimeLte: String,
    @Query(value = "datetime.gte", encoded = true) dateTimeGte: String
  ): Call<List<ActionHistoryDto>>
}
