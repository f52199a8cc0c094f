package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Defines the start and end of a period
 * @param startHour : the start hour of the period
 * @param endHour : the end hour of the period
 */
@JsonClass(generateAdapter=true)
data class HourPeriod(
  /**
   * Start of period
   */
  val startHour: String?,
  /**
   * End of period, null by default
   */
  val endHour: String? = null
) : Parcelable {

  /**
   * startHour must be written before endHour because createFromParcel reads them positionally.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(startHour)
    parcel.writeString(endHour)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HourPeriod> {
    /**
     * Both values may come back null, which matches the nullable fields, so no check is needed.
     */
    override fun createFromParcel(parcel: Parcel): HourPeriod {
      return HourPeriod(
        parcel.readString(),
        parcel.readString())
    }

    /**
     * Required by Parcelable.Creator; the array starts filled with nulls.
     */
    override fun newArray(size: Int): Array<HourPeriod?> {
      return arrayOfNulls(size)
    }
  }
}
