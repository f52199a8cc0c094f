/*
 * Tags a failed deal redemption, with no details attached.
 */
package com.orange.omnis.library.analytics.telco.deals

import com.orange.omnis.library.analytics.AnalyticsTag

class RedeemDealsError : AnalyticsTag(name = "redeem_deals_error")
