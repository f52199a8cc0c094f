/*
 * Retrofit endpoints for extra consumption. The line call returns the raw body text for the
 * repository to parse with org.json, and event posting sends the event object as the body.
 */
package com.orange.omnis.feature.extra_consumption_data

import com.orange.omnis.feature.extra_consumption_domain.model.BusinessEvent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Extra consumption of one line: its buckets (ids of BucketId) and the lines of its account, read as
 * JSON text; business events are posted as they are.
 */
interface ExtraConsumptionApi {

    /**
     * msisdn is sent with encoded=true, so Retrofit does not percent-encode it.
     */
    @Headers("X-OAPI-APPLICATION-NAME:MYOAPP", "X-OMD-APPLICATION-NAME:MYOAPP")
    @GET("/eden/api/telco/extra-consumption/v1/line")
    fun getLineInformation(
        @Query(value = "msisdn", encoded = true) msisdn: String,
        @Header("Accept-Language") language: String
    ): Call<String>

    @Headers("X-OAPI-APPLICATION-NAME:MYOAPP", "X-OMD-APPLICATION-NAME:MYOAPP")
    @POST("/eden/api/telco/business-event/v1/event")
    fun postEvent(@Body event: BusinessEvent): Call<Unit>
}
