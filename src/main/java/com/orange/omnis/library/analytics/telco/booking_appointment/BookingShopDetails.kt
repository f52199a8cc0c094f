/*
 * Analytics tag for the shop details event, passing the shop name as shop_name.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopDetails(shopName : String) : AnalyticsTag("shops_shopdetails", mapOf("shop_name" to shopName))
