/*
 * Actions recorded by the account-details analytics. Both tag classes send the constant's
 * lowercased name, such as account_details_start, as the action value.
 */
package com.orange.omnis.feature.account_details_ui.analytic

enum class ADActionName {
    ACCOUNT_DETAILS_START,
    ACCOUNT_DETAILS_SELECT_NEW_CREDIT_LIMIT,
    ACCOUNT_DETAILS_CONFIRM_NEW_CREDIT_LIMIT,
    ACCOUNT_DETAILS_CREDIT_LIMIT_CHANGE_SUCCESS,
    ACCOUNT_DETAILS_CREDIT_LIMIT_CHANGE_ERROR,
    ACCOUNT_DETAILS_GET_CREDIT_LIMIT_DATA_SUCCESS,
    ACCOUNT_DETAILS_GET_CREDIT_LIMIT_DATA_ERROR,
}
