/*
 * Analytics tag for pressing the book-appointment button, with no parameters.
 */
package com.orange.omnis.library.analytics.telco.booking_appointment

import com.orange.omnis.library.analytics.AnalyticsTag

class BookingShopAppointmentButton : AnalyticsTag("shops_book_appointment")
