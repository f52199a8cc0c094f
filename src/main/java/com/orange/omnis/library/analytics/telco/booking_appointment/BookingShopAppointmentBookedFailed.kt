/*
 * Analytics tag for a failed shop appointment booking, with no parameters.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopAppointmentBookedFailed :  AnalyticsTag("shops_appointment_error")
