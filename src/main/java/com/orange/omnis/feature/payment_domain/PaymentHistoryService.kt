/*
 * Domain-level payment history queries. They mirror the repository but take no publicKeyId, and
 * each delivers a Result to onComplete.
 */
package com.orange.omnis.feature.payment_domain

import com.orange.omnis.feature.payment_domain.model.PaymentHistory
import java.util.Date

interface PaymentHistoryService {

    fun getPaymentHistory(dateFrom: String, language: String, date: Date?, onComplete: (Result<PaymentHistory>) -> Unit)
    fun getPaymentHistory(dateFrom: String, accountId: String, language: String, date: Date?, onComplete: (Result<PaymentHistory>) -> Unit)
    fun getAccountId(language: String, onComplete: (Result<String?>) -> Unit)
}
