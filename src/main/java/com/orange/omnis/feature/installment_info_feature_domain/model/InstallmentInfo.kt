/*
 * Groups one msisdn's installment plans; the list may be empty.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

data class InstallmentInfo(
    val msisdn: String,
    val installments: List<InstallmentItem>
)
