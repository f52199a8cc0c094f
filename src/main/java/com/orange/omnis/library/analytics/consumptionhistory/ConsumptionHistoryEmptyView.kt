/*
 * Declares a name-only analytics tag for the empty consumption history view.
 */
package com.orange.omnis.library.analytics.consumptionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

class ConsumptionHistoryEmptyView : AnalyticsTag("consumption_history_empty_view")
