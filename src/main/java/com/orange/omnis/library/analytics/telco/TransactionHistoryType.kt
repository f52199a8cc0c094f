/*
 * Pairs each of nine transaction history kinds with a string value whose casing is not uniform.
 */
package com.orange.omnis.library.analytics.telco

enum class TransactionHistoryType(var value : String) {
    TRANSACTION_HISTORY_CALL("call"),
    TRANSACTION_HISTORY_SMS("sms"),
    TRANSACTION_HISTORY_PASS("pass"),
    /**
     * The case of the values changes here: the first three entries are lowercase, and this entry
     * and all that follow are uppercase.
     */
    TRANSACTION_HISTORY_SVA("SVA"),
    TRANSACTION_HISTORY_ALL("ALL"),
    TRANSACTION_HISTORY_VOICE_AND_SMS("VOICE_AND_SMS"),
    TRANSACTION_HISTORY_OPTIONS_AND_SERVICES("OPTIONS_AND_SERVICES"),
    TRANSACTION_HISTORY_REFILL_AND_SOS_REFUND("REFILL_AND_SOS_REFUND"),
    TRANSACTION_HISTORY_INTERNET("INTERNET")
}
