/*
 * Analytics tag for the shop map event, carrying no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopMap : AnalyticsTag("shops_map")
