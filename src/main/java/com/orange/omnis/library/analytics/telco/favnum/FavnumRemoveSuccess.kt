/*
 * Defines the favnum_remove_success analytics event, which is sent with no parameters.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumRemoveSuccess : AnalyticsTag("favnum_remove_success")
