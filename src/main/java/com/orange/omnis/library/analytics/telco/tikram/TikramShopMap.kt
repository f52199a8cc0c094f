/*
 * Defines a parameterless analytics tag with the event name "tikram_shop_map".
 */
package com.orange.omnis.library.analytics.telco.tikram

import com.orange.omnis.library.analytics.AnalyticsTag

class TikramShopMap : AnalyticsTag("tikram_shop_map")
