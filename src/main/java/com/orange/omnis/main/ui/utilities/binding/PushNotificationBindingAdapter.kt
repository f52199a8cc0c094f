/*
 * Formats a push notification date as a label that gets coarser with age: a "today" string, then a
 * weekday name, then day and month, then a full date with the year. The result is capitalized, and
 * a null date clears the text.
 */
package com.orange.omnis.main.ui.utilities.binding

import android.text.format.DateUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.capitalize
import com.orange.omnis.main.ui.R
import java.util.Date

/**
 * [BindingAdapter] for push notification dates display
 */
@InternalApi
object PushNotificationBindingAdapter {

    /**
     * BindingAdapter for push notification dates display
     */
    @BindingAdapter("pushNotificationDate")
    @JvmStatic
    fun TextView.setPushNotificationDate(date: Date?) {
        // The today check runs first, so a notification from earlier today gets the today label
        // even though it is also less than a week old.
        val now = System.currentTimeMillis()
        text = date?.let {
            when {
                DateUtils.isToday(it.time) -> context.getString(R.string.push_notifications_today)
                // For example, a date 3 days old gets its weekday name and one 10 days old gets a
                // date without a year. A future date that is not today gives a negative
                // difference, so it also lands in this branch.
                now - date.time < DateUtils.WEEK_IN_MILLIS -> DateUtils.formatDateTime(
                    context,
                    date.time,
                    DateUtils.FORMAT_SHOW_WEEKDAY
                )
                now - date.time < DateUtils.YEAR_IN_MILLIS -> DateUtils.formatDateTime(
                    context,
                    date.time,
                    DateUtils.FORMAT_SHOW_DATE
                )
                else -> DateUtils.formatDateTime(
                    context,
                    date.time,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                )
            }.capitalize()
        }
    }
}
