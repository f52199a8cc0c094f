/*
 * Defines the favnum_remove_button analytics event, which is sent with no parameters.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumRemoveButton : AnalyticsTag(
        "favnum_remove_button"
)
