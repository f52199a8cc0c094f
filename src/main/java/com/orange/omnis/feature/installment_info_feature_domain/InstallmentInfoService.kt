/*
 * Declares the public entry points for loading the logged-in user's installment and insurance
 * details; callers pass only a language, not an id.
 */
package com.orange.omnis.feature.installment_info_feature_domain

import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentInfo
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceInfo

interface InstallmentInfoService {
    fun getInstallmentInfo(language: String, onComplete: (Result<InstallmentInfo>) -> Unit)
    fun getInsurance(language: String, onComplete: (Result<InsuranceInfo>) -> Unit)
}
