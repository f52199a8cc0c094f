package com.orange.omnis.feature.installment_info_feature_domain.model

/**
 * Amount as the screens print it, with two decimals; currency may be null.
 */
data class InstallmentPrice(
    val value: Double,
    val currency: String?
)
