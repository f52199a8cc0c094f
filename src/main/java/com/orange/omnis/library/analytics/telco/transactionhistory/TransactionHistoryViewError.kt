/*
 * Builds a "transactions_history_view_error" tag that carries the given error code under
 * error_code.
 */
package com.orange.omnis.library.analytics.telco.transactionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

class TransactionHistoryViewError : AnalyticsTag {
    constructor(errorCode: String) : super("transactions_history_view_error", mapOf("error_code" to errorCode))
}
