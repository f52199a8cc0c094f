/*
 * Defines the favnum_modify_button analytics event, which is sent with no parameters.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumModifyButton : AnalyticsTag(
        "favnum_modify_button"
)
