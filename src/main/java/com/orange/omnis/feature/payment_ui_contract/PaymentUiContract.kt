/*
 * Contract for opening payment history from a given billing day.
 */
package com.orange.omnis.feature.payment_ui_contract

import com.orange.omnis.ui.BaseActivity

interface PaymentUiContract {

    fun showPaymentHistoryFromBillingDay(baseActivity: BaseActivity, billingDay: Long)
}
