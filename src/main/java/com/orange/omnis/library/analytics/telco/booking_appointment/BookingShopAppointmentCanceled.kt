/*
 * Analytics tag for a cancelled shop appointment, carrying no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopAppointmentCanceled : AnalyticsTag("shops_appointment_cancel")
