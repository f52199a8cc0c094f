/*
 * Callback-based source of payment history and of the account id that history can be queried by.
 * Each call reports success or failure through a Result passed to onComplete.
 */
package com.orange.omnis.feature.payment_domain

import com.orange.omnis.feature.payment_domain.model.PaymentHistory
import java.util.Date

interface PaymentHistoryRepository {
    fun getAccountId(publicKeyId: String, language: String, onComplete: (Result<String?>) -> Unit)
    /**
     * billingDay may be null.
     */
    fun getPaymentHistory(dateFrom: String, publicKeyId: String, language: String, billingDay: Date?, onComplete: (Result<PaymentHistory>) -> Unit)
    /**
     * This overload queries the payments by account id.
     */
    fun getPaymentHistory(dateFrom: String, publicKeyId: String, accountId: String, language: String, billingDay: Date?, onComplete: (Result<PaymentHistory>) -> Unit)
}
