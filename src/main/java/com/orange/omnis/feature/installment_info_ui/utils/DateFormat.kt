/*
 * Supplies date patterns as SimpleDateFormat objects in the default locale, plus a month lookup.
 * Each property getter builds a new formatter on every read, so callers never share one mutable
 * SimpleDateFormat instance.
 */
package com.orange.omnis.feature.installment_info_ui.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormat {
    private const val MONTH = "MMM"
    private const val DATE = "dd-MM-yyyy"
    private const val MONTH_YEAR = "LLLL yyyy"
    private const val ON_DATE_TIME = "dd MMM HH:mm"
    private const val DATE_FROM_SERVER = "yyyy-MM-dd'T'HH:mm:ss"
    val dateFormat
        get() = SimpleDateFormat(DATE, Locale.getDefault())

    val dateFromServerFormat
        get() = SimpleDateFormat(DATE_FROM_SERVER, Locale.getDefault())

    val month
        get() = SimpleDateFormat(MONTH, Locale.getDefault())

    /**
     * Gives Calendar.MONTH, which is zero-based, so January is 0; a null date also yields 0 and
     * cannot be told apart from January.
     */
    fun getMonthNumber(date: Date?): Int {
        var monthNum = 0
        date?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            monthNum = calendar.get(Calendar.MONTH)
        }
        return monthNum
    }

    val monthYear
        get() = SimpleDateFormat(MONTH_YEAR, Locale.getDefault())

    val onDateAndTimeFormat
        get() = SimpleDateFormat(ON_DATE_TIME, Locale.getDefault())
}
