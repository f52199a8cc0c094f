/*
 * Analytics event for the 5G service when the balance is insufficient; it passes only a name to
 * AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGInsufficientBalance : AnalyticsTag(name = "ms_5g_service_insufficient_balance")
