/*
 * Defines the favnum_delete_success analytics event, which is sent with no parameters.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumDeleteSuccess : AnalyticsTag(
        "favnum_delete_success"
)
