/*
 * Groups one msisdn's insurance items, as InstallmentInfo does for installments.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

data class InsuranceInfo(
    val msisdn: String,
    val insurances: List<InsuranceItem>
)
