/*
 * Tags a failed deal claim, with no details attached.
 */
package com.orange.omnis.library.analytics.telco.deals

import com.orange.omnis.library.analytics.AnalyticsTag

class ClaimedDealsError : AnalyticsTag(name = "claimed_deals_error")
