/*
 * Analytics tag named om_unsubscription_error, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMUnsubscriptionError :
    AnalyticsTag("om_unsubscription_error")
