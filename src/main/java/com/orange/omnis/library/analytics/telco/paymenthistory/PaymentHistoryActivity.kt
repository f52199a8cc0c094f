/*
 * Builds the payment_history_view event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.paymenthistory

import com.orange.omnis.library.analytics.AnalyticsTag

class PaymentHistoryActivity : AnalyticsTag("payment_history_view")
