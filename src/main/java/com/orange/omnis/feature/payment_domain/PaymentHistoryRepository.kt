package com.orange.omnis.feature.payment_domain

import com.orange.omnis.feature.payment_domain.model.PaymentHistory
import java.util.Date

interface PaymentHistoryRepository {
    /**
     * Results come back through the callback rather than as return values, so failures arrive as a
     * failed Result.
     */
    fun getAccountId(userId: String, token: String, callback: (Result<String>) -> Unit)
    fun getPaymentHistory(customerId: String, lineId: String, accountId: String, date: Date? =
            null, callback: (Result<PaymentHistory>) -> Unit)
    /**
     * This overload adds a category filter; a null date is the default for both overloads.
     */
    fun getPaymentHistory(customerId: String, lineId: String, accountId: String, category:
    String, date: Date? = null, callback: (Result<PaymentHistory>) -> Unit)
}
