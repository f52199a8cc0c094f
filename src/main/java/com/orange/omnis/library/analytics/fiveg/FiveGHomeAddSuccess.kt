/*
 * Analytics tag named uni_5g_home_add_success, built without a detail map.
 */
package com.orange.omnis.library.analytics.fiveg

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGHomeAddSuccess : AnalyticsTag("uni_5g_home_add_success")
