/*
 * Builds a "transactions_history_view_type_success" tag whose single type parameter is the given
 * history type rendered with toString().
 */
package com.orange.omnis.library.analytics.telco.transactionhistory

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.TransactionHistoryType

class TransactionHistoryViewTypeSuccess : AnalyticsTag {
    constructor(type: TransactionHistoryType) : super("transactions_history_view_type_success", mapOf("type" to type.toString()))
}
