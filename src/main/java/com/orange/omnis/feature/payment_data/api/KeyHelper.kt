/*
 * Holds the query keys, header names and fixed values that PaymentHistoryApi's annotations and
 * default arguments use, so each key or value is spelled in one place.
 */
package com.orange.omnis.feature.payment_data.api

internal object KeyHelper {
    internal const val SORT = "sort"
    internal const val LANGUAGE = "language"
    internal const val APPLICATION_NAME = "X-OAPI-APPLICATION-NAME"
    internal const val ACCEPT_LANGUAGE = "Accept-Language"
    internal const val MSISDN = "msisdn"
    internal const val ACCOUNT_ID = "account.id"
    internal const val PUBLIC_KEY_ID = "publicKey.id"
    internal const val PUBLIC_KEY_NAME = "publicKey.name"
    internal const val MYOAPP = "MYOAPP"
    internal const val PAYMENT_DATE_GTE = "paymentDate.gte"
    internal const val PAYMENT_DATE = "-paymentDate"
}
