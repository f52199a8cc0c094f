/*
 * Analytics tag for the shops-around-me event, carrying no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingAroundMe : AnalyticsTag("shops_arroundme")
