/*
 * Builds a "transactions_history_view_type_error" tag with two parameters: the history type turned
 * into a string by toString(), and the error code.
 */
package com.orange.omnis.library.analytics.telco.transactionhistory

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.TransactionHistoryType

class TransactionHistoryViewTypeError : AnalyticsTag {
    constructor(type: TransactionHistoryType, errorCode: String) : super("transactions_history_view_type_error", mapOf("type" to type.toString(), "error_code" to errorCode))
}
