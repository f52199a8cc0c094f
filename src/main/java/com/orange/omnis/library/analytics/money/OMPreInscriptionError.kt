/*
 * Defines an om_pre_inscription_error tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPreInscriptionError : AnalyticsTag(
    name = "om_pre_inscription_error"
)
