/*
 * Holds query keys, header names and fixed values shared by request definitions; MyDocumentApi
 * imports several into its annotations, and MSISDN doubles as the default publicKey.name value.
 */
package com.orange.omnis.feature.my_document_data

object KeyHelper {

    const val SORT = "sort"
    const val PAYMENT_DATE = "-paymentDate"
    const val PAYMENT_DATE_GTE = "paymentDate.gte"

    const val PUBLIC_KEY_ID = "publicKey.id"
    const val PUBLIC_KEY_NAME = "publicKey.name"
    const val MSISDN = "msisdn"

    const val ACCEPT_LANGUAGE = "Accept-Language"

    const val ACCOUNT_ID = "account.id"
    const val LANGUAGE = "language"

    const val APPLICATION_NAME = "X-OAPI-APPLICATION-NAME"
    const val MYOAPP = "MYOAPP"

}
