/*
 * Constant key names for the account id, current limit, credit-limit id and selected limit values.
 */
package com.orange.omnis.feature.account_details_ui

object KeyHelper {
    const val ACCOUNT_ID = "account_id"

    const val CURRENT_LIMIT = "current_limit"

    const val CREDIT_LIMIT_ID = "credit_limit_id"

    const val SELECTED_LIMIT = "selected_limit"
}
