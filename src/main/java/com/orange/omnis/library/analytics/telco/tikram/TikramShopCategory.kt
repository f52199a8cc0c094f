/*
 * Builds a "tikram_shop_category" tag whose single partner_category parameter is the given
 * category.
 */
package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

class TikramShopCategory(partnerCategory: String) :
    AnalyticsTag("tikram_shop_category", mapOf("partner_category" to partnerCategory))
