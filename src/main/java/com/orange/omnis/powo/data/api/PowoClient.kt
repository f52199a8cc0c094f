/*
 * Declares a Retrofit endpoint that streams a file from a URL given at call time.
 */
package com.orange.omnis.powo.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PowoClient {

    @Streaming
    @GET
    fun downloadFileWithDynamicUrl(@Url fileUrl: String): Call<ResponseBody>

}
