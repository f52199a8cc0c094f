/*
 * Holds an optional latitude and longitude that can be read from JSON and passed through an
 * Android Parcel. Each coordinate is written with a presence flag, so null survives the parcel
 * round trip.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Coordinates in a map (Latitude / Longitude)
 */
@JsonClass(generateAdapter=true)
data class GeographicLocation(
  /**
   * Latitude
   */
  val latitude: Double?,
  /**
   * Longitude
   */
  val longitude: Double?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Writes flag 0 for null, or flag 1 and then the double. For a null latitude and a longitude
    // of 2.35, the parcel holds 0, 1, 2.35.
    if (this.latitude == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(this.latitude)
    }
    if (this.longitude == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(this.longitude)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GeographicLocation> {
    override fun createFromParcel(parcel: Parcel): GeographicLocation {
      // Arguments are evaluated left to right, so the flags and doubles are read in the order they
      // were written.
      return GeographicLocation(
          if (parcel.readInt() == 0) null else parcel.readDouble(),
          if (parcel.readInt() == 0) null else parcel.readDouble())
    }

    override fun newArray(size: Int): Array<GeographicLocation?> {
      return arrayOfNulls(size)
    }
  }
}
