/*
 * Declares the callback-based source the service uses to load installment and insurance details
 * for one line id.
 */
package com.orange.omnis.feature.installment_info_feature_domain

import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentInfo
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceInfo

interface InstallmentInfoRepository {
    /**
     * The id passed in is the MSISDN chosen by the service.
     */
    fun getInstallmentInfo(language: String, id: String, onComplete: (Result<InstallmentInfo>) -> Unit)
    fun getInsurance(language: String, id: String, onComplete: (Result<InsuranceInfo>) -> Unit)
}
