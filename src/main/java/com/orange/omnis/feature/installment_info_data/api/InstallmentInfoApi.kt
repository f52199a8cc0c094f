/*
 * Declares the two Retrofit GET endpoints for installment and insurance data, each returning a
 * Call of a DTO list; both send the same fixed application-name headers and identify the line by
 * msisdn.
 */
package com.orange.omnis.feature.installment_info_data.api

import com.orange.omnis.feature.installment_info_data.api.model.InstallmentDto
import com.orange.omnis.feature.installment_info_data.api.model.InsuranceDto

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface InstallmentInfoApi {
    @GET("/eden/v2/md/commitmentInfo/v1/installments")
    @Headers(
        "X-OAPI-APPLICATION-NAME:MYOAPP",
        "X-OMD-APPLICATION-NAME:MYOAPP"
    )
    /**
     * When callers omit them, Kotlin defaults send publicKey.name "msisdn", channel.id 1 and
     * category "installment"; encoded = true inserts values without further percent-encoding.
     */
    fun getInstallments(
        @Query(KeyHelper.MSISDN, encoded = true) msisdn: String,
        @Query(KeyHelper.PUBLIC_KEY_ID, encoded = true) publicKeyId: String,
        @Header(KeyHelper.ACCEPTED_LANGUAGE) acceptedLanguage: String? = "en",
        @Query(KeyHelper.PUBLIC_KEY_NAME, encoded = true) publicKeyName: String? = KeyHelper.MSISDN,
        @Query(KeyHelper.CHANNEL_ID, encoded = true) channelId: Int? = 1,
        @Query(KeyHelper.PRODUCT_CATEGORY, encoded = true) productCategory: String? = KeyHelper.FILTERS
    ): Call<List<InstallmentDto>>

    @GET("/eden/v2/md/commitmentInfo/v1/insurance")
    @Headers(
        "X-OAPI-APPLICATION-NAME:MYOAPP",
        "X-OMD-APPLICATION-NAME:MYOAPP"
    )
    /**
     * Same as getInstallments, minus the product-category query.
     */
    fun getInsurance(
        @Query(KeyHelper.MSISDN, encoded = true) msisdn: String,
        @Query(KeyHelper.PUBLIC_KEY_ID, encoded = true) publicKeyId: String,
        @Header(KeyHelper.ACCEPTED_LANGUAGE) acceptedLanguage: String? = "en",
        @Query(KeyHelper.PUBLIC_KEY_NAME, encoded = true) publicKeyName: String? = KeyHelper.MSISDN,
        @Query(KeyHelper.CHANNEL_ID, encoded = true) channelId: Int? = 1
    ): Call<List<InsuranceDto>>
}
