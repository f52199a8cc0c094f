/*
 * Builds a "tikram_shop_name" tag with one partner_name parameter from the constructor.
 */
package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

class TikramShopName(partnerName: String) :
    AnalyticsTag("tikram_shop_name", mapOf("partner_name" to partnerName))
