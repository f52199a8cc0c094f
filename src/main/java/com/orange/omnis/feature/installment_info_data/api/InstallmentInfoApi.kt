package com.orange.omnis.feature.installment_info_data.api

import com.orange.omnis.feature.installment_info_data.api.model.InstallmentDto
import com.orange.omnis.feature.installment_info_data.api.model.InsuranceDto

import retrofit2.Call as b_2

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Headers as k_2
import retrofit2.http.Query as t_2

interface InstallmentInfoApi {
    /**
     * The relative path is resolved against the service base URL. Both application-name headers
     * are sent on every call.
     */
    @f_2("/eden/v2/md/commitmentInfo/v1/installments")
    @k_2(
        "X-OAPI-APPLICATION-NAME:MYOAPP",
        "X-OMD-APPLICATION-NAME:MYOAPP"
    )
    fun getInstallments(
        @t_2(KeyHelper.MSISDN, encoded = true) msisdn: String,
        @t_2(KeyHelper.PUBLIC_KEY_ID, encoded = true) publicKeyId: String,
        @i_2(KeyHelper.ACCEPTED_LANGUAGE) acceptedLanguage: String? = "en",
        @t_2(KeyHelper.PUBLIC_KEY_NAME, encoded = true) publicKeyName: String? = KeyHelper.MSISDN,
        @t_2(KeyHelper.CHANNEL_ID, encoded = true) channelId: Int? = 1,
        @t_2(KeyHelper.PRODUCT_CATEGORY, encoded = true) productCategory: String? = KeyHelper.FILTERS
    ): b_2<List<InstallmentDto>>

    @f_2("/eden/v2/md/commitmentInfo/v1/insurance")
    @k_2(
        "X-OAPI-APPLICATION-NAME:MYOAPP",
        "X-OMD-APPLICATION-NAME:MYOAPP"
    )
    fun getInsurance(
        @t_2(KeyHelper.MSISDN, encoded = true) msisdn: String,
        @t_2(KeyHelper.PUBLIC_KEY_ID, encoded = true) publicKeyId: String,
        @i_2(KeyHelper.ACCEPTED_LANGUAGE) acceptedLanguage: String? = "en",
        @t_2(KeyHelper.PUBLIC_KEY_NAME, encoded = true) publicKeyName: String? = KeyHelper.MSISDN,
        @t_2(KeyHelper.CHANNEL_ID, encoded = true) channelId: Int? = 1
    ): b_2<List<InsuranceDto>>
}
