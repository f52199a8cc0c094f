/*
 * Analytics tag for a failed shop check-in, carrying no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopAppointmentCheckedInFailed : AnalyticsTag("shops_checkin_error")
