/*
 * Builds a "tikram_shop_location" tag with two parameters, partner_name and partner_city, taken
 * unchanged from the constructor.
 */
package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

class TikramShopLocation(partnerName: String, partnerCity: String) :
    AnalyticsTag(
        "tikram_shop_location",
        mapOf("partner_name" to partnerName, "partner_city" to partnerCity)
    )
