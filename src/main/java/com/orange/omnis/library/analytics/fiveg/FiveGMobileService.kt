/*
 * Analytics tag named uni_5g_mobile_services, built without a detail map.
 */
package com.orange.omnis.library.analytics.fiveg

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGMobileService : AnalyticsTag("uni_5g_mobile_services")
