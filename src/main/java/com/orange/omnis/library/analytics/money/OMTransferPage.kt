/*
 * Analytics tag named om_transfer_page, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMTransferPage :
    AnalyticsTag("om_transfer_page")
