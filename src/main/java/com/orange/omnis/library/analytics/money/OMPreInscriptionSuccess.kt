/*
 * Analytics tag named om_pre_inscription_success, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPreInscriptionSuccess :
    AnalyticsTag("om_pre_inscription_success")
