/*
 * Date extensions that use a fresh Calendar in the default time zone for calendar arithmetic, and
 * raw milliseconds for day counts.
 */
package com.orange.omnis.domain.extension

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/** A new calendar set to this date. */
val Date.calendar: Calendar
    get() = Calendar.getInstance().also { it.time = this }

/** This date moved by [days] calendar days (negative goes back). */
fun Date.addDays(days: Int): Date = calendar.apply { add(Calendar.DAY_OF_MONTH, days) }.time

/** Whole days from now until this date; negative once it has passed. */
fun Date.daysLeft(): Int = TimeUnit.MILLISECONDS.toDays(time - System.currentTimeMillis()).toInt()

/** True when this date falls in the current month of the current year. */
fun Date.isCurrentMonth(): Boolean {
    val now = Calendar.getInstance()
    // calendar builds a new Calendar on each read, so comparing its fields never changes the
    // receiver.
    val date = calendar
    // Both calendars use the default time zone, so a date near midnight at a month boundary is
    // judged by local time.
    return date[Calendar.YEAR] == now[Calendar.YEAR] && date[Calendar.MONTH] == now[Calendar.MONTH]
}
