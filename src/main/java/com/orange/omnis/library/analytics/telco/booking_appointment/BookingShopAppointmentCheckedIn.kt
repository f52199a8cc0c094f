/*
 * Analytics tag for a successful shop check-in, carrying no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopAppointmentCheckedIn : AnalyticsTag("shops_checkin_success")
