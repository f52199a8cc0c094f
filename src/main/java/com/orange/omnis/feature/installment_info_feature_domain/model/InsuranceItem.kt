/*
 * One insurance covering a list of devices, with line and item status, purchase and termination
 * dates, and four payment amounts that are each nullable, like the remaining time.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

import java.util.Date

data class InsuranceItem(
    val devices: List<Device>,
    val id: String,
    val lineStatus: String,
    val name: String,
    val basePayment: InstallmentPrice?,
    val monthlyPayment: InstallmentPrice?,
    val unPaidPayment: InstallmentPrice?,
    val oneTimePayment: InstallmentPrice?,
    val purchaseDate: Date,
    val remainingTime: RemainingTime?,
    val status: String,
    val terminationDate: Date,
    val type: Type,
)
