/*
 * SimpleDateFormat patterns for month-year labels, server timestamps and day-time labels.
 */
package com.orange.omnis.feature.payment_ui.utils

object DateFormat {
    const val MONTH_YEAR = "LLLL yyyy"
    const val DATE_FROM_SERVER = "yyyy-MM-dd'T'HH:mm:ss"
    const val ON_DATE_TIME = "dd MMM HH:mm"
}
