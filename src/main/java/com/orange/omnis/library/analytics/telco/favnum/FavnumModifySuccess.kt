/*
 * Defines the favnum_modify_success analytics event, which is sent with no parameters.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumModifySuccess : AnalyticsTag(
        "favnum_modify_success"
)
