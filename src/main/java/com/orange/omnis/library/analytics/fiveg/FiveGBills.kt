/*
 * Analytics tag named uni_5g_bills, built without a detail map.
 */
package com.orange.omnis.library.analytics.fiveg

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGBills : AnalyticsTag("uni_5g_bills")
