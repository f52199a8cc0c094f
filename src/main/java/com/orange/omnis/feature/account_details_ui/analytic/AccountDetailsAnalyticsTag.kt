/*
 * The single tag name that both account-details analytics tag classes use.
 */
package com.orange.omnis.feature.account_details_ui.analytic

enum class AccountDetailsAnalyticsTag {
    ACCOUNT_DETAILS
}
