/*
 * Implements the payment UI contract by starting PaymentHistoryActivity from the calling activity,
 * with the billing day passed as the "billing_day" extra, the same key name
 * PaymentHistoryFragmentArgs uses.
 */
package com.orange.omnis.feature.payment_ui

import android.content.Intent
import com.orange.omnis.feature.payment_ui_contract.PaymentUiContract
import com.orange.omnis.ui.BaseActivity

class PaymentHistoryNavigationController : PaymentUiContract {

    override fun showPaymentHistoryFromBillingDay(sourceActivity: BaseActivity, billingDay: Long) {
        val historyIntent = Intent(sourceActivity, PaymentHistoryActivity::class.java)
        historyIntent.putExtra("billing_day", billingDay)
        sourceActivity.startActivity(historyIntent)
    }
}
