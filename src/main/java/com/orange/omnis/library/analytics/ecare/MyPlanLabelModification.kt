/*
 * Declares a name-only analytics tag for plan label modification.
 */
package com.orange.omnis.library.analytics.ecare

import com.orange.omnis.library.analytics.AnalyticsTag

class MyPlanLabelModification : AnalyticsTag("myplan_label_modification")
