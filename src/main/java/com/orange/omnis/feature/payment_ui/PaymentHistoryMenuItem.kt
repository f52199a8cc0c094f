/*
 * Menu entry built from the payment history label, the history icon and the key "PAYMENT_HISTORY",
 * whose intent targets PaymentHistoryActivity.
 */
package com.orange.omnis.feature.payment_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

open class PaymentHistoryMenuItem : StartActivityMenuItem(
  R.string.Paymenthistory_Dashboard_0,
  R.drawable.ic_ph_history,
  "PAYMENT_HISTORY"
) {

  /**
   * The arguments bundle is ignored, so the returned intent carries no extras.
   */
  override fun getIntent(context: Context, arguments: Bundle): Intent {
    return Intent(context, PaymentHistoryActivity::class.java)
  }
}
