/*
 * Analytics event for a successful VoLTE subscription, sent under an "activate" event name with no
 * details.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class VolteSubscriptionSuccess : AnalyticsTag(name = "ms_volte_activate_success")
