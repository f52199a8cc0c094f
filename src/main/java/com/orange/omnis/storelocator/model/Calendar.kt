package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parcel field order here must match createFromParcel exactly; reordering either side misaligns
 * every later field.
 */
@JsonClass(generateAdapter = true)
data class Calendar(var startDate: String? = null,
                    var endDate: String? = null,
                    var day: String? = null,
                    var hourPeriod: List<HourPeriod>? = null,
                    var status: String? = null,
                    var description: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(startDate)
            writeString(endDate)
            writeString(day)
            // A 0/1 flag precedes the list so a null list and an empty list survive the round trip
            // as distinct values.
            if (hourPeriod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hourPeriod!!.size)
                // Each HourPeriod writes itself inline, so the reader must consume exactly size
                // entries before reading status.
                hourPeriod!!.forEach { it.writeToParcel(parcel, flags) }
            }
            writeString(status)
            writeString(description)
        }
    }

    override fun describeContents() = 0

    /**
    This method checks that calendar exception is valid today
     */
    fun isExceptionValidToShow(): Boolean {

        // if "startDate" or "endDate" is null, there is no need to check
        if (startDate == null || endDate == null || day != null) return false

        // know if the event is validated
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        // Dates parse as midnight at the start of the day, so the current date is reduced to the
        // start of today as well and endDate itself still counts as valid.
        val startDateTimestamp = sdf.parse(startDate)
        val endDateTimestamp = sdf.parse(endDate)
        val currentDate = sdf.parse(sdf.format(Date()))

        if (currentDate.before(startDateTimestamp) || currentDate.after(endDateTimestamp)) return false

        // if "hourPeriod" is null, there is no need to check
        if (hourPeriod == null) return true
        // Returns true on the first matching period; an empty list falls through to false, unlike
        // a null list.
        hourPeriod!!.forEach { hourPeriod ->
            // if the both times are 00:00, the period is validated
            if (hourPeriod.startHour!! == "00:00" &&
                hourPeriod.endHour!! == "00:00") return true
            // else we compare the current date between the period
            val currentCal = java.util.Calendar.getInstance()
            val currentHour = currentCal.get(java.util.Calendar.HOUR_OF_DAY)
            val currentMin = currentCal.get(java.util.Calendar.MINUTE)
            val sdfDate = SimpleDateFormat("HH:mm", Locale.ROOT)
            // Formatting the current time as "HH:mm" lets it be compared as text with startHour
            // and endHour, catching the exact boundary minutes that before/after exclude.
            val currentTime = String.format(Locale.ROOT, "%02d:%02d", currentHour, currentMin)
            // All three values parse on the same epoch day, so before/after compare only hour and
            // minute; a period crossing midnight never matches.
            val currentTimestamp = sdfDate.parse(currentTime)
            val startTimestamp = sdfDate.parse(hourPeriod.startHour)
            val endTimestamp = sdfDate.parse(hourPeriod.endHour)
            // if the current time is between start & end, the period is validated
            if (currentTimestamp != null && currentTimestamp.after(startTimestamp) && currentTimestamp.before(endTimestamp) ||
                    // if the current time is start or end, exception is validated
                currentTime == hourPeriod.startHour || currentTime == hourPeriod.endHour) return true
        }
        return false
    }

    companion object CREATOR : Parcelable.Creator<Calendar> {
        override fun createFromParcel(parcel: Parcel): Calendar {
            // Read order mirrors writeToParcel: three strings, the list flag and entries, then
            // status and description.
            return Calendar(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val hourPeriod = arrayListOf<HourPeriod>()
                    repeat(parcel.readInt()) {
                        hourPeriod.add(HourPeriod.createFromParcel(parcel))
                    }
                    hourPeriod
                },
                parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<Calendar?> = arrayOfNulls(size)
    }
}
