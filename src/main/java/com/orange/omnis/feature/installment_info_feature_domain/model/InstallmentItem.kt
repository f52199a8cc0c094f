/*
 * One installment plan with its devices and dates; the remaining time and both prices are
 * nullable, unlike the dates.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

import java.util.Date

data class InstallmentItem(
    val id: String,
    val status: String,
    val startDate: Date,
    val terminationDate: Date,
    val devices: List<Device>,
    val remainingTime: RemainingTime?,
    val monthlyProductPrice: InstallmentPrice?,
    val unpaidProductPrice: InstallmentPrice?,
)
