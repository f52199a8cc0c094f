/*
 * Defines an om_inscription_success tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMInscriptionSuccess : AnalyticsTag(
    name = "om_inscription_success"
)
