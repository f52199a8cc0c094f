/*
 * Analytics tag named uni_5g_home_balances, built without a detail map.
 */
package com.orange.omnis.library.analytics.fiveg

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGHomeBalances : AnalyticsTag("uni_5g_home_balances")
