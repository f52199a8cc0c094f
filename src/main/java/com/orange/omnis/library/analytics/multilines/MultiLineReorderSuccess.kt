/*
 * Analytics tag named multine_reorder_line, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.multilines

import com.orange.omnis.library.analytics.AnalyticsTag

class MultiLineReorderSuccess :
    AnalyticsTag("multine_reorder_line")
