/*
 * Describes one credit card transaction with its amount, unit and a status parsed from a string
 * key.
 */
package com.orange.omnis.topup.domain.model.entities

data class CreditCardTransaction(
    val id: String,
    val date: String,
    val amount: Double,
    val unit: String,
    val status: TransactionStatus)
{
    enum class TransactionStatus(val key: String){
        NEW("New"),
        FAILED("Failed"),
        PARTIAL("Partial"),
        CANCELLED("Cancelled"),
        IN_PROGRESS("InProgress"),
        COMPLETED("Completed"),
        UNKNOWN("Unknown");

        companion object{
            /**
             * The match is exact and case-sensitive, so "completed" or any unlisted key maps to
             * UNKNOWN instead of throwing.
             */
            fun getByValue(value: String) : TransactionStatus = values().firstOrNull{it.key == value} ?: UNKNOWN
        }

    }
}
