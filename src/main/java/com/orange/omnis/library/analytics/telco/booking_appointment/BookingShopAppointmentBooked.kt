/*
 * Analytics tag for a successfully booked shop appointment, with no parameters.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopAppointmentBooked : AnalyticsTag("shops_appointment_success")
