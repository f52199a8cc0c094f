package com.orange.omnis.feature.installment_info_feature_domain.model

/**
 * Amount is a whole Int with no fraction; currency may be null.
 */
data class InstallmentPrice(
    val value: Int,
    val currency: String?
)
