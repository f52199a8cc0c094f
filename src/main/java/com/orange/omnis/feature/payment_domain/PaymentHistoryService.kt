package com.orange.omnis.feature.payment_domain

import com.orange.omnis.feature.payment_domain.model.PaymentHistory
import java.util.Date

interface PaymentHistoryService {

    /**
     * This overload takes no accountId; the other one needs the caller to pass it.
     */
    fun getPaymentHistory(customerId: String, lineId: String, date: Date? = null, callback: (Result<PaymentHistory>) -> Unit)
    fun getPaymentHistory(customerId: String, lineId: String, accountId: String, date: Date? = null, callback: (Result<PaymentHistory>) -> Unit)
    /**
     * Unlike the repository version, this takes no token.
     */
    fun getAccountId(userId: String, callback: (Result<String>) -> Unit)
}
