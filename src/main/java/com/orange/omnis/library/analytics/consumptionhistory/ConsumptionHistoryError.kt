/*
 * Declares a name-only analytics tag for a consumption history error.
 */
package com.orange.omnis.library.analytics.consumptionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

class ConsumptionHistoryError : AnalyticsTag("consumption_history_error")
