/*
 * Builds regexes, anchored at the Eden custom base URL, for invoice and user-info requests.
 */
package com.orange.omnis.eden.extension

import com.orange.omnis.config.OmnisConfiguration

fun Regex.Companion.getEdenInvoicesUrlRegex(omnisConfiguration: OmnisConfiguration) = Regex(
    "^${omnisConfiguration.getEdenCustomBaseUrl()}/invoices.*"
)

/**
 * Both lookaheads must match, so the account and balance subsections may appear in either order.
 */
fun Regex.Companion.getEdenUserInfoUrlRegex(omnisConfiguration: OmnisConfiguration) = Regex(
    "^${omnisConfiguration.getEdenCustomBaseUrl()}/get?" +
            "(?=.*subsection=account)" +
            "(?=.*subsection=balance).*"
)
