/*
 * Date patterns: a standalone full month name with year, and day/month/year with time.
 */
package com.orange.omnis.feature.action_ui.utils

internal object DateFormat {

    const val MONTH_FORMAT = "LLLL yyyy"
    const val ACTION_DATE_FORMAT = "dd/MM/yyy HH:mm"
}
