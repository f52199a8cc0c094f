/*
 * Time left, as an Int value paired with its TimeUnit.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

data class RemainingTime(
    val unit: TimeUnit,
    val value: Int,
)
