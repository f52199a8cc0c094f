/*
 * Builds the promotions_event_type event, pairing a promotion name with the name of a button.
 */
package com.orange.omnis.library.analytics.telco.promotion

import com.orange.omnis.library.analytics.AnalyticsTag

class PromotionsEventType(promotionName: String, buttonName: String) : AnalyticsTag(
        "promotions_event_type", mapOf(
        "promotion_name" to promotionName,
        "button_name" to buttonName
))
