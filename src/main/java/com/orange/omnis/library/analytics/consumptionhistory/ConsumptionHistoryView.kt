/*
 * Declares a name-only analytics tag for the consumption history view.
 */
package com.orange.omnis.library.analytics.consumptionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

class ConsumptionHistoryView : AnalyticsTag("consumption_history_view")
