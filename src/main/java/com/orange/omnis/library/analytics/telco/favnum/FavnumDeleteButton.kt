/*
 * Defines the favnum_delete_button analytics event, which is sent with no parameters.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumDeleteButton : AnalyticsTag(
        "favnum_delete_button"
)
