/*
 * Defines an im_new_user analytics tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.im

import com.orange.omnis.library.analytics.AnalyticsTag

class TagNewUserIm : AnalyticsTag(
    name = "im_new_user"
)
