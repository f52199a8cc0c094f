/*
 * Holds string constants for keys, HTTP header names and an application name, plus one integer
 * code, so every caller uses the same spelling for each.
 */
package com.orange.omnis.feature.account_details_data

object KeyHelper {

    const val PUBLIC_KEY_ID = "publicKey.id"

    const val PUBLIC_KEY_NAME = "publicKey.name"

    const val ACCOUNT_ID = "accountId"

    const val CREDIT_LIMIT_ID = "creditLimitId"

    const val CURRENT_VALUE = "currentValue"

    const val MYOAPP = "MYOAPP"

    const val ACCEPT_LANGUAGE = "Accept-Language"

    const val APPLICATION_NAME = "X-OAPI-APPLICATION-NAME"

    const val CREDIT_LIMIT_CODE = 101

    const val NAV_TYPE = "type"

    const val MSISDN = "msisdn"

    const val SELECTED_LIMIT = "selected_limit"

    const val CURRENT_LIMIT = "current_limit"

}
