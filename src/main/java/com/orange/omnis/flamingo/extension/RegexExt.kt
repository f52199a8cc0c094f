/*
 * Builds regexes matching any URL that starts with the invoices or line-information base URL
 * followed by its resource segment.
 */
package com.orange.omnis.flamingo.extension

import com.orange.omnis.config.OmnisConfiguration

fun Regex.Companion.getFlamingoInvoicesUrlRegex(omnisConfiguration: OmnisConfiguration) =
    Regex("^${omnisConfiguration.flamingoInvoicesCustomBaseUrl}/invoice.*")

fun Regex.Companion.getFlamingoLineInformationUrlRegex(omnisConfiguration: OmnisConfiguration) =
    Regex("^${omnisConfiguration.flamingoLineInformationCustomBaseUrl}/lineInformation.*")
