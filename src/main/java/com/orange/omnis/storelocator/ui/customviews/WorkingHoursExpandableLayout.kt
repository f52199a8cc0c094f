/*
 * Shows a store's opening hours as a subtitle with today's hours, above a collapsible list of
 * per-day rows. The init block inflates the binding, renders once with an empty list and makes the
 * header toggle the list and its arrow. setCalendars drops entries that have no day and
 * re-renders. updateView writes today's summary from getCurrentDayWorkingHours and rebuilds one
 * CalendarItemView per entry, while resetWorkingHoursExpandableLayout collapses the list.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.orange.omnis.storelocator.model.Calendar
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutExpendableViewWorkingHoursBinding
import java.text.SimpleDateFormat
import java.util.Locale

class WorkingHoursExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var binding: StoreLocatorLayoutExpendableViewWorkingHoursBinding? = null

    private var calendarList: List<Calendar> = emptyList()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        //viewBinding
        binding = StoreLocatorLayoutExpendableViewWorkingHoursBinding.inflate(inflater)
        addView(binding?.root)

        binding?.apply {
            // calendarList is still empty here, so the subtitle shows the closed label until
            // setCalendars is called.
            updateView()

            // Handle opening / closing of the layout
            rlExpendableViewWorkingHoursContainer.setOnClickListener{
                // A visible list collapses with a down arrow, and a hidden list expands with an up
                // arrow.
                if (llExpendableViewWorkingHoursCalendarContainer.isVisible){
                    ivExpendableViewWorkingHoursArrow.setImageResource(R.drawable.ic_arrow_down)
                    llExpendableViewWorkingHoursCalendarContainer.visibility = View.GONE
                } else {
                    ivExpendableViewWorkingHoursArrow.setImageResource(R.drawable.ic_arrow_up)
                    llExpendableViewWorkingHoursCalendarContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun getCurrentDayWorkingHours() : String {
        val currentDate = java.util.Calendar.getInstance()
        // The weekday is always written in English, such as "Monday", whatever the device locale.
        // It is compared case-insensitively with each entry's day, and the first match is used.
        val day =
            SimpleDateFormat("EEEE", Locale.ENGLISH).format(currentDate.time)
        val selectedCalendar =
            calendarList.find { item -> item.day.equals(day, ignoreCase = true) }
        val status = selectedCalendar?.status
        val hourPeriods = selectedCalendar?.hourPeriod

        // When no day matches, hourPeriods is null. So a missing day, a "closed" status or an
        // empty period list all show the closed label.
        return if (status == "closed" || hourPeriods.isNullOrEmpty()) {
            context.getString(R.string.consumption_store_locator_screen_shops_around_label_closed)
        } else if (hourPeriods.size == 1 && hourPeriods.first().startHour == "00:00" && hourPeriods.first().endHour == "00:00") {
            context.getString(R.string.consumption_store_locator_screen_shops_around_label_all_day_open)
        } else {
            var openHours = ""
            // Periods are joined in order. For example, 09:00–12:00 and 14:00–19:00 give "09:00 -
            // 12:00 / 14:00 - 19:00", with no separator after the last period.
            hourPeriods.forEachIndexed { index, hourPeriod ->
                openHours += hourPeriod.startHour + " - " + hourPeriod.endHour
                if (index != hourPeriods.lastIndex) openHours += " / "
            }
            openHours
        }
    }

    // Update the layout according to the calendar list
    private fun updateView() {
        binding?.apply {
            tvExpendableViewWorkingHoursSubtitle.text = getCurrentDayWorkingHours()

            // The rows are cleared before rebuilding, so each setCalendars call replaces the list
            // instead of adding to it.
            llExpendableViewWorkingHoursCalendarList.removeAllViews()

            for (calendar in calendarList) {
                llExpendableViewWorkingHoursCalendarList.addView(CalendarItemView(context, calendar))
            }
        }
    }

    fun resetWorkingHoursExpandableLayout() {
        binding?.apply{
            // This reset collapses the list and shows the down arrow, which is the opposite of the
            // services layout's reset.
            ivExpendableViewWorkingHoursArrow.setImageResource(R.drawable.ic_arrow_down)
            llExpendableViewWorkingHoursCalendarContainer.visibility = View.GONE
        }
    }

    fun setCalendars(listOfCalendars:List<Calendar>) {
        // Entries with a null or blank day are dropped, so they never match today and never
        // produce a row.
        calendarList = listOfCalendars.filterNot {
            it.day.isNullOrBlank()
        }
        updateView()
    }
}
