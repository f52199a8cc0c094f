package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.orange.omnis.storelocator.model.Calendar
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemCalendarBinding
import java.util.Locale

/**
 * [CalendarItemView] is a custom view used to display calendar details.
 *
 */
class CalendarItemView : LinearLayout {

    private lateinit var calendar: Calendar

    /**
     * Binding used for the current custom view.
     */
    private var binding: StoreLocatorLayoutItemCalendarBinding? = null

    /**
     * Root [View] of the inflated binding.
     */
    private var servicesExpandableLayout: View? = null

    /**
     * Delegates to the inflating constructor first, so binding exists before updateView reads it.
     */
    constructor(context: Context, calendar: Calendar, attrs: AttributeSet? = null):this(context, attrs) {
        this.calendar = calendar
        updateView()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context, attrs
    ) {
        // The root is inflated into this layout; servicesExpandableLayout keeps a reference to it.
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = StoreLocatorLayoutItemCalendarBinding.inflate(li, this, true)
        servicesExpandableLayout = binding?.root
    }

    /**
     * Get the localized week day according to [Calendar.getDay].
     *
     * @return localized week day or ""
     */
    private fun getLocalizedWeekDay(): String {
        // Matching is case-insensitive; a null or unknown day yields an empty label.
        return when (this.calendar.day?.uppercase(Locale.ROOT)) {
            "MONDAY" -> context.getString(R.string.consumption_store_locator_day_monday)
            "TUESDAY" -> context.getString(R.string.consumption_store_locator_day_tuesday)
            "WEDNESDAY" -> context.getString(R.string.consumption_store_locator_day_wednesday)
            "THURSDAY" -> context.getString(R.string.consumption_store_locator_day_thursday)
            "FRIDAY" -> context.getString(R.string.consumption_store_locator_day_friday)
            "SATURDAY" -> context.getString(R.string.consumption_store_locator_day_saturday)
            "SUNDAY" -> context.getString(R.string.consumption_store_locator_day_sunday)
            else -> ""
        }
    }

    /**
     * Get the working hours according to [calendar]
     *
     * @return the working hours in the shape of "08:00 - 12:00 / 13:00 - 18:00"
     */
    private fun getWorkingHoursText(): String {
        var workingHoursText = ""
        // Labelled so the return only skips the separator for the last period instead of leaving
        // the function.
        calendar.hourPeriod?.forEachIndexed lit@{ idx, hourPeriod ->
            workingHoursText += "${hourPeriod.startHour} - ${hourPeriod.endHour}"
            // Example: two periods 08:00-12:00 and 13:00-18:00 give "08:00 - 12:00 / 13:00 -
            // 18:00" with no trailing separator.
            if (idx == calendar.hourPeriod?.lastIndex) {
                return@lit
            }
            workingHoursText += " / "
        }
        return workingHoursText
    }

    /**
     * Check if [day] is the current day of the week
     *
     * @param day the day of the week to compare with.
     *
     * @return [Boolean] true if the [day] correspond to the current day of the week, false otherwise.
     */
    private fun isCurrentDayOfWeek(day: String?): Boolean {
        // Null or empty day is never treated as today.
        if (day.isNullOrEmpty()) return false
        // Uses the device's default time zone and the current moment, so the bold day can differ
        // from the store's local day.
        return when (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)) {
            java.util.Calendar.MONDAY -> {
                day == "MONDAY"
            }
            java.util.Calendar.TUESDAY -> {
                day == "TUESDAY"
            }
            java.util.Calendar.WEDNESDAY -> {
                day == "WEDNESDAY"
            }
            java.util.Calendar.THURSDAY -> {
                day == "THURSDAY"
            }
            java.util.Calendar.FRIDAY -> {
                day == "FRIDAY"
            }
            java.util.Calendar.SATURDAY -> {
                day == "SATURDAY"
            }
            java.util.Calendar.SUNDAY -> {
                day == "SUNDAY"
            }
            else -> {
                false
            }
        }
    }

    /**
     * Update the view graphically according to [calendar].
     */
    private fun updateView() {
        binding?.apply {
            tvItemCalendarDay.text = getLocalizedWeekDay()

            val hourPeriods = calendar.hourPeriod

            // Shown as closed when the status is exactly "closed" or there are no hour periods,
            // including a null list.
            tvItemCalendarOpeningHours.text = if (calendar.status != "closed" && !hourPeriods.isNullOrEmpty()) {
                // A single 00:00 - 00:00 period is read as open all day rather than a zero-length
                // slot.
                if (hourPeriods.size == 1
                    && hourPeriods.first().startHour == "00:00"
                    && hourPeriods.first().endHour == "00:00") {

                    context.getString(R.string.consumption_store_locator_screen_shops_around_label_all_day_open)
                } else {
                    getWorkingHoursText()
                }
            } else {
                context.getString(R.string.consumption_store_locator_screen_shops_around_label_closed)
            }
            // Only ever sets bold; nothing here resets the typeface to normal.
            if (isCurrentDayOfWeek(calendar.day?.uppercase(Locale.ROOT))) {
                tvItemCalendarDay.setTypeface(null, Typeface.BOLD)
                tvItemCalendarOpeningHours.setTypeface(null, Typeface.BOLD)
            }
        }
    }
}
