/*
 * Defines the favnum_add_success analytics event, which is sent with no parameters.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumAddSuccess : AnalyticsTag("favnum_add_success")
