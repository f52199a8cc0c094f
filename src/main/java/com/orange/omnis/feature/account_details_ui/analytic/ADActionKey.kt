/*
 * Keys used in the details map of the account-details analytics tags.
 */
package com.orange.omnis.feature.account_details_ui.analytic

object ADActionKey {
    const val ACTION_NAME = "action_name"
    const val ERROR_MESSAGE = "error_message"
}
