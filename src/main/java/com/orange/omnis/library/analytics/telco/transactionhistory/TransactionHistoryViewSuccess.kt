/*
 * Defines a parameterless "transactions_history_view_success" tag through an explicit no-argument
 * constructor.
 */
package com.orange.omnis.library.analytics.telco.transactionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

class TransactionHistoryViewSuccess : AnalyticsTag {
    constructor() : super("transactions_history_view_success")
}
