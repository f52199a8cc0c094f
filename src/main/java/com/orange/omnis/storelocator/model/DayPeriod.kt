/*
 * Describes one day's status and its optional list of HourPeriod entries, mapped from JSON by
 * Moshi and passed between Android components as a Parcelable. hourPeriod defaults to null when
 * not given.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayPeriod(
  val day: String?,
  val status: String?,
  val hourPeriod: List<HourPeriod>? = null
) : Parcelable {

  /**
   *
   * Parcelable
   */

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(day)
      writeString(status)
      // The list is written as a presence flag, then its size, then each element, so null and an
      // empty list stay distinct. An empty list writes 1 then 0 and is read back as an empty list.
      if (hourPeriod == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(hourPeriod.size)
        hourPeriod.forEach { it.writeToParcel(parcel, flags) }
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<DayPeriod> {
    override fun createFromParcel(parcel: Parcel): DayPeriod {
      val day: String? = parcel.readString()
      val status: String? = parcel.readString()
      val hourPeriod: ArrayList<HourPeriod>? = if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        ArrayList<HourPeriod>(size).apply {
          repeat(size) {
            add(HourPeriod.CREATOR.createFromParcel(parcel))
          }
        }
      }
      return DayPeriod(day, status, hourPeriod)
    }

    override fun newArray(size: Int): Array<DayPeriod?> = arrayOfNulls(size)
  }
}
