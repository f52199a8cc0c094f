/*
 * Defines an im_close analytics tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.im

import com.orange.omnis.library.analytics.AnalyticsTag

class TagCloseUniverseIm : AnalyticsTag(
    name = "im_close"
)
