/*
 * Retrofit interface that fetches the active stores report for one language path segment as a
 * StoreLocator.
 */
package com.orange.omnis.storelocator.api

import com.orange.omnis.storelocator.model.StoreLocator
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface StoreLocatorApi {
    @GET("{language}/activeStoresReport_v1.json")
    fun getStoreLocators(@Path("language") language: String): Call<StoreLocator>
}
