/*
 * Analytics tag for the shop cities event, carrying no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingCites : AnalyticsTag("shops_cities")
